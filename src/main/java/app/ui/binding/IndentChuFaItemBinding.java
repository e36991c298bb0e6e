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

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class IndentChuFaItemBinding implements c_2 {
  @n0
  private final ConstraintLayout rootView;

  @n0
  public final TextView actualMoney;

  @n0
  public final RecyclerView addProTimeGroup;

  @n0
  public final LinearLayout addTimeGroup;

  @n0
  public final TextView addressDesc;

  @n0
  public final RelativeLayout addressDescGroup;

  @n0
  public final TextView addressTitle;

  @n0
  public final LinearLayout appendGroup;

  @n0
  public final RecyclerView appendProGroup;

  @n0
  public final TextView balanceMoney;

  @n0
  public final TextView cashMoney;

  @n0
  public final TextView chufaTv;

  @n0
  public final TextView couponMoney;

  @n0
  public final RecyclerView goodsGroup;

  @n0
  public final ShapeableImageView indentLogo;

  @n0
  public final LinearLayout indentUpdateBt;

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
  public final LinearLayout llPayCash;

  @n0
  public final LinearLayout llWeixinAssist;

  @n0
  public final LinearLayout llWeixinPay;

  @n0
  public final LinearLayout llZfbPay;

  @n0
  public final LinearLayout modifyAddress;

  @n0
  public final LinearLayout noPhoneLl;

  @n0
  public final LinearLayout orderCustomerPhone;

  @n0
  public final AppCompatTextView orderPreTime;

  @n0
  public final LinearLayout payQr;

  @n0
  public final ImageView qrBt;

  @n0
  public final TextView serviceTimeLong;

  @n0
  public final SlideToggleView sliderBT;

  @n0
  public final TextView subRefundTv;

  @n0
  public final TextView timeSeckillView;

  @n0
  public final TextView timeTestView;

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
  public final AppCompatButton yiDaoDa;

  @n0
  public final TextView zfbMoney;

  private IndentChuFaItemBinding(@n0 ConstraintLayout rootView, @n0 TextView actualMoney,
      @n0 RecyclerView addProTimeGroup, @n0 LinearLayout addTimeGroup,
      @n0 TextView addressDesc, @n0 RelativeLayout addressDescGroup,
      @n0 TextView addressTitle, @n0 LinearLayout appendGroup,
      @n0 RecyclerView appendProGroup, @n0 TextView balanceMoney,
      @n0 TextView cashMoney, @n0 TextView chufaTv, @n0 TextView couponMoney,
      @n0 RecyclerView goodsGroup, @n0 ShapeableImageView indentLogo,
      @n0 LinearLayout indentUpdateBt, @n0 ImageView ivPay,
      @n0 ImageView ivPayWeixin, @n0 ImageView ivPayZfb, @n0 LinearLayout llBalance,
      @n0 LinearLayout llBalanceAssist, @n0 FlexboxLayout llBottomMenu,
      @n0 LinearLayout llContactCustomer, @n0 LinearLayout llCoupon,
      @n0 LinearLayout llPayCash, @n0 LinearLayout llWeixinAssist,
      @n0 LinearLayout llWeixinPay, @n0 LinearLayout llZfbPay,
      @n0 LinearLayout modifyAddress, @n0 LinearLayout noPhoneLl,
      @n0 LinearLayout orderCustomerPhone, @n0 AppCompatTextView orderPreTime,
      @n0 LinearLayout payQr, @n0 ImageView qrBt, @n0 TextView serviceTimeLong,
      @n0 SlideToggleView sliderBT, @n0 TextView subRefundTv,
      @n0 TextView timeSeckillView, @n0 TextView timeTestView,
      @n0 LinearLayout topView, @n0 TextView tvBalanceMoneyAssist,
      @n0 TextView tvNickname, @n0 TextView tvOrderHint, @n0 TextView weixinMoney,
      @n0 TextView weixinMoneyAssist, @n0 AppCompatButton yiDaoDa,
      @n0 TextView zfbMoney) {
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
  @n0
  public ConstraintLayout a() {
    return rootView;
  }

  @n0
  public static IndentChuFaItemBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static IndentChuFaItemBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recycler_item_indent_chu_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static IndentChuFaItemBinding bind(@n0 View rootView) {
    // Look up every child view; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      id = R.id.actualMoney;
      TextView actualMoney = (TextView) rootView.findViewById(id);
      if (actualMoney == null) {
        break missingId;
      }

      id = R.id.add_pro_time_group;
      RecyclerView addProTimeGroup = (RecyclerView) rootView.findViewById(id);
      if (addProTimeGroup == null) {
        break missingId;
      }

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

      return new IndentChuFaItemBinding((ConstraintLayout) rootView, actualMoney, addProTimeGroup,
          addTimeGroup, addressDesc, addressDescGroup, addressTitle, appendGroup, appendProGroup,
          balanceMoney, cashMoney, chufaTv, couponMoney, goodsGroup, indentLogo, indentUpdateBt,
          ivPay, ivPayWeixin, ivPayZfb, llBalance, llBalanceAssist, llBottomMenu, llContactCustomer,
          llCoupon, llPayCash, llWeixinAssist, llWeixinPay, llZfbPay, modifyAddress, noPhoneLl,
          orderCustomerPhone, orderPreTime, payQr, qrBt, serviceTimeLong, sliderBT, subRefundTv,
          timeSeckillView, timeTestView, topView, tvBalanceMoneyAssist, tvNickname, tvOrderHint,
          weixinMoney, weixinMoneyAssist, yiDaoDa, zfbMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
