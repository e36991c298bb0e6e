/*
 * Wraps the item_sector_menu layout, a LinearLayout root with an icon, two text views and a nested
 * LinearLayout, as typed fields. Fresh inflation and externally supplied roots both go through
 * bind. bind resolves the four ids in order and throws with the resource name of the first one not
 * found, so a binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ItemSectorMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView buttonValue;

  @NonNull
  public final LinearLayout itemPlatform;

  private ItemSectorMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonText, @NonNull TextView buttonValue,
      @NonNull LinearLayout itemPlatform) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.buttonValue = buttonValue;
    this.itemPlatform = itemPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_sector_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectorMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookup order is button_icon, button_text, button_value, item_platform; only the first
    // missing id is reported.
    missingId: {
      id = R.id.button_icon;
      ImageView buttonIcon = rootView.findViewById(id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.button_value;
      TextView buttonValue = rootView.findViewById(id);
      if (buttonValue == null) {
        break missingId;
      }

      id = R.id.item_platform;
      LinearLayout itemPlatform = rootView.findViewById(id);
      if (itemPlatform == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise it throws ClassCastException.
      return new ItemSectorMenuBinding((LinearLayout) rootView, buttonIcon, buttonText,
          buttonValue, itemPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
