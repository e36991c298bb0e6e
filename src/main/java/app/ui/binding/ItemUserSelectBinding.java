/*
 * Binds the user selection row, whose root is a LinearLayout holding an avatar, a name label and a
 * button. bind resolves all three by ID before building the object, so a returned binding always
 * has every field set, and any missing view throws instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;

public final class ItemUserSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemUserAvatar;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final Button itemUserSelBt;

  private ItemUserSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemUserAvatar, @NonNull TextView itemUserName,
      @NonNull Button itemUserSelBt) {
    this.rootView = rootView;
    this.itemUserAvatar = itemUserAvatar;
    this.itemUserName = itemUserName;
    this.itemUserSelBt = itemUserSelBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps parent's layout params on the root;
    // with attachToParent true the parent must not be null.
    @NonNull
    View root = inflater.inflate(R.layout.item_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each check leaves the block on the first null, so with both avatar and name missing, id
    // still names the avatar, which is checked first.
    missingId: {
      id = R.id.item_user_avatar;
      CircleImageView itemUserAvatar = rootView.findViewById(id);
      if (itemUserAvatar == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = rootView.findViewById(id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_user_sel_bt;
      Button itemUserSelBt = rootView.findViewById(id);
      if (itemUserSelBt == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed; the root must be a LinearLayout
      // or the cast throws.
      return new ItemUserSelectBinding((LinearLayout) rootView, itemUserAvatar, itemUserName,
          itemUserSelBt);
    }
    // getResourceName resolves against rootView's resources, turning the ID into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
