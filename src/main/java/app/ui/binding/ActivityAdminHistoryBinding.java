/*
 * Inflates or wraps the activity_admin_history layout and keeps direct references to its
 * StatusLayout, RecyclerView and SwipeRefreshLayout. Both inflate overloads end in bind. bind
 * looks up each view once by id under the root. It then either builds the immutable holder or
 * throws, naming the first id it could not find. Callers read the public final fields instead of
 * repeating lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityAdminHistoryBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityAdminHistoryBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull StatusLayout hlStatusHint,
      @androidx.annotation.NonNull RecyclerView rvOrderList,
      @androidx.annotation.NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.hlStatusHint = hlStatusHint;
    this.rvOrderList = rvOrderList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityAdminHistoryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAdminHistoryBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters. Attachment happens on the next line, and attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_admin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityAdminHistoryBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was
    // missing. For example, if hl_status_hint is found but rv_order_list is not, the message ends
    // in the resource name for rv_order_list.
    missingId: {
      id = R.id.hl_status_hint;
      StatusLayout hlStatusHint = rootView.findViewById(id);
      if (hlStatusHint == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityAdminHistoryBinding((LinearLayout) rootView, hlStatusHint, rvOrderList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
