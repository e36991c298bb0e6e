package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;
import com.weltezo.core.widget.layout.NoScrollViewPager;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class TechnicianMainActivityBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final RecyclerView rvHomeNavigation;

  @n0
  public final NoScrollViewPager vpHomePager;

  private TechnicianMainActivityBinding(@n0 LinearLayout rootView,
      @n0 RecyclerView rvHomeNavigation, @n0 NoScrollViewPager vpHomePager) {
    this.rootView = rootView;
    this.rvHomeNavigation = rvHomeNavigation;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static TechnicianMainActivityBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static TechnicianMainActivityBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.technician_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static TechnicianMainActivityBinding bind(@n0 View rootView) {
    // On a missing view the block is left with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rv_home_navigation;
      RecyclerView rvHomeNavigation = rootView.findViewById(id);
      if (rvHomeNavigation == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = rootView.findViewById(id);
      if (vpHomePager == null) {
        break missingId;
      }

      return new TechnicianMainActivityBinding((LinearLayout) rootView, rvHomeNavigation,
          vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
