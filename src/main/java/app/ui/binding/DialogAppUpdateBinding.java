package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

import com.weltezo.app.R;

public final class DialogAppUpdateBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final LinearLayout updateLayout;

  @n0
  public final TextView updateProgressText;

  @n0
  public final ImageView cancelImage;

  @n0
  public final LinearLayout contentLayout;

  @n0
  public final TextView descriptionText;

  @n0
  public final Button updateButton;

  @n0
  public final ProgressBar progressBar;

  private DialogAppUpdateBinding(@n0 LinearLayout rootView, @n0 LinearLayout updateLayout,
      @n0 TextView updateBfb, @n0 ImageView updateCancel,
      @n0 LinearLayout updateContent, @n0 TextView updateDescription,
      @n0 Button updateNow, @n0 ProgressBar updateProgressBar) {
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
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static DialogAppUpdateBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static DialogAppUpdateBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static DialogAppUpdateBinding bind(@n0 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
