/*
 * Exposes a StatusLayout, a RecyclerView and a SwipeRefreshLayout from the activity_baobiao_detail
 * layout under a LinearLayout root. bind looks up all three by id and throws on the first that is
 * absent. Otherwise it stores them in final fields. The inflate overloads just produce the root
 * for bind and optionally attach it to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class ReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from R.id.hl_withdrawal_status_layout; the field name does not follow the id.
   */
  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Taken from R.id.rv_withdrawal_list under a shorter field name.
   */
  @NonNull
  public final RecyclerView withdrawalList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlWithdrawalStatusLayout, @NonNull RecyclerView rvWithdrawalList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.statusLayout = hlWithdrawalStatusLayout;
    this.withdrawalList = rvWithdrawalList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root. addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_baobiao_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookup order is the status layout, then the list, then the refresh layout. The first absent
    // one ends the block and is the only id reported.
    missingId: {
      id = R.id.hl_withdrawal_status_layout;
      StatusLayout hlWithdrawalStatusLayout = (StatusLayout) rootView.findViewById(id);
      if (hlWithdrawalStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_withdrawal_list;
      RecyclerView rvWithdrawalList = (RecyclerView) rootView.findViewById(id);
      if (rvWithdrawalList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ReportDetailBinding((LinearLayout) rootView, hlWithdrawalStatusLayout,
          rvWithdrawalList, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
