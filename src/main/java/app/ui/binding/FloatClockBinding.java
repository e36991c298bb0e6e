/*
 * Holds typed references to the views of the floating clock layout. The inflate overloads create
 * the layout and pass its root to bind. bind looks up each child and either builds the instance or
 * throws, naming the first missing ID. The root must be a RelativeLayout, because bind casts it
 * and reuses it as backAppLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleProgressBar;

public final class FloatClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar circleBar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout backAppLayout;

  @NonNull
  public final TextView timeText;

  private FloatClockBinding(@NonNull RelativeLayout rootView, @NonNull CircleProgressBar circleBar,
      @NonNull ImageView ivClose, @NonNull RelativeLayout llBackApp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.circleBar = circleBar;
    this.closeIcon = ivClose;
    this.backAppLayout = llBackApp;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.float_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatClockBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the ID
    // whose lookup failed.
    missingId: {
      id = R.id.circleBar;
      CircleProgressBar circleBar = rootView.findViewById(id);
      if (circleBar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root view itself serves as the back-to-app layout.
      RelativeLayout llBackApp = (RelativeLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and backAppLayout end up referring to the same view object.
      return new FloatClockBinding((RelativeLayout) rootView, circleBar, ivClose, llBackApp, tvTime);
    }
    // getResourceName returns the full package:type/entry form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
