/*
 * Wraps the root of the home_recycler_item_order_type9_service_finish_leave layout and exposes no
 * child views, so the root ConstraintLayout is its only state. Inflating follows the same path as
 * the other bindings: inflate, optionally add to the parent, then bind.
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

public final class OrderType9ServiceFinishLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OrderType9ServiceFinishLeaveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderType9ServiceFinishLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderType9ServiceFinishLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the inflated root itself,
    // which bind casts.
    View root = inflater.inflate(R.layout.home_recycler_item_order_type9_service_finish_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderType9ServiceFinishLeaveBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a ConstraintLayout; any other root type throws ClassCastException
    // here.
    return new OrderType9ServiceFinishLeaveBinding((ConstraintLayout) rootView);
  }
}
