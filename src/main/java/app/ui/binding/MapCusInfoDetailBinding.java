/*
 * Binds the activity_map_cus_info_detail layout to a holder exposing its LinearLayout root and two
 * TextViews, one for a user name and one for a phone number. Both inflate overloads go through
 * bind, which checks each child in turn and reports the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class MapCusInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  private MapCusInfoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView mapDUserName,
      @NonNull TextView mapDUserPhone) {
    this.rootView = rootView;
    this.userName = mapDUserName;
    this.userPhone = mapDUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCusInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCusInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent only to get layout parameters. The explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_cus_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCusInfoDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookup order decides which id is reported. If both text views are absent, the message names
    // map_d_user_name because that check runs first.
    missingId: {
      id = R.id.map_d_user_name;
      TextView mapDUserName = (TextView) rootView.findViewById(id);
      if (mapDUserName == null) {
        break missingId;
      }

      id = R.id.map_d_user_phone;
      TextView mapDUserPhone = (TextView) rootView.findViewById(id);
      if (mapDUserPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root raises
      // ClassCastException here.
      return new MapCusInfoDetailBinding((LinearLayout) rootView, mapDUserName, mapDUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
