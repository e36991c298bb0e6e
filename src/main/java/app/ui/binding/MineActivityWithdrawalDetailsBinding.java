/*
 * Binds a layout whose LinearLayout root holds six required children: a RecyclerView, a
 * StatusLayout, a SwipeRefreshLayout and three TextViews. Either inflate overload loads
 * mine_activity_withdrawal_details and passes the result to bind. bind resolves the six children
 * by ID in a fixed order and throws on the first absent one, so any binding it returns has every
 * field set. The fields are final and public, so callers read them directly once the binding
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class MineActivityWithdrawalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWithdrawnList;

  @NonNull
  public final StatusLayout slStatusLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvApplyingAmount;

  @NonNull
  public final TextView tvApplyingState;

  @NonNull
  public final TextView tvWithdrawnAmount;

  private MineActivityWithdrawalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWithdrawnList, @NonNull StatusLayout slStatusLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvApplyingAmount,
      @NonNull TextView tvApplyingState, @NonNull TextView tvWithdrawnAmount) {
    this.rootView = rootView;
    this.rvWithdrawnList = rvWithdrawnList;
    this.slStatusLayout = slStatusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvApplyingAmount = tvApplyingAmount;
    this.tvApplyingState = tvApplyingState;
    this.tvWithdrawnAmount = tvWithdrawnAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static MineActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view this layout's root. The parent, when given, only supplies
    // layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.mine_activity_withdrawal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityWithdrawalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The search order fixes which ID the error reports. If both rv_withdrawn_list and
      // tv_withdrawn_amount are absent, the first is named, because the block is left before the
      // later lookups run.
      id = R.id.rv_withdrawn_list;
      RecyclerView rvWithdrawnList = rootView.findViewById(id);
      if (rvWithdrawnList == null) {
        break missingId;
      }

      id = R.id.sl_status_layout;
      StatusLayout slStatusLayout = rootView.findViewById(id);
      if (slStatusLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_applying_amount;
      TextView tvApplyingAmount = rootView.findViewById(id);
      if (tvApplyingAmount == null) {
        break missingId;
      }

      id = R.id.tv_applying_state;
      TextView tvApplyingState = rootView.findViewById(id);
      if (tvApplyingState == null) {
        break missingId;
      }

      id = R.id.tv_withdrawn_amount;
      TextView tvWithdrawnAmount = rootView.findViewById(id);
      if (tvWithdrawnAmount == null) {
        break missingId;
      }

      return new MineActivityWithdrawalDetailsBinding((LinearLayout) rootView, rvWithdrawnList,
          slStatusLayout, swipeRefreshLayout, tvApplyingAmount, tvApplyingState, tvWithdrawnAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
