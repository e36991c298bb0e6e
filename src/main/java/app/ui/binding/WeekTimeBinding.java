/*
 * Binds a week-time item layout: a FrameLayout root with a check box, start and end time texts, a
 * view between them and a content LinearLayout. The inflate methods create the tree from the
 * layout resource and pass it to bind. bind looks the five children up in a fixed order and builds
 * the binding only when all are found; otherwise it throws with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class WeekTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View startEndSplit;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final AppCompatCheckBox timeCb;

  private WeekTimeBinding(@NonNull FrameLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llContent, @NonNull View startEndSplit, @NonNull TextView startTime,
      @NonNull AppCompatCheckBox timeCb) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llContent = llContent;
    this.startEndSplit = startEndSplit;
    this.startTime = startTime;
    this.timeCb = timeCb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static WeekTimeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_week_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekTimeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. If both start_time and time_cb were missing, only start_time
    // would be reported, because the first break leaves the block.
    missingId: {
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.start_end_split;
      View startEndSplit = rootView.findViewById(id);
      if (startEndSplit == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time_cb;
      AppCompatCheckBox timeCb = rootView.findViewById(id);
      if (timeCb == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five children were found, so a root of
      // another type throws ClassCastException here.
      return new WeekTimeBinding((FrameLayout) rootView, endTime, llContent, startEndSplit,
          startTime, timeCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
