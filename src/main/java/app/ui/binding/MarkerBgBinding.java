/*
 * Gives typed access to the marker_bg layout's RelativeLayout root and three required children: a
 * CircleImageView, an inner RelativeLayout and a TextView. Inflation goes through bind, which
 * looks the children up in order and throws an error naming the first absent one. bind alone can
 * also wrap a root inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;

public final class MarkerBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView markerItemIcon;

  /**
   * rlMarkerBg is found by its own ID, and findViewById also checks the root itself, so this may
   * be the root or a descendant. The code requires neither.
   */
  @NonNull
  public final RelativeLayout rlMarkerBg;

  @NonNull
  public final TextView tvNickname;

  private MarkerBgBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView markerItemIcon,
      @NonNull RelativeLayout rlMarkerBg, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.markerItemIcon = markerItemIcon;
    this.rlMarkerBg = rlMarkerBg;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_bg, parent, false);
    // Only reached when attachToParent is true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marker_item_icon;
      CircleImageView markerItemIcon = rootView.findViewById(id);
      if (markerItemIcon == null) {
        break missingId;
      }

      id = R.id.rl_marker_bg;
      RelativeLayout rlMarkerBg = rootView.findViewById(id);
      if (rlMarkerBg == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded. Because of the lookup order, a layout
      // missing both marker_item_icon and tv_nickname reports marker_item_icon.
      return new MarkerBgBinding((RelativeLayout) rootView, markerItemIcon, rlMarkerBg, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
