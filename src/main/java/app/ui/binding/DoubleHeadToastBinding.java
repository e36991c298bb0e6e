/*
 * Wraps the single TextView that the double_head_toast_view layout inflates to and gives typed
 * access to it through getRoot. inflate builds the view and hands it to bind, while bind can also
 * wrap a view that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

import java.util.Objects;

public final class DoubleHeadToastBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DoubleHeadToastBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleHeadToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleHeadToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so a non-null parent only supplies layout params and the inflater
    // returns the layout root itself. Attaching happens in the step below, and a true
    // attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.double_head_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleHeadToastBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new DoubleHeadToastBinding((TextView) rootView);
  }
}
