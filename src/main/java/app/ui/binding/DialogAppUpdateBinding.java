/*
 * Binds the update dialog layout to typed fields: inflate builds the view tree from
 * dialog_app_update and hands its root to bind, which looks up six child views by id and passes
 * them, with the root, to the private constructor. The root LinearLayout fills two fields,
 * rootView and updateLayout, so both refer to the same view. Instances are only built through
 * bind, so a returned binding has every field set, and an absent child ends the call with an
 * exception instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final TextView updateProgressText;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters follow the layout's id names while the fields use other names; for example
   * updateBfb, looked up under update_bfb, is stored as updateProgressText.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout updateLayout,
      @NonNull TextView updateBfb, @NonNull ImageView updateCancel,
      @NonNull LinearLayout updateContent, @NonNull TextView updateDescription,
      @NonNull Button updateNow, @NonNull ProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.updateLayout = updateLayout;
    this.updateProgressText = updateBfb;
    this.cancelImage = updateCancel;
    this.contentLayout = updateContent;
    this.descriptionText = updateDescription;
    this.updateButton = updateNow;
    this.progressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens just below instead; parent
    // must be non-null whenever attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this binding expects the layout's top view
      // to be a LinearLayout; a different root type fails here with ClassCastException before any
      // child lookup runs.
      LinearLayout updateLayout = (LinearLayout) rootView;

      id = R.id.update_bfb;
      TextView updateBfb = rootView.findViewById(id);
      if (updateBfb == null) {
        break missingId;
      }

      id = R.id.update_cancel;
      ImageView updateCancel = rootView.findViewById(id);
      if (updateCancel == null) {
        break missingId;
      }

      id = R.id.update_content;
      LinearLayout updateContent = rootView.findViewById(id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_description;
      TextView updateDescription = rootView.findViewById(id);
      if (updateDescription == null) {
        break missingId;
      }

      id = R.id.update_now;
      Button updateNow = rootView.findViewById(id);
      if (updateNow == null) {
        break missingId;
      }

      id = R.id.update_progressBar;
      ProgressBar updateProgressBar = rootView.findViewById(id);
      if (updateProgressBar == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((LinearLayout) rootView, updateLayout, updateBfb,
          updateCancel, updateContent, updateDescription, updateNow, updateProgressBar);
    }
    // Reached only by a break, so id holds the first lookup that came back null; if update_cancel
    // is absent, the message names update_cancel and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
