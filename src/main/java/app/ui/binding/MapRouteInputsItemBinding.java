package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class MapRouteInputsItemBinding implements c_2 {
  @n0
  private final TextView rootView;

  @n0
  public final TextView onlineUserListItemTextview;

  private MapRouteInputsItemBinding(@n0 TextView rootView,
      @n0 TextView onlineUserListItemTextview) {
    this.rootView = rootView;
    this.onlineUserListItemTextview = onlineUserListItemTextview;
  }

  @Override
  @n0
  public TextView a() {
    return rootView;
  }

  @n0
  public static MapRouteInputsItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static MapRouteInputsItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_route_inputs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static MapRouteInputsItemBinding bind(@n0 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView onlineUserListItemTextview = (TextView) rootView;

    return new MapRouteInputsItemBinding((TextView) rootView, onlineUserListItemTextview);
  }
}
