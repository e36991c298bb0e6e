/*
 * Wraps the item_checkbox layout, whose root is itself the CheckBox, so the binding holds no child
 * references and getRoot returns the box. inflate builds the view and passes it to bind, which
 * only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class CheckboxItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView_;

  private CheckboxItemBinding(@NonNull CheckBox rootView) {
    this.rootView_ = rootView;
  }

  @NonNull
  @Override
  public CheckBox getRoot() {
    return rootView_;
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with an exception
    // naming the parameter. A root that is not a CheckBox fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new CheckboxItemBinding((CheckBox) rootView);
  }
}
