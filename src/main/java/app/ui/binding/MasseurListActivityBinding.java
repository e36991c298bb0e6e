/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout of the activity_masseurlist_layout
 * layout under a LinearLayout root. inflate builds the view tree and passes it to bind, which
 * finds both views by id and builds the binding only if both exist. Nothing here sets an adapter
 * or a refresh listener, so callers configure the stored views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MasseurListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMassagistList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MasseurListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMassagistList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvMassagistList = rvMassagistList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasseurListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasseurListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent resolves the root's layout params without attaching it; attachment
    // happens just below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_masseurlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasseurListActivityBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with its id, which is then reported.
    int id;
    // rv_massagist_list is checked first. If it is absent, swipeRefreshLayout is never searched
    // for and only rv_massagist_list appears in the message.
    missingId: {
      id = R.id.rv_massagist_list;
      RecyclerView rvMassagistList = rootView.findViewById(id);
      if (rvMassagistList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // findViewById searches every descendant, so the RecyclerView may sit inside this
      // SwipeRefreshLayout or beside it; bind does not depend on which.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new MasseurListActivityBinding((LinearLayout) rootView, rvMassagistList,
          swipeRefreshLayout);
    }
    // getResourceName turns the stored integer id into a name of the form
    // package:id/swipeRefreshLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
