/*
 * Wraps the home_recycler_item_order_type11_service_delay layout, whose ConstraintLayout root is
 * the only view kept. No children are looked up, so bind cannot fail for a missing id. inflate
 * creates the root and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ServiceDelayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  private ServiceDelayItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ServiceDelayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recycler_item_order_type11_service_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDelayItemBinding bind(@NonNull View rootView) {
    // The root is checked for null at run time because @NonNull is only an annotation. A non-null
    // root of another class fails at the ConstraintLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new ServiceDelayItemBinding((ConstraintLayout) rootView);
  }
}
