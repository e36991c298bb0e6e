/*
 * Binds one list row layout to typed fields: inflate loads the layout and passes its root to bind,
 * which finds two images, a text view and a switch by ID. Callers then fill the row through these
 * fields and add getRoot to the list, with no further lookups.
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
import com.weltezo.core.widget.view.SwitchButton;

public final class ItemAuthPlatformBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView authStateIv;

  @NonNull
  public final ImageView ivPlatImage;

  @NonNull
  public final TextView platformNameTv;

  @NonNull
  public final SwitchButton sbSwitch;

  private ItemAuthPlatformBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authStateIv, @NonNull ImageView ivPlatImage,
      @NonNull TextView platformNameTv, @NonNull SwitchButton sbSwitch) {
    this.rootView = rootView;
    this.authStateIv = authStateIv;
    this.ivPlatImage = ivPlatImage;
    this.platformNameTv = platformNameTv;
    this.sbSwitch = sbSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ size attributes are not applied, since
    // there is no parent to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params, and
    // attaching is done below, so parent must be non-null whenever attachToParent is true.
    @NonNull
    View root = inflater.inflate(R.layout.item_isauthpaltform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthPlatformBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id holding the first required view
    // not found, in the order checked here.
    missingId: {
      id = R.id.authStateIv;
      ImageView authStateIv = rootView.findViewById(id);
      if (authStateIv == null) {
        break missingId;
      }

      id = R.id.iv_plat_image;
      ImageView ivPlatImage = rootView.findViewById(id);
      if (ivPlatImage == null) {
        break missingId;
      }

      id = R.id.platformNameTv;
      TextView platformNameTv = rootView.findViewById(id);
      if (platformNameTv == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new ItemAuthPlatformBinding((RelativeLayout) rootView, authStateIv, ivPlatImage,
          platformNameTv, sbSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, e.g. a message ending in id/sb_switch when
    // only the switch is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
