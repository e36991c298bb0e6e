/*
 * Holds typed references to the views of the float_window_big layout, which has a LinearLayout
 * root and two Buttons named back and home. Both inflate overloads hand the new view tree to bind.
 * bind looks up each required button under the root and builds the holder, or throws an exception
 * that names the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class FloatWindowBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final LinearLayout bigWindowLayout;

  @NonNull
  public final Button home;

  private FloatWindowBigBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull LinearLayout bigWindowLayout, @NonNull Button home) {
    this.rootView = rootView;
    this.back = back;
    this.bigWindowLayout = bigWindowLayout;
    this.home = home;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, and bind
    // needs that root. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.float_window_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBigBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. Breaking out of this block therefore leaves it
    // naming the first missing view, and the lookups after that view are skipped.
    missingId: {
      id = R.id.back;
      Button back = (Button) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The root view itself is the big window layout.
      LinearLayout bigWindowLayout = (LinearLayout) rootView;

      id = R.id.home;
      Button home = (Button) rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      // The same object is passed as both rootView and bigWindowLayout, so getRoot() and
      // bigWindowLayout return one view.
      return new FloatWindowBigBinding((LinearLayout) rootView, back, bigWindowLayout, home);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
