/*
 * Gives typed access to the three TextViews of the map_info_window layout under a RelativeLayout
 * root. inflate builds the view tree and passes it to bind. bind finds each TextView by id and
 * builds the binding only when all three are present; otherwise it throws, naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapUserDistance;

  @NonNull
  public final TextView mapUserName;

  @NonNull
  public final TextView mapUserPhone;

  private MapInfoWindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView mapUserDistance,
      @NonNull TextView mapUserName, @NonNull TextView mapUserPhone) {
    this.rootView = rootView;
    this.mapUserDistance = mapUserDistance;
    this.mapUserName = mapUserName;
    this.mapUserPhone = mapUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here; the root is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoWindowBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with its id, which is then reported.
    int id;
    // Order matters for the message. If map_user_name and map_user_phone are both absent, id holds
    // R.id.map_user_name when the block is left, so only that name is reported.
    missingId: {
      id = R.id.map_user_distance;
      // findViewById also searches nested descendants, and the assignment throws
      // ClassCastException if the view found is not a TextView.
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

      // The root cast is not checked beforehand, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new MapInfoWindowBinding((RelativeLayout) rootView, mapUserDistance, mapUserName,
          mapUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
