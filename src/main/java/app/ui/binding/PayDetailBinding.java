/*
 * Holds references to fifteen child views of the activity_pay_detail layout under a LinearLayout
 * root. They include an AppCompatButton, four image views, four LinearLayout rows and the TextView
 * found under qr_img_err_tv. A caller either inflates through one of the two inflate overloads or
 * hands an existing root to bind. Both paths end in bind, which resolves each id in turn and
 * throws as soon as one cannot be found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class PayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnPayChange is typed as TextView, not as a button, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView btnPayChange;

  /**
   * Typed as AppCompatButton. If the view under this id is not an AppCompatButton, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatButton btnPaySuccess;

  @NonNull
  public final ImageView ivPayCancel;

  @NonNull
  public final ImageView ivPayCash;

  @NonNull
  public final ImageView ivPayFriend;

  @NonNull
  public final LinearLayout llPayCancel;

  @NonNull
  public final LinearLayout llPayCash;

  @NonNull
  public final LinearLayout llPayFriend;

  /**
   * llPayLater has no matching ImageView or TextView field, unlike the cancel, cash and friend
   * rows.
   */
  @NonNull
  public final LinearLayout llPayLater;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView qrImgErrTv;

  @NonNull
  public final TextView tvPayCancel;

  @NonNull
  public final TextView tvPayCash;

  @NonNull
  public final TextView tvPayFriend;

  /**
   * Argument order follows the field order and must stay aligned with the call in bind. Several
   * arguments share a type, so the compiler would not catch a swap.
   */
  private PayDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPayChange,
      @NonNull AppCompatButton btnPaySuccess, @NonNull ImageView ivPayCancel,
      @NonNull ImageView ivPayCash, @NonNull ImageView ivPayFriend,
      @NonNull LinearLayout llPayCancel, @NonNull LinearLayout llPayCash,
      @NonNull LinearLayout llPayFriend, @NonNull LinearLayout llPayLater,
      @NonNull TextView orderMoney, @NonNull ImageView qrImg, @NonNull TextView qrImgErrTv,
      @NonNull TextView tvPayCancel, @NonNull TextView tvPayCash, @NonNull TextView tvPayFriend) {
    this.rootView = rootView;
    this.btnPayChange = btnPayChange;
    this.btnPaySuccess = btnPaySuccess;
    this.ivPayCancel = ivPayCancel;
    this.ivPayCash = ivPayCash;
    this.ivPayFriend = ivPayFriend;
    this.llPayCancel = llPayCancel;
    this.llPayCash = llPayCash;
    this.llPayFriend = llPayFriend;
    this.llPayLater = llPayLater;
    this.orderMoney = orderMoney;
    this.qrImg = qrImg;
    this.qrImgErrTv = qrImgErrTv;
    this.tvPayCancel = tvPayCancel;
    this.tvPayCash = tvPayCash;
    this.tvPayFriend = tvPayFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root for bind. Attaching happens
    // separately below and throws a NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Runs fifteen lookups in field order. For example, with ll_pay_cash and qr_img both absent,
    // the block breaks at ll_pay_cash and the message names only that id.
    missingId: {
      id = R.id.btn_pay_change;
      TextView btnPayChange = (TextView) rootView.findViewById(id);
      if (btnPayChange == null) {
        break missingId;
      }

      id = R.id.btn_pay_success;
      AppCompatButton btnPaySuccess = (AppCompatButton) rootView.findViewById(id);
      if (btnPaySuccess == null) {
        break missingId;
      }

      id = R.id.iv_pay_cancel;
      ImageView ivPayCancel = (ImageView) rootView.findViewById(id);
      if (ivPayCancel == null) {
        break missingId;
      }

      id = R.id.iv_pay_cash;
      ImageView ivPayCash = (ImageView) rootView.findViewById(id);
      if (ivPayCash == null) {
        break missingId;
      }

      id = R.id.iv_pay_friend;
      ImageView ivPayFriend = (ImageView) rootView.findViewById(id);
      if (ivPayFriend == null) {
        break missingId;
      }

      id = R.id.ll_pay_cancel;
      LinearLayout llPayCancel = (LinearLayout) rootView.findViewById(id);
      if (llPayCancel == null) {
        break missingId;
      }

      id = R.id.ll_pay_cash;
      LinearLayout llPayCash = (LinearLayout) rootView.findViewById(id);
      if (llPayCash == null) {
        break missingId;
      }

      id = R.id.ll_pay_friend;
      LinearLayout llPayFriend = (LinearLayout) rootView.findViewById(id);
      if (llPayFriend == null) {
        break missingId;
      }

      id = R.id.ll_pay_later;
      LinearLayout llPayLater = (LinearLayout) rootView.findViewById(id);
      if (llPayLater == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = (TextView) rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = (ImageView) rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.qr_img_err_tv;
      TextView qrImgErrTv = (TextView) rootView.findViewById(id);
      if (qrImgErrTv == null) {
        break missingId;
      }

      id = R.id.tv_pay_cancel;
      TextView tvPayCancel = (TextView) rootView.findViewById(id);
      if (tvPayCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay_cash;
      TextView tvPayCash = (TextView) rootView.findViewById(id);
      if (tvPayCash == null) {
        break missingId;
      }

      id = R.id.tv_pay_friend;
      TextView tvPayFriend = (TextView) rootView.findViewById(id);
      if (tvPayFriend == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout, matching the rootView field and
      // the return type of getRoot.
      return new PayDetailBinding((LinearLayout) rootView, btnPayChange, btnPaySuccess, ivPayCancel,
          ivPayCash, ivPayFriend, llPayCancel, llPayCash, llPayFriend, llPayLater, orderMoney,
          qrImg, qrImgErrTv, tvPayCancel, tvPayCash, tvPayFriend);
    }
    // Only reached through a break, so id is the first absent view. The resource name is used so
    // the message shows the entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
