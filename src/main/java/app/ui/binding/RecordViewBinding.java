/*
 * Holds typed references to the views of the record_view layout under a RelativeLayout root: three
 * TextViews, a LongClickProgressView, a plain View, a LinearLayout, an ImageView, a nested-type
 * RelativeLayout field and one more TextView. Either inflate overload produces the tree and passes
 * it to bind. bind checks the nine ids in a fixed order and either returns a fully filled instance
 * or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.LongClickProgressView;

public final class RecordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTime;

  /**
   * findViewById returns a generic View subtype that is cast at assignment in bind. A view of
   * another class under end_time therefore fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LongClickProgressView endTime;

  /**
   * Typed as plain View, so any view class under fun_close is accepted, but only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View funClose;

  @NonNull
  public final LinearLayout llCallPolice;

  @NonNull
  public final ImageView recordDialogClose;

  /**
   * A separate field from rootView even though both are RelativeLayouts; getRoot always returns
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView startProject;

  @NonNull
  public final TextView updateProject;

  private RecordViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTime,
      @NonNull LongClickProgressView endTime, @NonNull View funClose,
      @NonNull LinearLayout llCallPolice, @NonNull ImageView recordDialogClose,
      @NonNull RelativeLayout rlContent, @NonNull TextView showTime,
      @NonNull TextView startProject, @NonNull TextView updateProject) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.endTime = endTime;
    this.funClose = funClose;
    this.llCallPolice = llCallPolice;
    this.recordDialogClose = recordDialogClose;
    this.rlContent = rlContent;
    this.showTime = showTime;
    this.startProject = startProject;
    this.updateProject = updateProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the record_view root, which bind
    // expects. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.record_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the failing id. If add_time
    // through ll_call_police are present but record_dialog_close is missing, the exception names
    // record_dialog_close and the last four lookups are skipped.
    missingId: {
      id = R.id.add_time;
      TextView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      LongClickProgressView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fun_close;
      View funClose = rootView.findViewById(id);
      if (funClose == null) {
        break missingId;
      }

      id = R.id.ll_call_police;
      LinearLayout llCallPolice = rootView.findViewById(id);
      if (llCallPolice == null) {
        break missingId;
      }

      id = R.id.record_dialog_close;
      ImageView recordDialogClose = rootView.findViewById(id);
      if (recordDialogClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.show_time;
      TextView showTime = rootView.findViewById(id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.start_project;
      TextView startProject = rootView.findViewById(id);
      if (startProject == null) {
        break missingId;
      }

      id = R.id.update_project;
      TextView updateProject = rootView.findViewById(id);
      if (updateProject == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root element.
      return new RecordViewBinding((RelativeLayout) rootView, addTime, endTime, funClose,
          llCallPolice, recordDialogClose, rlContent, showTime, startProject, updateProject);
    }
    // getResourceName produces the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
