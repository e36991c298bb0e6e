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

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class IndentQuXiaoItemBinding implements c_2 {
  @n0
  private final ConstraintLayout rootView;

  @n0
  public final TextView actualMoney;

  @n0
  public final RecyclerView addProTimeGroup;

  @n0
  public final LinearLayout addTimeGroup;

  @n0
  public final LinearLayout appendGroup;

  @n0
  public final RecyclerView appendProGroup;

  @n0
  public final TextView balanceMoney;

  @n0
  public final TextView cashMoney;

  @n0
  public final TextView couponMoney;

  @n0
  public final RecyclerView goodsGroup;

  @n0
  public final ShapeableImageView indentLogo;

  @n0
  public final ImageView ivPay;

  @n0
  public final ImageView ivPayWeixin;

  @n0
  public final ImageView ivPayZfb;

  @n0
  public final LinearLayout llBalance;

  @n0
  public final LinearLayout llBalanceAssist;

  @n0
  public final FlexboxLayout llBottomMenu;

  @n0
  public final LinearLayout llContactCustomer;

  @n0
  public final LinearLayout llCoupon;

  @n0
  public final LinearLayout llDelete;

  @n0
  public final LinearLayout llPayCash;

  @n0
  public final LinearLayout llWeixinAssist;

  @n0
  public final LinearLayout llWeixinPay;

  @n0
  public final LinearLayout llZfbPay;

  @n0
  public final AppCompatTextView orderPreTime;

  @n0
  public final TextView serviceTimeLong;

  @n0
  public final LinearLayout topView;

  @n0
  public final TextView tvBalanceMoneyAssist;

  @n0
  public final TextView tvNickname;

  @n0
  public final TextView tvOrderHint;

  @n0
  public final TextView weixinMoney;

  @n0
  public final TextView weixinMoneyAssist;

  @n0
  public final TextView zfbMoney;

  private IndentQuXiaoItemBinding(@n0 ConstraintLayout rootView,
      @n0 TextView actualMoney, @n0 RecyclerView addProTimeGroup,
      @n0 LinearLayout addTimeGroup, @n0 LinearLayout appendGroup,
      @n0 RecyclerView appendProGroup, @n0 TextView balanceMoney,
      @n0 TextView cashMoney, @n0 TextView couponMoney,
      @n0 RecyclerView goodsGroup, @n0 ShapeableImageView indentLogo,
      @n0 ImageView ivPay, @n0 ImageView ivPayWeixin, @n0 ImageView ivPayZfb,
      @n0 LinearLayout llBalance, @n0 LinearLayout llBalanceAssist,
      @n0 FlexboxLayout llBottomMenu, @n0 LinearLayout llContactCustomer,
      @n0 LinearLayout llCoupon, @n0 LinearLayout llDelete,
      @n0 LinearLayout llPayCash, @n0 LinearLayout llWeixinAssist,
      @n0 LinearLayout llWeixinPay, @n0 LinearLayout llZfbPay,
      @n0 AppCompatTextView orderPreTime, @n0 TextView serviceTimeLong,
      @n0 LinearLayout topView, @n0 TextView tvBalanceMoneyAssist,
      @n0 TextView tvNickname, @n0 TextView tvOrderHint, @n0 TextView weixinMoney,
      @n0 TextView weixinMoneyAssist, @n0 TextView zfbMoney) {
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
  @n0
  public ConstraintLayout a() {
    return rootView;
  }

  @n0
  public static IndentQuXiaoItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static IndentQuXiaoItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recycler_item_indent_qu_xiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static IndentQuXiaoItemBinding bind(@n0 View rootView) {
    // On a missing view the block is left with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.actualMoney;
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

      return new IndentQuXiaoItemBinding((ConstraintLayout) rootView, actualMoney, addProTimeGroup,
          addTimeGroup, appendGroup, appendProGroup, balanceMoney, cashMoney, couponMoney,
          goodsGroup, indentLogo, ivPay, ivPayWeixin, ivPayZfb, llBalance, llBalanceAssist,
          llBottomMenu, llContactCustomer, llCoupon, llDelete, llPayCash, llWeixinAssist,
          llWeixinPay, llZfbPay, orderPreTime, serviceTimeLong, topView, tvBalanceMoneyAssist,
          tvNickname, tvOrderHint, weixinMoney, weixinMoneyAssist, zfbMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
