/*
 * Gives typed access to the views of the home_recycler_item_indent_chu_fa layout, so callers do
 * not have to look each one up by ID. The inflate methods build the view tree from that layout and
 * always pass its root to bind. bind looks up 46 required children under the root and aborts at
 * the first one it cannot find. Otherwise it hands them, with the root, to the private
 * constructor. Every instance therefore holds non-null, fixed references for its whole lifetime,
 * and getRoot returns the top ConstraintLayout. bind can also be called on a view that was already
 * inflated from the same layout, for example one reused by a RecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.weltezo.app.R;
import com.zlylib.slidetogglelib.SlideToggleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so code that works against that interface can get the root through
 * getRoot without knowing this class's fields.
 */
public final class IndentChuFaItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are public and final, so callers read them directly. Because bind will not
   * construct an instance unless every lookup succeeded, none of them needs a null check before
   * use.
   */
  @NonNull
  public final TextView actualMoney;

  /**
   * A RecyclerView found inside the item. The binding only holds the reference; any adapter or
   * layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView addProTimeGroup;

  @NonNull
  public final LinearLayout addTimeGroup;

  @NonNull
  public final TextView addressDesc;

  @NonNull
  public final RelativeLayout addressDescGroup;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final LinearLayout appendGroup;

  @NonNull
  public final RecyclerView appendProGroup;

  @NonNull
  public final TextView balanceMoney;

  @NonNull
  public final TextView cashMoney;

  @NonNull
  public final TextView chufaTv;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final RecyclerView goodsGroup;

  /**
   * The field type is ShapeableImageView, so bind casts the found view to that class. If a plain
   * ImageView carried this ID, the cast would throw ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ShapeableImageView indentLogo;

  @NonNull
  public final LinearLayout indentUpdateBt;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPayWeixin;

  @NonNull
  public final ImageView ivPayZfb;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBalanceAssist;

  /**
   * The field type is FlexboxLayout, from the flexbox library, rather than a framework container.
   * The XML element behind this ID must be that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final FlexboxLayout llBottomMenu;

  @NonNull
  public final LinearLayout llContactCustomer;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPayCash;

  @NonNull
  public final LinearLayout llWeixinAssist;

  @NonNull
  public final LinearLayout llWeixinPay;

  @NonNull
  public final LinearLayout llZfbPay;

  @NonNull
  public final LinearLayout modifyAddress;

  @NonNull
  public final LinearLayout noPhoneLl;

  @NonNull
  public final LinearLayout orderCustomerPhone;

  /**
   * The field type is AppCompatTextView rather than TextView. The cast in bind requires the
   * inflated view to be at least that class.
   */
  @NonNull
  public final AppCompatTextView orderPreTime;

  @NonNull
  public final LinearLayout payQr;

  @NonNull
  public final ImageView qrBt;

  @NonNull
  public final TextView serviceTimeLong;

  /**
   * The field type is SlideToggleView, from the slidetogglelib package. The layout must declare
   * that class under this ID, or bind fails on the cast.
   */
  @NonNull
  public final SlideToggleView sliderBT;

  @NonNull
  public final TextView subRefundTv;

  @NonNull
  public final TextView timeSeckillView;

  @NonNull
  public final TextView timeTestView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvBalanceMoneyAssist;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView weixinMoney;

  @NonNull
  public final TextView weixinMoneyAssist;

  /**
   * The field type is AppCompatButton, so the view under this ID must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatButton yiDaoDa;

  @NonNull
  public final TextView zfbMoney;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check. The
   * parameters follow the field order. Two arguments of the same type that are swapped here would
   * still compile but would bind the wrong views, so any edit must keep bind's call in the same
   * order.
   */
  private IndentChuFaItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actualMoney,
      @NonNull RecyclerView addProTimeGroup, @NonNull LinearLayout addTimeGroup,
      @NonNull TextView addressDesc, @NonNull RelativeLayout addressDescGroup,
      @NonNull TextView addressTitle, @NonNull LinearLayout appendGroup,
      @NonNull RecyclerView appendProGroup, @NonNull TextView balanceMoney,
      @NonNull TextView cashMoney, @NonNull TextView chufaTv, @NonNull TextView couponMoney,
      @NonNull RecyclerView goodsGroup, @NonNull ShapeableImageView indentLogo,
      @NonNull LinearLayout indentUpdateBt, @NonNull ImageView ivPay,
      @NonNull ImageView ivPayWeixin, @NonNull ImageView ivPayZfb, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llBalanceAssist, @NonNull FlexboxLayout llBottomMenu,
      @NonNull LinearLayout llContactCustomer, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llPayCash, @NonNull LinearLayout llWeixinAssist,
      @NonNull LinearLayout llWeixinPay, @NonNull LinearLayout llZfbPay,
      @NonNull LinearLayout modifyAddress, @NonNull LinearLayout noPhoneLl,
      @NonNull LinearLayout orderCustomerPhone, @NonNull AppCompatTextView orderPreTime,
      @NonNull LinearLayout payQr, @NonNull ImageView qrBt, @NonNull TextView serviceTimeLong,
      @NonNull SlideToggleView sliderBT, @NonNull TextView subRefundTv,
      @NonNull TextView timeSeckillView, @NonNull TextView timeTestView,
      @NonNull LinearLayout topView, @NonNull TextView tvBalanceMoneyAssist,
      @NonNull TextView tvNickname, @NonNull TextView tvOrderHint, @NonNull TextView weixinMoney,
      @NonNull TextView weixinMoneyAssist, @NonNull AppCompatButton yiDaoDa,
      @NonNull TextView zfbMoney) {
    // Each assignment runs once. The fields are final, so a binding never switches to other views;
    // a new view tree needs a new bind call.
    this.rootView = rootView;
    this.actualMoney = actualMoney;
    this.addProTimeGroup = addProTimeGroup;
    this.addTimeGroup = addTimeGroup;
    this.addressDesc = addressDesc;
    this.addressDescGroup = addressDescGroup;
    this.addressTitle = addressTitle;
    this.appendGroup = appendGroup;
    this.appendProGroup = appendProGroup;
    this.balanceMoney = balanceMoney;
    this.cashMoney = cashMoney;
    this.chufaTv = chufaTv;
    this.couponMoney = couponMoney;
    this.goodsGroup = goodsGroup;
    this.indentLogo = indentLogo;
    this.indentUpdateBt = indentUpdateBt;
    this.ivPay = ivPay;
    this.ivPayWeixin = ivPayWeixin;
    this.ivPayZfb = ivPayZfb;
    this.llBalance = llBalance;
    this.llBalanceAssist = llBalanceAssist;
    this.llBottomMenu = llBottomMenu;
    this.llContactCustomer = llContactCustomer;
    this.llCoupon = llCoupon;
    this.llPayCash = llPayCash;
    this.llWeixinAssist = llWeixinAssist;
    this.llWeixinPay = llWeixinPay;
    this.llZfbPay = llZfbPay;
    this.modifyAddress = modifyAddress;
    this.noPhoneLl = noPhoneLl;
    this.orderCustomerPhone = orderCustomerPhone;
    this.orderPreTime = orderPreTime;
    this.payQr = payQr;
    this.qrBt = qrBt;
    this.serviceTimeLong = serviceTimeLong;
    this.sliderBT = sliderBT;
    this.subRefundTv = subRefundTv;
    this.timeSeckillView = timeSeckillView;
    this.timeTestView = timeTestView;
    this.topView = topView;
    this.tvBalanceMoneyAssist = tvBalanceMoneyAssist;
    this.tvNickname = tvNickname;
    this.tvOrderHint = tvOrderHint;
    this.weixinMoney = weixinMoney;
    this.weixinMoneyAssist = weixinMoneyAssist;
    this.yiDaoDa = yiDaoDa;
    this.zfbMoney = zfbMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, a narrower return type than the View that
    // ViewBinding declares. Callers get layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static IndentChuFaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndentChuFaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater only so it can build layout parameters for the root. The
    // false argument stops the inflater from attaching it, and attaching is done just below when
    // requested. When attachToParent is true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.home_recycler_item_indent_chu_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All the lookup and validation happens in bind, so a layout missing any required ID fails
    // here with the named-ID error rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static IndentChuFaItemBinding bind(@NonNull View rootView) {
    // Look up every child view; the first one missing ends the block and is reported by name.
    int id;
    // A labeled block: each break skips the constructor call and lands on the error code after the
    // block. id is declared outside the block so it still holds the last ID that was tried.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent. Only the
      // earliest one in this sequence is ever named.
      id = R.id.actualMoney;
      // findViewById searches rootView and its descendants. If the ID belongs to a view of another
      // class, the cast throws ClassCastException before the null check, so that case never
      // reaches the missing-view path.
      TextView actualMoney = (TextView) rootView.findViewById(id);
      if (actualMoney == null) {
        break missingId;
      }

      id = R.id.add_pro_time_group;
      RecyclerView addProTimeGroup = (RecyclerView) rootView.findViewById(id);
      if (addProTimeGroup == null) {
        break missingId;
      }

      // Example: if actualMoney and add_pro_time_group are found but add_time_group is absent, the
      // break leaves id equal to R.id.add_time_group. The exception then names that ID, and the
      // remaining lookups are never run.
      id = R.id.add_time_group;
      LinearLayout addTimeGroup = (LinearLayout) rootView.findViewById(id);
      if (addTimeGroup == null) {
        break missingId;
      }

      id = R.id.address_desc;
      TextView addressDesc = (TextView) rootView.findViewById(id);
      if (addressDesc == null) {
        break missingId;
      }

      id = R.id.address_desc_group;
      RelativeLayout addressDescGroup = (RelativeLayout) rootView.findViewById(id);
      if (addressDescGroup == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = (TextView) rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.append_group;
      LinearLayout appendGroup = (LinearLayout) rootView.findViewById(id);
      if (appendGroup == null) {
        break missingId;
      }

      id = R.id.append_pro_group;
      RecyclerView appendProGroup = (RecyclerView) rootView.findViewById(id);
      if (appendProGroup == null) {
        break missingId;
      }

      id = R.id.balanceMoney;
      TextView balanceMoney = (TextView) rootView.findViewById(id);
      if (balanceMoney == null) {
        break missingId;
      }

      id = R.id.cashMoney;
      TextView cashMoney = (TextView) rootView.findViewById(id);
      if (cashMoney == null) {
        break missingId;
      }

      id = R.id.chufaTv;
      TextView chufaTv = (TextView) rootView.findViewById(id);
      if (chufaTv == null) {
        break missingId;
      }

      id = R.id.couponMoney;
      TextView couponMoney = (TextView) rootView.findViewById(id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.goods_group;
      RecyclerView goodsGroup = (RecyclerView) rootView.findViewById(id);
      if (goodsGroup == null) {
        break missingId;
      }

      id = R.id.indent_logo;
      ShapeableImageView indentLogo = (ShapeableImageView) rootView.findViewById(id);
      if (indentLogo == null) {
        break missingId;
      }

      id = R.id.indent_update_bt;
      LinearLayout indentUpdateBt = (LinearLayout) rootView.findViewById(id);
      if (indentUpdateBt == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = (ImageView) rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_weixin;
      ImageView ivPayWeixin = (ImageView) rootView.findViewById(id);
      if (ivPayWeixin == null) {
        break missingId;
      }

      id = R.id.iv_pay_zfb;
      ImageView ivPayZfb = (ImageView) rootView.findViewById(id);
      if (ivPayZfb == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = (LinearLayout) rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_balance_assist;
      LinearLayout llBalanceAssist = (LinearLayout) rootView.findViewById(id);
      if (llBalanceAssist == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      FlexboxLayout llBottomMenu = (FlexboxLayout) rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer;
      LinearLayout llContactCustomer = (LinearLayout) rootView.findViewById(id);
      if (llContactCustomer == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = (LinearLayout) rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_pay_cash;
      LinearLayout llPayCash = (LinearLayout) rootView.findViewById(id);
      if (llPayCash == null) {
        break missingId;
      }

      id = R.id.ll_weixin_assist;
      LinearLayout llWeixinAssist = (LinearLayout) rootView.findViewById(id);
      if (llWeixinAssist == null) {
        break missingId;
      }

      id = R.id.ll_weixin_pay;
      LinearLayout llWeixinPay = (LinearLayout) rootView.findViewById(id);
      if (llWeixinPay == null) {
        break missingId;
      }

      id = R.id.ll_zfb_pay;
      LinearLayout llZfbPay = (LinearLayout) rootView.findViewById(id);
      if (llZfbPay == null) {
        break missingId;
      }

      id = R.id.modify_address;
      LinearLayout modifyAddress = (LinearLayout) rootView.findViewById(id);
      if (modifyAddress == null) {
        break missingId;
      }

      id = R.id.noPhoneLl;
      LinearLayout noPhoneLl = (LinearLayout) rootView.findViewById(id);
      if (noPhoneLl == null) {
        break missingId;
      }

      id = R.id.order_customer_phone;
      LinearLayout orderCustomerPhone = (LinearLayout) rootView.findViewById(id);
      if (orderCustomerPhone == null) {
        break missingId;
      }

      id = R.id.order_pre_time;
      AppCompatTextView orderPreTime = (AppCompatTextView) rootView.findViewById(id);
      if (orderPreTime == null) {
        break missingId;
      }

      id = R.id.pay_qr;
      LinearLayout payQr = (LinearLayout) rootView.findViewById(id);
      if (payQr == null) {
        break missingId;
      }

      id = R.id.qr_bt;
      ImageView qrBt = (ImageView) rootView.findViewById(id);
      if (qrBt == null) {
        break missingId;
      }

      id = R.id.serviceTimeLong;
      TextView serviceTimeLong = (TextView) rootView.findViewById(id);
      if (serviceTimeLong == null) {
        break missingId;
      }

      id = R.id.sliderBT;
      SlideToggleView sliderBT = (SlideToggleView) rootView.findViewById(id);
      if (sliderBT == null) {
        break missingId;
      }

      id = R.id.subRefundTv;
      TextView subRefundTv = (TextView) rootView.findViewById(id);
      if (subRefundTv == null) {
        break missingId;
      }

      id = R.id.time_seckill_view;
      TextView timeSeckillView = (TextView) rootView.findViewById(id);
      if (timeSeckillView == null) {
        break missingId;
      }

      id = R.id.time_test_view;
      TextView timeTestView = (TextView) rootView.findViewById(id);
      if (timeTestView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = (LinearLayout) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_balanceMoney_assist;
      TextView tvBalanceMoneyAssist = (TextView) rootView.findViewById(id);
      if (tvBalanceMoneyAssist == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView tvOrderHint = (TextView) rootView.findViewById(id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.weixinMoney;
      TextView weixinMoney = (TextView) rootView.findViewById(id);
      if (weixinMoney == null) {
        break missingId;
      }

      id = R.id.weixinMoneyAssist;
      TextView weixinMoneyAssist = (TextView) rootView.findViewById(id);
      if (weixinMoneyAssist == null) {
        break missingId;
      }

      id = R.id.yi_dao_da;
      AppCompatButton yiDaoDa = (AppCompatButton) rootView.findViewById(id);
      if (yiDaoDa == null) {
        break missingId;
      }

      id = R.id.zfbMoney;
      TextView zfbMoney = (TextView) rootView.findViewById(id);
      if (zfbMoney == null) {
        break missingId;
      }

      // Reached only once all 46 lookups returned non-null. rootView itself must be a
      // ConstraintLayout: another root type throws ClassCastException here, after every child has
      // already been found.
      return new IndentChuFaItemBinding((ConstraintLayout) rootView, actualMoney, addProTimeGroup,
          addTimeGroup, addressDesc, addressDescGroup, addressTitle, appendGroup, appendProGroup,
          balanceMoney, cashMoney, chufaTv, couponMoney, goodsGroup, indentLogo, indentUpdateBt,
          ivPay, ivPayWeixin, ivPayZfb, llBalance, llBalanceAssist, llBottomMenu, llContactCustomer,
          llCoupon, llPayCash, llWeixinAssist, llWeixinPay, llZfbPay, modifyAddress, noPhoneLl,
          orderCustomerPhone, orderPreTime, payQr, qrBt, serviceTimeLong, sliderBT, subRefundTv,
          timeSeckillView, timeTestView, topView, tvBalanceMoneyAssist, tvNickname, tvOrderHint,
          weixinMoney, weixinMoneyAssist, yiDaoDa, zfbMoney);
    }
    // getResourceName turns the integer ID kept in id into its package:type/entry string, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name. Code that catches it can
    // tell which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
