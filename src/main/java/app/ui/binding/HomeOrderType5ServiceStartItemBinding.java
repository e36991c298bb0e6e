/*
 * Wraps the home_recycler_item_order_type5_service_start layout, which exposes only its
 * ConstraintLayout root and no child views. The inflate overloads create the layout, and bind just
 * checks and casts that root.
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

public final class HomeOrderType5ServiceStartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private HomeOrderType5ServiceStartItemBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeOrderType5ServiceStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOrderType5ServiceStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself; attaching is done separately below when
    // requested, with a non-null parent.
    View root = inflater.inflate(R.layout.home_recycler_item_order_type5_service_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOrderType5ServiceStartItemBinding bind(@NonNull View rootView) {
    // The only guard against a null root, since a cast of null would pass and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeOrderType5ServiceStartItemBinding((ConstraintLayout) rootView);
  }
}
