/*
 * Gives typed access to the item_masseur_layout root, a LinearLayout, and its one required child,
 * masseurNameTv. The inflate overloads inflate the layout unattached, add it to the parent only
 * when asked, and pass the root to bind, which finds the child or throws.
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

public final class ItemMasseurLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView masseurNameTv;

  private ItemMasseurLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView masseurNameTv) {
    this.rootView = rootView;
    this.masseurNameTv = masseurNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasseurLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasseurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating unattached lets the root take layout params from parent, yet
    // still returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_masseur_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasseurLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.masseurNameTv;
      // A found view that is not a TextView fails this assignment with ClassCastException, not
      // with the missing-view error.
      TextView masseurNameTv = rootView.findViewById(id);
      if (masseurNameTv == null) {
        break missingId;
      }

      return new ItemMasseurLayoutBinding((LinearLayout) rootView, masseurNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
