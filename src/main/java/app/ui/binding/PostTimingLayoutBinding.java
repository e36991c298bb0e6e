/*
 * Binds the view_postiming_layout layout, whose LinearLayout root holds a Chronometer found by the
 * ch_format id. inflate creates the tree and calls bind. bind searches only for the chronometer
 * and throws NullPointerException with its resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class PostTimingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Refers to the same object as rootView_ and getRoot, so changing its visibility or layout
   * affects the whole inflated tree.
   */
  @NonNull
  public final LinearLayout outTimeLayout;

  private PostTimingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chFormat, @NonNull LinearLayout outTimeLl) {
    this.rootView_ = rootView;
    this.chronometer = chFormat;
    this.outTimeLayout = outTimeLl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PostTimingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_postiming_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTimingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ch_format;
      Chronometer chFormat = rootView.findViewById(id);
      if (chFormat == null) {
        break missingId;
      }

      // The root layout is also the out-time layout.
      LinearLayout outTimeLl = (LinearLayout) rootView;
      // No id lookup is done for outTimeLayout, so it can never cause the missing-view error; only
      // a root that is not a LinearLayout fails, with ClassCastException at the cast above.
      return new PostTimingLayoutBinding(outTimeLl, chFormat, outTimeLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
