/*
 * Wraps the admin_home_activity layout so callers reach its navigation RecyclerView and its
 * NoScrollViewPager through fields instead of repeated lookups. Either inflate overload produces
 * the root view and hands it to bind. bind finds each child by id, checks that it is present and
 * then builds the holder, whose fields never change. Callers that already have the inflated tree
 * can call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.layout.NoScrollViewPager;

public final class AdminHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.rv_home_navigation, and homePager holds the one under
   * R.id.vp_home_pager. Neither field name matches its id, so search by the id when renaming.
   */
  @NonNull
  public final RecyclerView homeNavigationList;

  @NonNull
  public final NoScrollViewPager homePager;

  private AdminHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHomeNavigation, @NonNull NoScrollViewPager vpHomePager) {
    this.rootView = rootView;
    this.homeNavigationList = rvHomeNavigation;
    this.homePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdminHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.admin_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.rv_home_navigation;
      RecyclerView rvHomeNavigation = (RecyclerView) rootView.findViewById(id);
      if (rvHomeNavigation == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = (NoScrollViewPager) rootView.findViewById(id);
      if (vpHomePager == null) {
        break missingId;
      }

      return new AdminHomeBinding((LinearLayout) rootView, rvHomeNavigation, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
