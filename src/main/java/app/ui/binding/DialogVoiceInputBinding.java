/*
 * Wraps the dialog_voice_input layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands it to bind, which finds
 * each child by ID; the constructor only stores what bind found, so a binding exists only when
 * every required view was present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class DialogVoiceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoiceDance;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final LinearLayout tvResultTip;

  /**
   * Holds the same object as the root view, since bind assigns the root to it rather than finding
   * a child.
   */
  @NonNull
  public final LinearLayout update;

  @NonNull
  public final ImageView updateCancel;

  private DialogVoiceInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVoiceDance,
      @NonNull TextView tvResult, @NonNull LinearLayout tvResultTip, @NonNull LinearLayout update,
      @NonNull ImageView updateCancel) {
    this.rootView = rootView;
    this.ivVoiceDance = ivVoiceDance;
    this.tvResult = tvResult;
    this.tvResultTip = tvResultTip;
    this.update = update;
    this.updateCancel = updateCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout parameters here even though attachToRoot is false;
    // the view is added afterwards only when attachToParent is set, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.dialog_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceInputBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in the throw below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed,
    // skipping the return.
    missingId: {
      id = R.id.iv_voice_dance;
      ImageView ivVoiceDance = rootView.findViewById(id);
      if (ivVoiceDance == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_tip;
      LinearLayout tvResultTip = rootView.findViewById(id);
      if (tvResultTip == null) {
        break missingId;
      }

      // The "update" view is the root layout itself.
      LinearLayout update = (LinearLayout) rootView;

      id = R.id.update_cancel;
      ImageView updateCancel = rootView.findViewById(id);
      if (updateCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogVoiceInputBinding((LinearLayout) rootView, ivVoiceDance, tvResult,
          tvResultTip, update, updateCancel);
    }
    // Turns the numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
