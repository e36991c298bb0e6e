package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class OrderType6ServingItemBinding implements c_2 {
  @n0
  private final ConstraintLayout rootView;

  private OrderType6ServingItemBinding(@n0 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @n0
  public ConstraintLayout a() {
    return rootView;
  }

  @n0
  public static OrderType6ServingItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static OrderType6ServingItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recycler_item_order_type6_serving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static OrderType6ServingItemBinding bind(@n0 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderType6ServingItemBinding((ConstraintLayout) rootView);
  }
}
