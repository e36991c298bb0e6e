/*
 * Inflates the floating-window layout, whose top view is a RelativeLayout, and binds the image,
 * mini container and percent text inside it. bind casts the root, then checks three ids in turn
 * and jumps to a shared error path at the first missing one. Only a complete set reaches the
 * private constructor.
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

public final class FloatWindowMassistOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind takes it straight from the root instead of looking
   * it up, so it gets no id check.
   */
  @NonNull
  public final RelativeLayout floatWindowMassistOrder;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RelativeLayout miniView;

  @NonNull
  public final TextView percent;

  private FloatWindowMassistOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout floatWindowMassistOrder, @NonNull ImageView ivGif,
      @NonNull RelativeLayout miniView, @NonNull TextView percent) {
    this.rootView = rootView;
    this.floatWindowMassistOrder = floatWindowMassistOrder;
    this.ivGif = ivGif;
    this.miniView = miniView;
    this.percent = percent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowMassistOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowMassistOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root comes back directly because attaching is left to the step below; with the
    // parent passed, the inflater can still build the root's layout params for that parent.
    View root = inflater.inflate(R.layout.float_window_massist_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowMassistOrderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout floatWindowMassistOrder = (RelativeLayout) rootView;
      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.mini_view;
      RelativeLayout miniView = rootView.findViewById(id);
      if (miniView == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      return new FloatWindowMassistOrderBinding((RelativeLayout) rootView,
          floatWindowMassistOrder, ivGif, miniView, percent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
