/*
 * Holds the three views of the activity_review_user layout: a StatusLayout, a RecyclerView and a
 * SwipeRefreshLayout, each found once by id. inflate creates the layout and passes its root to
 * bind, and bind may also be called on a root that already exists. Any required id that is not
 * found makes bind throw a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class ReviewUserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlWithdrawalStatusLayout;

  @NonNull
  public final RecyclerView rvWithdrawalList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ReviewUserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlWithdrawalStatusLayout, @NonNull RecyclerView rvWithdrawalList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.hlWithdrawalStatusLayout = hlWithdrawalStatusLayout;
    this.rvWithdrawalList = rvWithdrawalList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewUserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root. Attaching is left to
    // the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewUserActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order status layout, list, refresh layout. The first null breaks out of
    // the block with id still set to that view's id.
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

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new ReviewUserActivityBinding((LinearLayout) rootView, hlWithdrawalStatusLayout,
          rvWithdrawalList, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
