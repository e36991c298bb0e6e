/*
 * Wraps the include_sep layout, whose root view is itself the only named view, horizontalLine. The
 * inflate overloads inflate it unattached, optionally add it to the parent, and hand it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class IncludeSepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View horizontalLine;

  private IncludeSepBinding(@NonNull View rootView, @NonNull View horizontalLine) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_sep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSepBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, so getRoot and horizontalLine return one object. No cast is
    // needed because the root is held as a plain View.
    return new IncludeSepBinding(rootView, rootView);
  }
}
