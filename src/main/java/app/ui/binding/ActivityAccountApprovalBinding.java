/*
 * Holds typed references to the views of the activity_account_approval layout so callers can reach
 * each child without their own lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind resolves each required child by ID in a fixed order and either returns a
 * fully populated instance or throws a NullPointerException naming the first missing ID. The
 * fields are final, so an instance never changes after construction, and getRoot returns the same
 * LinearLayout that was passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class ActivityAccountApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlFinanceStatusHint;

  @NonNull
  public final ImageView ivMoreData;

  @NonNull
  public final LinearLayout llMenuPop;

  @NonNull
  public final RecyclerView rvApprovalList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearchType;

  /**
   * Private, so an instance can only come from bind, which calls this only after every lookup has
   * returned non-null.
   */
  private ActivityAccountApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlFinanceStatusHint, @NonNull ImageView ivMoreData,
      @NonNull LinearLayout llMenuPop, @NonNull RecyclerView rvApprovalList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.hlFinanceStatusHint = hlFinanceStatusHint;
    this.ivMoreData = ivMoreData;
    this.llMenuPop = llMenuPop;
    this.rvApprovalList = rvApprovalList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAccountApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent but leaves the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_account_approval, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountApprovalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, and the block ends in a return, so
    // execution reaches the throw only through a break.
    missingId: {
      id = R.id.hl_finance_status_hint;
      StatusLayout hlFinanceStatusHint = rootView.findViewById(id);
      if (hlFinanceStatusHint == null) {
        break missingId;
      }

      id = R.id.iv_more_data;
      ImageView ivMoreData = rootView.findViewById(id);
      if (ivMoreData == null) {
        break missingId;
      }

      id = R.id.ll_menu_pop;
      LinearLayout llMenuPop = rootView.findViewById(id);
      if (llMenuPop == null) {
        break missingId;
      }

      id = R.id.rv_approval_list;
      RecyclerView rvApprovalList = rootView.findViewById(id);
      if (rvApprovalList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = rootView.findViewById(id);
      if (tvSearchType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityAccountApprovalBinding((LinearLayout) rootView, hlFinanceStatusHint,
          ivMoreData, llMenuPop, rvApprovalList, swipeRefreshLayout, tvSearchType);
    }
    // Example: if iv_more_data is absent, id still holds R.id.iv_more_data, and the exception
    // message ends with "id/iv_more_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
