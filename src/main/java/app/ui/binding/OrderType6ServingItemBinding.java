/*
 * Wraps the home_recycler_item_order_type6_serving layout, exposing only its ConstraintLayout root
 * with no child views. inflate builds the tree and passes it to bind, which checks for null and
 * casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OrderType6ServingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OrderType6ServingItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderType6ServingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderType6ServingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate variants, parent is used only for layout parameters. It must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_recycler_item_order_type6_serving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderType6ServingItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new OrderType6ServingItemBinding((ConstraintLayout) rootView);
  }
}
