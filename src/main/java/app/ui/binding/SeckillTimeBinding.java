/*
 * Wraps the seckill_time layout, whose LinearLayout root holds three TextViews: timeHour,
 * timeMinute and timeSecond. bind looks them up in that order under the root. It returns a holder
 * only when all three exist, and otherwise throws with the resource name of the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class SeckillTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final TextView timeMinute;

  @NonNull
  public final TextView timeSecond;

  private SeckillTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView timeHour,
      @NonNull TextView timeMinute, @NonNull TextView timeSecond) {
    this.rootView = rootView;
    this.timeHour = timeHour;
    this.timeMinute = timeMinute;
    this.timeSecond = timeSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value. The optional attach follows as a
    // separate step and requires a non-null parent.
    View root = inflater.inflate(R.layout.seckill_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillTimeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips the constructor and falls through to the error
    // below, with id set to the view that was not found.
    missingId: {
      id = R.id.time_hour;
      TextView timeHour = (TextView) rootView.findViewById(id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_minute;
      TextView timeMinute = (TextView) rootView.findViewById(id);
      if (timeMinute == null) {
        break missingId;
      }

      id = R.id.time_second;
      TextView timeSecond = (TextView) rootView.findViewById(id);
      if (timeSecond == null) {
        break missingId;
      }

      return new SeckillTimeBinding((LinearLayout) rootView, timeHour, timeMinute, timeSecond);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout's own name instead of a number. For example, a missing time_minute stops the
    // lookups before time_second and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
