package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class MapInfoWindowBinding implements c_2 {
  @n0
  private final RelativeLayout rootView;

  @n0
  public final TextView mapUserDistance;

  @n0
  public final TextView mapUserName;

  @n0
  public final TextView mapUserPhone;

  private MapInfoWindowBinding(@n0 RelativeLayout rootView, @n0 TextView mapUserDistance,
      @n0 TextView mapUserName, @n0 TextView mapUserPhone) {
    this.rootView = rootView;
    this.mapUserDistance = mapUserDistance;
    this.mapUserName = mapUserName;
    this.mapUserPhone = mapUserPhone;
  }

  @Override
  @n0
  public RelativeLayout a() {
    return rootView;
  }

  @n0
  public static MapInfoWindowBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static MapInfoWindowBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static MapInfoWindowBinding bind(@n0 View rootView) {
    // On a missing view the block is left with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.map_user_distance;
      TextView mapUserDistance = rootView.findViewById(id);
      if (mapUserDistance == null) {
        break missingId;
      }

      id = R.id.map_user_name;
      TextView mapUserName = rootView.findViewById(id);
      if (mapUserName == null) {
        break missingId;
      }

      id = R.id.map_user_phone;
      TextView mapUserPhone = rootView.findViewById(id);
      if (mapUserPhone == null) {
        break missingId;
      }

      return new MapInfoWindowBinding((RelativeLayout) rootView, mapUserDistance, mapUserName,
          mapUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
