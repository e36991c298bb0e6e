package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class MasseurListActivityBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final RecyclerView rvMassagistList;

  @n0
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MasseurListActivityBinding(@n0 LinearLayout rootView,
      @n0 RecyclerView rvMassagistList, @n0 SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvMassagistList = rvMassagistList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static MasseurListActivityBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static MasseurListActivityBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_masseurlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static MasseurListActivityBinding bind(@n0 View rootView) {
    // On a missing view the block is left with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rv_massagist_list;
      RecyclerView rvMassagistList = rootView.findViewById(id);
      if (rvMassagistList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new MasseurListActivityBinding((LinearLayout) rootView, rvMassagistList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
