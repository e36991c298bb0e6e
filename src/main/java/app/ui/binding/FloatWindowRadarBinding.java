/*
 * Wraps the float_window_radar layout as a view binding. The inflate overloads build the view tree
 * and pass its root to bind. bind finds the image, the inner layout and the percent text by ID and
 * keeps them in final fields. A missing view stops construction with an exception that names its
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class FloatWindowRadarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout floatWindowRadar;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RelativeLayout miniView;

  @NonNull
  public final TextView percent;

  private FloatWindowRadarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout floatWindowRadar, @NonNull ImageView ivGif,
      @NonNull RelativeLayout miniView, @NonNull TextView percent) {
    this.rootView = rootView;
    this.floatWindowRadar = floatWindowRadar;
    this.ivGif = ivGif;
    this.miniView = miniView;
    this.percent = percent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step. Because of that, attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.float_window_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowRadarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labelled block
    // therefore leaves id on the first view not found, for example mini_view when iv_gif was found
    // but mini_view was not.
    missingId: {
      // The root view itself is the float window radar layout
      RelativeLayout floatWindowRadar = (RelativeLayout) rootView;
      id = R.id.iv_gif;
      ImageView ivGif = (ImageView) rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.mini_view;
      RelativeLayout miniView = (RelativeLayout) rootView.findViewById(id);
      if (miniView == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = (TextView) rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      // rootView is cast twice to the same type, so the root field and floatWindowRadar refer to
      // the same view.
      return new FloatWindowRadarBinding((RelativeLayout) rootView, floatWindowRadar, ivGif,
          miniView, percent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
