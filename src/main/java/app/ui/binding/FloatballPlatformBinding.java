/*
 * Holds typed references for the floatball_platform layout: its LinearLayout root and a single
 * ExpandableBreathingButton. inflate builds the view tree and passes it to bind, which finds the
 * button by id and throws with the resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.ExpandableBreathingButton;

public final class FloatballPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableBreathingButton breathButton;

  private FloatballPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableBreathingButton breatButton) {
    this.rootView = rootView;
    this.breathButton = breatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatballPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatballPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. Attachment happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.floatball_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatballPlatformBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // With only one required view, the block either reaches the constructor or breaks with id
    // still holding breat_button.
    missingId: {
      id = R.id.breat_button;
      ExpandableBreathingButton breatButton = (ExpandableBreathingButton) rootView.findViewById(id);
      if (breatButton == null) {
        break missingId;
      }

      return new FloatballPlatformBinding((LinearLayout) rootView, breatButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
