package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

import com.weltezo.app.R;

public final class DialogNoticeAlertBinding implements c_2 {
  @n0
  private final RelativeLayout rootView;

  @n0
  public final AppCompatButton btnOk;

  @n0
  public final TextView txtTitle;

  @n0
  public final WebView txtWeb;

  private DialogNoticeAlertBinding(@n0 RelativeLayout rootView, @n0 AppCompatButton btnOk,
      @n0 TextView txtTitle, @n0 WebView txtWeb) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtTitle = txtTitle;
    this.txtWeb = txtWeb;
  }

  @Override
  @n0
  public RelativeLayout a() {
    return rootView;
  }

  @n0
  public static DialogNoticeAlertBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static DialogNoticeAlertBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static DialogNoticeAlertBinding bind(@n0 View rootView) {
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
