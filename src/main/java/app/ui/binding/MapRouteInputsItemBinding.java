/*
 * Binds the item_map_route_inputs_layout layout, whose root is itself a single TextView, so the
 * binding needs no id lookups. The same view object is returned by getRoot and stored in
 * onlineUserListItemTextview.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MapRouteInputsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final TextView onlineUserListItemTextview;

  private MapRouteInputsItemBinding(@NonNull TextView rootView,
      @NonNull TextView onlineUserListItemTextview) {
    this.rootView = rootView;
    this.onlineUserListItemTextview = onlineUserListItemTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapRouteInputsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapRouteInputsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params, and the root is attached below only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_map_route_inputs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRouteInputsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the only view. The cast throws
    // ClassCastException if the root is not a TextView.
    TextView onlineUserListItemTextview = (TextView) rootView;

    return new MapRouteInputsItemBinding((TextView) rootView, onlineUserListItemTextview);
  }
}
