/*
 * Binds the me_settings_tip_item layout, exposing an ImageView and two TextViews, name and tips.
 * inflate inflates without attaching, optionally adds the root to the parent, and hands it to
 * bind. bind resolves each view by id and fails with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MeSettingsTipItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tips;

  private MeSettingsTipItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView name,
      @androidx.annotation.NonNull TextView tips) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.tips = tips;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MeSettingsTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MeSettingsTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.weltezo.app.R.layout.me_settings_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MeSettingsTipItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // The block exits early on the first null lookup, leaving id set to that view. For example, a
    // layout with icon and name but no tips reports the tips id.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.weltezo.app.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = com.weltezo.app.R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // All three views exist at this point; the root itself must be a LinearLayout for the cast.
      return new MeSettingsTipItemBinding((LinearLayout) rootView, icon, name, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
