/*
 * Wraps the home_recycler_item_order_type2_receiving layout. bind looks up no child views, so the
 * root ConstraintLayout is the only view the binding holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class HomeOrderTypeReceivingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeOrderTypeReceivingItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOrderTypeReceivingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOrderTypeReceivingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result the item root. When attachToParent is true, the
    // root is added to parent afterwards.
    View root = inflater.inflate(R.layout.home_recycler_item_order_type2_receiving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOrderTypeReceivingItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with an explicit message; any other root type that is not a
    // ConstraintLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeOrderTypeReceivingItemBinding((ConstraintLayout) rootView);
  }
}
