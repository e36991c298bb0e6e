/*
 * Wraps the inflated property-item layout, a LinearLayout root holding a FlowLayout and a
 * TextView, so callers reach those views through fields. The inflate methods build the view tree
 * and pass it to bind, which finds each child by id and throws with the resource name of any
 * absent one.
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
import com.weltezo.app.view.FlowLayout;

public final class PropertyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout layoutProperty;

  @NonNull
  public final TextView tvTypeName;

  private PropertyItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout layoutProperty, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.layoutProperty = layoutProperty;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static PropertyItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params, while attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listview_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set, so the code after it
    // reports the first missing view; layout_property is checked before tv_type_name.
    missingId: {
      id = R.id.layout_property;
      FlowLayout layoutProperty = rootView.findViewById(id);
      if (layoutProperty == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new PropertyItemBinding((LinearLayout) rootView, layoutProperty, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
