/*
 * Gives typed access to 32 child views of the home_recycler_item_indent_qu_xiao layout under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind looks up every id
 * in turn and creates the binding only when all of them are found; otherwise it throws for the
 * first id that was not found. Instances come only from bind through the private constructor, and
 * every field is final. A binding therefore always holds the same non-null views it found, and
 * callers fill them in directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IndentQuXiaoItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualMoney;

  /**
   * One of three RecyclerViews here, with appendProGroup and goodsGroup. Nothing in this class
   * sets an adapter on any of them, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView addProTimeGroup;

  @NonNull
  public final LinearLayout addTimeGroup;

  @NonNull
  public final LinearLayout appendGroup;

  @NonNull
  public final RecyclerView appendProGroup;

  @NonNull
  public final TextView balanceMoney;

  @NonNull
  public final TextView cashMoney;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final RecyclerView goodsGroup;

  /**
   * The only field of the material ShapeableImageView type; the other image fields are plain
   * ImageViews.
   */
  @NonNull
  public final ShapeableImageView indentLogo;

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
   * Unlike the other ll-prefixed fields, which are LinearLayouts, this one is a FlexboxLayout from
   * the flexbox library.
   */
  @NonNull
  public final FlexboxLayout llBottomMenu;

  @NonNull
  public final LinearLayout llContactCustomer;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llPayCash;

  @NonNull
  public final LinearLayout llWeixinAssist;

  @NonNull
  public final LinearLayout llWeixinPay;

  @NonNull
  public final LinearLayout llZfbPay;

  /**
   * The only AppCompatTextView field; every other text field is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView orderPreTime;

  @NonNull
  public final TextView serviceTimeLong;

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

  @NonNull
  public final TextView zfbMoney;

  /**
   * Private, so every instance comes through bind. bind has already checked each argument for
   * null, and the constructor only stores them.
   */
  private IndentQuXiaoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualMoney, @NonNull RecyclerView addProTimeGroup,
      @NonNull LinearLayout addTimeGroup, @NonNull LinearLayout appendGroup,
      @NonNull RecyclerView appendProGroup, @NonNull TextView balanceMoney,
      @NonNull TextView cashMoney, @NonNull TextView couponMoney,
      @NonNull RecyclerView goodsGroup, @NonNull ShapeableImageView indentLogo,
      @NonNull ImageView ivPay, @NonNull ImageView ivPayWeixin, @NonNull ImageView ivPayZfb,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llBalanceAssist,
      @NonNull FlexboxLayout llBottomMenu, @NonNull LinearLayout llContactCustomer,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llPayCash, @NonNull LinearLayout llWeixinAssist,
      @NonNull LinearLayout llWeixinPay, @NonNull LinearLayout llZfbPay,
      @NonNull AppCompatTextView orderPreTime, @NonNull TextView serviceTimeLong,
      @NonNull LinearLayout topView, @NonNull TextView tvBalanceMoneyAssist,
      @NonNull TextView tvNickname, @NonNull TextView tvOrderHint, @NonNull TextView weixinMoney,
      @NonNull TextView weixinMoneyAssist, @NonNull TextView zfbMoney) {
    this.rootView = rootView;
    this.actualMoney = actualMoney;
    this.addProTimeGroup = addProTimeGroup;
    this.addTimeGroup = addTimeGroup;
    this.appendGroup = appendGroup;
    this.appendProGroup = appendProGroup;
    this.balanceMoney = balanceMoney;
    this.cashMoney = cashMoney;
    this.couponMoney = couponMoney;
    this.goodsGroup = goodsGroup;
    this.indentLogo = indentLogo;
    this.ivPay = ivPay;
    this.ivPayWeixin = ivPayWeixin;
    this.ivPayZfb = ivPayZfb;
    this.llBalance = llBalance;
    this.llBalanceAssist = llBalanceAssist;
    this.llBottomMenu = llBottomMenu;
    this.llContactCustomer = llContactCustomer;
    this.llCoupon = llCoupon;
    this.llDelete = llDelete;
    this.llPayCash = llPayCash;
    this.llWeixinAssist = llWeixinAssist;
    this.llWeixinPay = llWeixinPay;
    this.llZfbPay = llZfbPay;
    this.orderPreTime = orderPreTime;
    this.serviceTimeLong = serviceTimeLong;
    this.topView = topView;
    this.tvBalanceMoneyAssist = tvBalanceMoneyAssist;
    this.tvNickname = tvNickname;
    this.tvOrderHint = tvOrderHint;
    this.weixinMoney = weixinMoney;
    this.weixinMoneyAssist = weixinMoneyAssist;
    this.zfbMoney = zfbMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static IndentQuXiaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndentQuXiaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachment is
    // always refused at this step.
    View root = inflater.inflate(R.layout.home_recycler_item_indent_qu_xiao, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndentQuXiaoItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with its id, which is then reported.
    int id;
    // Ids are checked in field declaration order, and the block is left at the first null. For
    // example, if both ll_delete and zfbMoney are absent, id holds R.id.ll_delete when the block
    // is left, and the message names ll_delete while zfbMoney is never searched for.
    missingId: {
      id = R.id.actualMoney;
      // findViewById searches the root and all its descendants, so these views may be nested at
      // any depth. Only one match is returned for an id.
      TextView actualMoney = rootView.findViewById(id);
      if (actualMoney == null) {
        break missingId;
      }

      id = R.id.add_pro_time_group;
      RecyclerView addProTimeGroup = rootView.findViewById(id);
      if (addProTimeGroup == null) {
        break missingId;
      }

      id = R.id.add_time_group;
      LinearLayout addTimeGroup = rootView.findViewById(id);
      if (addTimeGroup == null) {
        break missingId;
      }

      id = R.id.append_group;
      LinearLayout appendGroup = rootView.findViewById(id);
      if (appendGroup == null) {
        break missingId;
      }

      id = R.id.append_pro_group;
      RecyclerView appendProGroup = rootView.findViewById(id);
      if (appendProGroup == null) {
        break missingId;
      }

      id = R.id.balanceMoney;
      TextView balanceMoney = rootView.findViewById(id);
      if (balanceMoney == null) {
        break missingId;
      }

      id = R.id.cashMoney;
      TextView cashMoney = rootView.findViewById(id);
      if (cashMoney == null) {
        break missingId;
      }

      id = R.id.couponMoney;
      TextView couponMoney = rootView.findViewById(id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.goods_group;
      RecyclerView goodsGroup = rootView.findViewById(id);
      if (goodsGroup == null) {
        break missingId;
      }

      id = R.id.indent_logo;
      // The assignment casts the found view to ShapeableImageView. A view of another class at this
      // id therefore fails with ClassCastException rather than the missing-view exception below.
      ShapeableImageView indentLogo = rootView.findViewById(id);
      if (indentLogo == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_weixin;
      ImageView ivPayWeixin = rootView.findViewById(id);
      if (ivPayWeixin == null) {
        break missingId;
      }

      id = R.id.iv_pay_zfb;
      ImageView ivPayZfb = rootView.findViewById(id);
      if (ivPayZfb == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_balance_assist;
      LinearLayout llBalanceAssist = rootView.findViewById(id);
      if (llBalanceAssist == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      // As with indentLogo, the cast here requires a FlexboxLayout or a subclass at
      // ll_bottom_menu.
      FlexboxLayout llBottomMenu = rootView.findViewById(id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer;
      LinearLayout llContactCustomer = rootView.findViewById(id);
      if (llContactCustomer == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_pay_cash;
      LinearLayout llPayCash = rootView.findViewById(id);
      if (llPayCash == null) {
        break missingId;
      }

      id = R.id.ll_weixin_assist;
      LinearLayout llWeixinAssist = rootView.findViewById(id);
      if (llWeixinAssist == null) {
        break missingId;
      }

      id = R.id.ll_weixin_pay;
      LinearLayout llWeixinPay = rootView.findViewById(id);
      if (llWeixinPay == null) {
        break missingId;
      }

      id = R.id.ll_zfb_pay;
      LinearLayout llZfbPay = rootView.findViewById(id);
      if (llZfbPay == null) {
        break missingId;
      }

      id = R.id.order_pre_time;
      // The cast requires the view at order_pre_time to be an AppCompatTextView or a subclass of
      // it.
      AppCompatTextView orderPreTime = rootView.findViewById(id);
      if (orderPreTime == null) {
        break missingId;
      }

      id = R.id.serviceTimeLong;
      TextView serviceTimeLong = rootView.findViewById(id);
      if (serviceTimeLong == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_balanceMoney_assist;
      TextView tvBalanceMoneyAssist = rootView.findViewById(id);
      if (tvBalanceMoneyAssist == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView tvOrderHint = rootView.findViewById(id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.weixinMoney;
      TextView weixinMoney = rootView.findViewById(id);
      if (weixinMoney == null) {
        break missingId;
      }

      id = R.id.weixinMoneyAssist;
      TextView weixinMoneyAssist = rootView.findViewById(id);
      if (weixinMoneyAssist == null) {
        break missingId;
      }

      id = R.id.zfbMoney;
      TextView zfbMoney = rootView.findViewById(id);
      if (zfbMoney == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The root cast is not guarded, so a
      // root that is not a ConstraintLayout throws ClassCastException here.
      return new IndentQuXiaoItemBinding((ConstraintLayout) rootView, actualMoney, addProTimeGroup,
          addTimeGroup, appendGroup, appendProGroup, balanceMoney, cashMoney, couponMoney,
          goodsGroup, indentLogo, ivPay, ivPayWeixin, ivPayZfb, llBalance, llBalanceAssist,
          llBottomMenu, llContactCustomer, llCoupon, llDelete, llPayCash, llWeixinAssist,
          llWeixinPay, llZfbPay, orderPreTime, serviceTimeLong, topView, tvBalanceMoneyAssist,
          tvNickname, tvOrderHint, weixinMoney, weixinMoneyAssist, zfbMoney);
    }
    // id still holds the value set just before the failed lookup, so the resource name names
    // exactly the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
