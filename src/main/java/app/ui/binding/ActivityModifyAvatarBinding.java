/*
 * Binds the activity_modify_avatar layout to an ImageView and a LinearLayout. inflate creates the
 * tree and passes its root to bind, which looks up both views by ID and throws with the resource
 * name if either is missing.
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

public final class ActivityModifyAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final LinearLayout maskLl;

  private ActivityModifyAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull LinearLayout maskLl) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.maskLl = maskLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar_iv first and then mask_ll; when both are missing, only avatar_iv is
    // reported, because the first null breaks out immediately.
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.mask_ll;
      LinearLayout maskLl = rootView.findViewById(id);
      if (maskLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityModifyAvatarBinding((LinearLayout) rootView, avatarIv, maskLl);
    }
    // getResourceName turns the numeric ID into a readable "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
