/*
 * Wraps the activity_auth_platform_layout view tree in typed fields, so callers reach its swipe
 * menu list, switch and refresh layout without doing their own lookups. Either inflate method
 * builds the tree and hands it to bind. bind finds each required child and creates an immutable
 * binding; it can also be called directly on a tree inflated elsewhere. getRoot returns the
 * LinearLayout root, for use as the screen's content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weltezo.app.R;
import com.weltezo.app.view.CustomSwipeRefreshLayout;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.weltezo.core.widget.view.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityAuthPlatformLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView authPlatformRv;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private ActivityAuthPlatformLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView authPlatformRv, @NonNull SwitchButton sbSwitch,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.authPlatformRv = authPlatformRv;
    this.sbSwitch = sbSwitch;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthPlatformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthPlatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and the
    // returned view is the layout's own root rather than the parent. A true attachToParent needs a
    // non-null parent, or the addView call fails.
    View root = inflater.inflate(R.layout.activity_auth_platform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthPlatformLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the first missing
    // view. For example, a tree that lacks sb_switch reports sb_switch even though
    // swipeRefreshLayout was never checked.
    missingId: {
      id = R.id.authPlatformRv;
      SwipeMenuListView authPlatformRv = rootView.findViewById(R.id.authPlatformRv);
      if (authPlatformRv == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(R.id.sb_switch);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityAuthPlatformLayoutBinding((LinearLayout) rootView, authPlatformRv,
          sbSwitch, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
