/*
 * Binds the item_check_auth layout: six child views are looked up under a LinearLayout root and
 * kept in public final fields. They are a ProgressResultView, an ImageView and four TextViews. The
 * inflate overloads create the view tree and hand it to bind, which is also the entry point for a
 * tree inflated elsewhere.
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
import com.weltezo.app.view.ProgressResultView;

public final class CheckAuthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.authStateIv, so the field name does not match the id it comes from.
   */
  @NonNull
  public final ProgressResultView progressResult;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView statusTv;

  private CheckAuthItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressResultView authStateIv, @NonNull TextView descTv,
      @NonNull ImageView ivDot, @NonNull TextView nameTv, @NonNull TextView resultTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.progressResult = authStateIv;
    this.descTv = descTv;
    this.ivDot = ivDot;
    this.nameTv = nameTv;
    this.resultTv = resultTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards gives the root its layout parameters from
    // parent, yet it joins parent only when asked. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_check_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAuthItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in a fixed order, and the first null ends the block with id still set to that
    // view. The error therefore names only the first missing child. For example, with descTv and
    // nameTv both absent, the message reports descTv.
    missingId: {
      id = R.id.authStateIv;
      ProgressResultView authStateIv = (ProgressResultView) rootView.findViewById(id);
      if (authStateIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.resultTv;
      TextView resultTv = (TextView) rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose top view is another
      // type throws ClassCastException here.
      return new CheckAuthItemBinding((LinearLayout) rootView, authStateIv, descTv, ivDot, nameTv,
          resultTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
