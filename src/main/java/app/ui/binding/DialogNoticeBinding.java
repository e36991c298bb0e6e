/*
 * Binds the dialog_notice layout, whose LinearLayoutCompat root holds two buttons, a logo image, a
 * bottom button row, several text views and a WebView. Either inflate path ends in bind. bind
 * checks eight ids in the order the fields are declared and builds the instance only when all of
 * them resolve, so the constructor only ever receives non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltezo.app.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final ShapeableImageView indentLogo;

  @NonNull
  public final LinearLayoutCompat llBtnBottom;

  @NonNull
  public final TextView tvBadge;

  /**
   * This field holds a WebView, not a TextView, so code that fills it must use WebView loading
   * calls rather than setText.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvPlatName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, after all eight lookups have
   * succeeded.
   */
  private DialogNoticeBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull ShapeableImageView indentLogo,
      @NonNull LinearLayoutCompat llBtnBottom, @NonNull TextView tvBadge, @NonNull WebView tvContent,
      @NonNull TextView tvPlatName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.indentLogo = indentLogo;
    this.llBtnBottom = llBtnBottom;
    this.tvBadge = tvBadge;
    this.tvContent = tvContent;
    this.tvPlatName = tvPlatName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as passed by the one-argument inflate, the root gets no layout params
    // from a parent and is not attached.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // If the first lookup, btn_agree, fails, the block is left at once and the other seven ids are
    // never tried. The reported id is the first missing one in this order.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.indent_logo;
      ShapeableImageView indentLogo = rootView.findViewById(id);
      if (indentLogo == null) {
        break missingId;
      }

      id = R.id.ll_btn_bottom;
      LinearLayoutCompat llBtnBottom = rootView.findViewById(id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      WebView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_platName;
      TextView tvPlatName = rootView.findViewById(id);
      if (tvPlatName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DialogNoticeBinding((LinearLayoutCompat) rootView, btnAgree, btnDisagree,
          indentLogo, llBtnBottom, tvBadge, tvContent, tvPlatName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
