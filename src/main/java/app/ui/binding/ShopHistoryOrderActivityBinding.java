/*
 * Holds typed references to the three child views of the shop history order screen (a status hint,
 * an order list and a swipe-to-refresh container) under a LinearLayout root. The inflate overloads
 * build the view tree and pass it to bind, which looks up each child by id and creates the holder
 * only when all three are found; otherwise it throws, naming the first id that was not found.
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

public final class ShopHistoryOrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout statusHint;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ShopHistoryOrderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlOrderStatusHint, @NonNull RecyclerView rvOrderList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.statusHint = hlOrderStatusHint;
    this.orderList = rvOrderList;
    this.refreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHistoryOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHistoryOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added explicitly below; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_shop_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHistoryOrderActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, skipping the constructor.
    missingId: {
      id = R.id.hl_order_status_hint;
      StatusLayout hlOrderStatusHint = (StatusLayout) rootView.findViewById(id);
      if (hlOrderStatusHint == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = (RecyclerView) rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ShopHistoryOrderActivityBinding((LinearLayout) rootView, hlOrderStatusHint, rvOrderList,
          swipeRefreshLayout);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
