/*
 * Wraps one inflated notice-dialog layout and keeps typed references to its button, title text and
 * web view. Either inflate method loads the layout and hands the result to bind, which resolves
 * each child by ID and builds the instance; bind can also be called directly on a view inflated
 * elsewhere. A missing child ends the lookup at once with a NullPointerException naming that ID,
 * so a returned instance always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class DialogNoticeAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as WebView despite the txt prefix, so its content is loaded through WebView calls, not
   * setText.
   */
  @NonNull
  public final WebView txtWeb;

  private DialogNoticeAlertBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull TextView txtTitle, @NonNull WebView txtWeb) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtTitle = txtTitle;
    this.txtWeb = txtWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a parent, so its layout_*
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeAlertBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_web;
      WebView txtWeb = rootView.findViewById(id);
      if (txtWeb == null) {
        break missingId;
      }

      return new DialogNoticeAlertBinding((RelativeLayout) rootView, btnOk, txtTitle, txtWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
