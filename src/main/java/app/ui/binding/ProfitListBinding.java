/*
 * Binds the fragment_profit_list layout, whose root is a FrameLayout, to sixteen typed view
 * references: two LinearLayouts, a RecyclerView, a StatusLayout, a SwipeRefreshLayout and eleven
 * TextViews. Either inflate overload, or a direct call to bind on an existing tree, leads to bind.
 * bind looks the views up by id in a fixed order and builds the object only if all sixteen are
 * found. The fields are public and final, so callers read them directly and cannot reassign them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class ProfitListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other bindings in this package, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeaderOpenContent;

  @NonNull
  public final RecyclerView rvProfit;

  @NonNull
  public final StatusLayout slStatusLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContent;

  @NonNull
  public final TextView tvChefeisy;

  @NonNull
  public final TextView tvCuzhikk;

  @NonNull
  public final TextView tvFuwufeikk;

  @NonNull
  public final TextView tvOpenHeader;

  @NonNull
  public final TextView tvQitakk;

  @NonNull
  public final TextView tvQitasy;

  @NonNull
  public final TextView tvQudaokk;

  @NonNull
  public final TextView tvTixiankk;

  @NonNull
  public final TextView tvWithdrawalAmount1;

  @NonNull
  public final TextView tvXiangmmsy;

  @NonNull
  public final TextView tvYhqkk;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call at the end of bind: most parameters share the TextView
   * type, so a swap would compile without error.
   */
  private ProfitListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llHeaderOpenContent, @NonNull RecyclerView rvProfit,
      @NonNull StatusLayout slStatusLayout, @NonNull SwipeRefreshLayout swipeContent,
      @NonNull TextView tvChefeisy, @NonNull TextView tvCuzhikk, @NonNull TextView tvFuwufeikk,
      @NonNull TextView tvOpenHeader, @NonNull TextView tvQitakk, @NonNull TextView tvQitasy,
      @NonNull TextView tvQudaokk, @NonNull TextView tvTixiankk,
      @NonNull TextView tvWithdrawalAmount1, @NonNull TextView tvXiangmmsy,
      @NonNull TextView tvYhqkk) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llHeaderOpenContent = llHeaderOpenContent;
    this.rvProfit = rvProfit;
    this.slStatusLayout = slStatusLayout;
    this.swipeContent = swipeContent;
    this.tvChefeisy = tvChefeisy;
    this.tvCuzhikk = tvCuzhikk;
    this.tvFuwufeikk = tvFuwufeikk;
    this.tvOpenHeader = tvOpenHeader;
    this.tvQitakk = tvQitakk;
    this.tvQitasy = tvQitasy;
    this.tvQudaokk = tvQudaokk;
    this.tvTixiankk = tvTixiankk;
    this.tvWithdrawalAmount1 = tvWithdrawalAmount1;
    this.tvXiangmmsy = tvXiangmmsy;
    this.tvYhqkk = tvYhqkk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which gives a detached
    // root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching happens by hand afterwards and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. Only a full pass through
    // all sixteen lookups reaches the return, so the code after this block runs only on failure.
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_header_open_content;
      LinearLayout llHeaderOpenContent = rootView.findViewById(id);
      if (llHeaderOpenContent == null) {
        break missingId;
      }

      id = R.id.rv_profit;
      RecyclerView rvProfit = rootView.findViewById(id);
      if (rvProfit == null) {
        break missingId;
      }

      id = R.id.sl_status_layout;
      StatusLayout slStatusLayout = rootView.findViewById(id);
      if (slStatusLayout == null) {
        break missingId;
      }

      id = R.id.swipe_content;
      SwipeRefreshLayout swipeContent = rootView.findViewById(id);
      if (swipeContent == null) {
        break missingId;
      }

      // All remaining lookups are TextViews. Their order only decides which id is reported when
      // more than one is absent.
      id = R.id.tv_chefeisy;
      TextView tvChefeisy = rootView.findViewById(id);
      if (tvChefeisy == null) {
        break missingId;
      }

      id = R.id.tv_cuzhikk;
      TextView tvCuzhikk = rootView.findViewById(id);
      if (tvCuzhikk == null) {
        break missingId;
      }

      id = R.id.tv_fuwufeikk;
      TextView tvFuwufeikk = rootView.findViewById(id);
      if (tvFuwufeikk == null) {
        break missingId;
      }

      id = R.id.tv_open_header;
      TextView tvOpenHeader = rootView.findViewById(id);
      if (tvOpenHeader == null) {
        break missingId;
      }

      id = R.id.tv_qitakk;
      TextView tvQitakk = rootView.findViewById(id);
      if (tvQitakk == null) {
        break missingId;
      }

      id = R.id.tv_qitasy;
      TextView tvQitasy = rootView.findViewById(id);
      if (tvQitasy == null) {
        break missingId;
      }

      id = R.id.tv_qudaokk;
      TextView tvQudaokk = rootView.findViewById(id);
      if (tvQudaokk == null) {
        break missingId;
      }

      id = R.id.tv_tixiankk;
      TextView tvTixiankk = rootView.findViewById(id);
      if (tvTixiankk == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount1;
      TextView tvWithdrawalAmount1 = rootView.findViewById(id);
      if (tvWithdrawalAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_xiangmmsy;
      TextView tvXiangmmsy = rootView.findViewById(id);
      if (tvXiangmmsy == null) {
        break missingId;
      }

      id = R.id.tv_yhqkk;
      TextView tvYhqkk = rootView.findViewById(id);
      if (tvYhqkk == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException even when all sixteen views were found.
      return new ProfitListBinding((FrameLayout) rootView, llHeader, llHeaderOpenContent, rvProfit,
          slStatusLayout, swipeContent, tvChefeisy, tvCuzhikk, tvFuwufeikk, tvOpenHeader,
          tvQitakk, tvQitasy, tvQudaokk, tvTixiankk, tvWithdrawalAmount1, tvXiangmmsy, tvYhqkk);
    }
    // If, say, both tv_qitakk and tv_yhqkk are absent, the checks stop at tv_qitakk, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
