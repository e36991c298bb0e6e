/*
 * Binds the activity_wx_mini_detail layout, whose LinearLayout root holds one required ImageView
 * with id qr_img. Either inflate overload, or a direct call to bind on an existing tree, leads to
 * that single lookup, after which the binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class WxMiniDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrImg;

  private WxMiniDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrImg) {
    this.rootView = rootView;
    this.qrImg = qrImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxMiniDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxMiniDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_mini_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxMiniDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // With only one lookup, a failure here can only mean qr_img is missing or null, and the
    // message names that id.
    missingId: {
      id = R.id.qr_img;
      ImageView qrImg = rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when qr_img is
      // present.
      return new WxMiniDetailBinding((LinearLayout) rootView, qrImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
