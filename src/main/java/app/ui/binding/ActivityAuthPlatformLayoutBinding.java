package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weltezo.app.R;
import com.weltezo.app.view.CustomSwipeRefreshLayout;
import com.weltezo.app.view.swipemenulistview.SwipeMenuListView;
import com.weltezo.core.widget.view.SwitchButton;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class ActivityAuthPlatformLayoutBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final SwipeMenuListView authPlatformRv;

  @n0
  public final SwitchButton sbSwitch;

  @n0
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private ActivityAuthPlatformLayoutBinding(@n0 LinearLayout rootView,
      @n0 SwipeMenuListView authPlatformRv, @n0 SwitchButton sbSwitch,
      @n0 CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.authPlatformRv = authPlatformRv;
    this.sbSwitch = sbSwitch;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static ActivityAuthPlatformLayoutBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static ActivityAuthPlatformLayoutBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_platform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static ActivityAuthPlatformLayoutBinding bind(@n0 View rootView) {
    int id;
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
