/*
 * Wraps the views of the activity_goods_detail layout in one object so callers reach each widget
 * through a typed final field instead of looking it up themselves. Callers go through one of the
 * static inflate methods or through bind; inflate builds the view tree and passes its root to
 * bind, and bind looks up every required id beneath that root and hands the results to the private
 * constructor. The order of the checks is fixed, and the first missing id stops binding with a
 * NullPointerException that names that id. Once built, the object holds only references and no
 * other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.DetailLineView;

/**
 * Instances exist only through bind, because the constructor is private, so every field of a
 * returned object points at a view that was found under the same root.
 */
public final class GoodsDetailBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the bound layout, kept private and exposed through getRoot; bind
   * casts the view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public fields are final and set once in the constructor, and their order matches the
   * constructor parameters and the lookups in bind, so adding or removing a view means changing
   * all three together.
   */
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final RelativeLayout addAddressGroup;

  @NonNull
  public final TextView addAddressValue;

  @NonNull
  public final RelativeLayout addressContent;

  @NonNull
  public final RelativeLayout addressInfo;

  @NonNull
  public final TextView addressInfoDesc;

  @NonNull
  public final TextView addressInfoDetail;

  @NonNull
  public final TextView addressInfoTitle;

  @NonNull
  public final ImageView blackIv;

  @NonNull
  public final TextView detailCheckAddr;

  @NonNull
  public final LinearLayout detailCheckAddrGroup;

  @NonNull
  public final LinearLayout llDelayService;

  @NonNull
  public final LinearLayout llUpgradeService;

  @NonNull
  public final DetailLineView orderArrTypeMoney;

  @NonNull
  public final DetailLineView orderDetailBookingTime;

  @NonNull
  public final DetailLineView orderDetailEndPeople;

  @NonNull
  public final DetailLineView orderDetailNickName;

  @NonNull
  public final DetailLineView orderDetailOrderRemark;

  @NonNull
  public final DetailLineView orderDetailRemark;

  @NonNull
  public final DetailLineView orderLongTime;

  @NonNull
  public final DetailLineView orderPayTime;

  @NonNull
  public final DetailLineView orderPlatform;

  @NonNull
  public final DetailLineView orderPrice;

  @NonNull
  public final DetailLineView orderStartTime;

  /**
   * The four RecyclerView fields are only located here; this class attaches no adapter or layout
   * manager, so the caller must configure each one before it shows any items.
   */
  @NonNull
  public final RecyclerView rvDelayService;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final RecyclerView rvUpgradeServices;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final DetailLineView termTypeBalancePay;

  @NonNull
  public final DetailLineView termTypeCashPay;

  @NonNull
  public final DetailLineView termTypeCoupons;

  @NonNull
  public final DetailLineView termTypeDiscountMoney;

  @NonNull
  public final DetailLineView termTypePayMoney;

  @NonNull
  public final DetailLineView termTypePayTotal;

  @NonNull
  public final DetailLineView termTypeTiktokPay;

  @NonNull
  public final DetailLineView termTypeWechatPay;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final RelativeLayout userName;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNameValueTv;

  @NonNull
  public final DetailLineView userPhone;

  @NonNull
  public final TextView userStatusTv;

  /**
   * Stores the references without checking them, relying on bind to have already rejected any null
   * lookup before this runs.
   */
  private GoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addAddress,
      @NonNull RelativeLayout addAddressGroup, @NonNull TextView addAddressValue,
      @NonNull RelativeLayout addressContent, @NonNull RelativeLayout addressInfo,
      @NonNull TextView addressInfoDesc, @NonNull TextView addressInfoDetail,
      @NonNull TextView addressInfoTitle, @NonNull ImageView blackIv,
      @NonNull TextView detailCheckAddr, @NonNull LinearLayout detailCheckAddrGroup,
      @NonNull LinearLayout llDelayService, @NonNull LinearLayout llUpgradeService,
      @NonNull DetailLineView orderArrTypeMoney, @NonNull DetailLineView orderDetailBookingTime,
      @NonNull DetailLineView orderDetailEndPeople, @NonNull DetailLineView orderDetailNickName,
      @NonNull DetailLineView orderDetailOrderRemark, @NonNull DetailLineView orderDetailRemark,
      @NonNull DetailLineView orderLongTime, @NonNull DetailLineView orderPayTime,
      @NonNull DetailLineView orderPlatform, @NonNull DetailLineView orderPrice,
      @NonNull DetailLineView orderStartTime, @NonNull RecyclerView rvDelayService,
      @NonNull RecyclerView rvServiceList, @NonNull RecyclerView rvStep,
      @NonNull RecyclerView rvUpgradeServices, @NonNull TextView stepTitle,
      @NonNull DetailLineView termTypeBalancePay, @NonNull DetailLineView termTypeCashPay,
      @NonNull DetailLineView termTypeCoupons, @NonNull DetailLineView termTypeDiscountMoney,
      @NonNull DetailLineView termTypePayMoney, @NonNull DetailLineView termTypePayTotal,
      @NonNull DetailLineView termTypeTiktokPay, @NonNull DetailLineView termTypeWechatPay,
      @NonNull TextView tvPayMethod, @NonNull RelativeLayout userName,
      @NonNull TextView userNameTv, @NonNull TextView userNameValueTv,
      @NonNull DetailLineView userPhone, @NonNull TextView userStatusTv) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addAddressGroup = addAddressGroup;
    this.addAddressValue = addAddressValue;
    this.addressContent = addressContent;
    this.addressInfo = addressInfo;
    this.addressInfoDesc = addressInfoDesc;
    this.addressInfoDetail = addressInfoDetail;
    this.addressInfoTitle = addressInfoTitle;
    this.blackIv = blackIv;
    this.detailCheckAddr = detailCheckAddr;
    this.detailCheckAddrGroup = detailCheckAddrGroup;
    this.llDelayService = llDelayService;
    this.llUpgradeService = llUpgradeService;
    this.orderArrTypeMoney = orderArrTypeMoney;
    this.orderDetailBookingTime = orderDetailBookingTime;
    this.orderDetailEndPeople = orderDetailEndPeople;
    this.orderDetailNickName = orderDetailNickName;
    this.orderDetailOrderRemark = orderDetailOrderRemark;
    this.orderDetailRemark = orderDetailRemark;
    this.orderLongTime = orderLongTime;
    this.orderPayTime = orderPayTime;
    this.orderPlatform = orderPlatform;
    this.orderPrice = orderPrice;
    this.orderStartTime = orderStartTime;
    this.rvDelayService = rvDelayService;
    this.rvServiceList = rvServiceList;
    this.rvStep = rvStep;
    this.rvUpgradeServices = rvUpgradeServices;
    this.stepTitle = stepTitle;
    this.termTypeBalancePay = termTypeBalancePay;
    this.termTypeCashPay = termTypeCashPay;
    this.termTypeCoupons = termTypeCoupons;
    this.termTypeDiscountMoney = termTypeDiscountMoney;
    this.termTypePayMoney = termTypePayMoney;
    this.termTypePayTotal = termTypePayTotal;
    this.termTypeTiktokPay = termTypeTiktokPay;
    this.termTypeWechatPay = termTypeWechatPay;
    this.tvPayMethod = tvPayMethod;
    this.userName = userName;
    this.userNameTv = userNameTv;
    this.userNameValueTv = userNameValueTv;
    this.userPhone = userPhone;
    this.userStatusTv = userStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching so that it returns the layout's own root
    // rather than the parent, which bind needs; passing parent still lets the inflater build
    // layout params for that parent type.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Attaching happens only after inflation, and before binding, so a failure in bind leaves the
    // view already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate call funnels through bind, so the missing-view checks apply equally to
    // inflated layouts and to views from elsewhere.
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block makes a null lookup jump straight past the constructor call; the return
    // inside the block means the code after it runs only when some lookup failed, with id left
    // holding the id that failed.
    missingId: {
      // For example, if add_address is found but add_address_group is not, id holds
      // R.id.add_address_group at the break, so the error names that id and the later lookups are
      // skipped; only the first missing id in this order is ever reported.
      id = R.id.add_address;
      TextView addAddress = rootView.findViewById(id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.add_address_group;
      RelativeLayout addAddressGroup = rootView.findViewById(id);
      if (addAddressGroup == null) {
        break missingId;
      }

      id = R.id.add_address_value;
      TextView addAddressValue = rootView.findViewById(id);
      if (addAddressValue == null) {
        break missingId;
      }

      id = R.id.address_content;
      RelativeLayout addressContent = rootView.findViewById(id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.address_info;
      RelativeLayout addressInfo = rootView.findViewById(id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.address_info_desc;
      TextView addressInfoDesc = rootView.findViewById(id);
      if (addressInfoDesc == null) {
        break missingId;
      }

      id = R.id.address_info_detail;
      TextView addressInfoDetail = rootView.findViewById(id);
      if (addressInfoDetail == null) {
        break missingId;
      }

      id = R.id.address_info_title;
      TextView addressInfoTitle = rootView.findViewById(id);
      if (addressInfoTitle == null) {
        break missingId;
      }

      id = R.id.black_iv;
      ImageView blackIv = rootView.findViewById(id);
      if (blackIv == null) {
        break missingId;
      }

      id = R.id.detail_check_addr;
      TextView detailCheckAddr = rootView.findViewById(id);
      if (detailCheckAddr == null) {
        break missingId;
      }

      id = R.id.detail_check_addr_group;
      LinearLayout detailCheckAddrGroup = rootView.findViewById(id);
      if (detailCheckAddrGroup == null) {
        break missingId;
      }

      id = R.id.ll_delay_service;
      LinearLayout llDelayService = rootView.findViewById(id);
      if (llDelayService == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_service;
      LinearLayout llUpgradeService = rootView.findViewById(id);
      if (llUpgradeService == null) {
        break missingId;
      }

      id = R.id.order_arr_type_money;
      DetailLineView orderArrTypeMoney = rootView.findViewById(id);
      if (orderArrTypeMoney == null) {
        break missingId;
      }

      id = R.id.order_detail_bookingTime;
      DetailLineView orderDetailBookingTime = rootView.findViewById(id);
      if (orderDetailBookingTime == null) {
        break missingId;
      }

      id = R.id.order_detail_endPeople;
      DetailLineView orderDetailEndPeople = rootView.findViewById(id);
      if (orderDetailEndPeople == null) {
        break missingId;
      }

      id = R.id.order_detail_nickName;
      DetailLineView orderDetailNickName = rootView.findViewById(id);
      if (orderDetailNickName == null) {
        break missingId;
      }

      id = R.id.order_detail_orderRemark;
      DetailLineView orderDetailOrderRemark = rootView.findViewById(id);
      if (orderDetailOrderRemark == null) {
        break missingId;
      }

      id = R.id.order_detail_remark;
      DetailLineView orderDetailRemark = rootView.findViewById(id);
      if (orderDetailRemark == null) {
        break missingId;
      }

      id = R.id.order_long_time;
      DetailLineView orderLongTime = rootView.findViewById(id);
      if (orderLongTime == null) {
        break missingId;
      }

      id = R.id.order_pay_time;
      DetailLineView orderPayTime = rootView.findViewById(id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_platform;
      DetailLineView orderPlatform = rootView.findViewById(id);
      if (orderPlatform == null) {
        break missingId;
      }

      id = R.id.order_price;
      DetailLineView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_start_time;
      DetailLineView orderStartTime = rootView.findViewById(id);
      if (orderStartTime == null) {
        break missingId;
      }

      id = R.id.rv_delay_service;
      RecyclerView rvDelayService = rootView.findViewById(id);
      if (rvDelayService == null) {
        break missingId;
      }

      id = R.id.rv_service_list;
      RecyclerView rvServiceList = rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = rootView.findViewById(id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.rv_upgrade_services;
      RecyclerView rvUpgradeServices = rootView.findViewById(id);
      if (rvUpgradeServices == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.term_type_balance_pay;
      DetailLineView termTypeBalancePay = rootView.findViewById(id);
      if (termTypeBalancePay == null) {
        break missingId;
      }

      id = R.id.term_type_cash_pay;
      DetailLineView termTypeCashPay = rootView.findViewById(id);
      if (termTypeCashPay == null) {
        break missingId;
      }

      id = R.id.term_type_coupons;
      DetailLineView termTypeCoupons = rootView.findViewById(id);
      if (termTypeCoupons == null) {
        break missingId;
      }

      id = R.id.term_type_discount_money;
      DetailLineView termTypeDiscountMoney = rootView.findViewById(id);
      if (termTypeDiscountMoney == null) {
        break missingId;
      }

      id = R.id.term_type_pay_money;
      DetailLineView termTypePayMoney = rootView.findViewById(id);
      if (termTypePayMoney == null) {
        break missingId;
      }

      id = R.id.term_type_pay_total;
      DetailLineView termTypePayTotal = rootView.findViewById(id);
      if (termTypePayTotal == null) {
        break missingId;
      }

      id = R.id.term_type_tiktok_pay;
      DetailLineView termTypeTiktokPay = rootView.findViewById(id);
      if (termTypeTiktokPay == null) {
        break missingId;
      }

      id = R.id.term_type_wechat_pay;
      DetailLineView termTypeWechatPay = rootView.findViewById(id);
      if (termTypeWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.user_name;
      RelativeLayout userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_name_value_tv;
      TextView userNameValueTv = rootView.findViewById(id);
      if (userNameValueTv == null) {
        break missingId;
      }

      id = R.id.user_phone;
      DetailLineView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_status_tv;
      TextView userStatusTv = rootView.findViewById(id);
      if (userStatusTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the view passed to bind to be
      // a LinearLayout, otherwise binding ends with a ClassCastException even though all children
      // were found.
      return new GoodsDetailBinding((LinearLayout) rootView, addAddress, addAddressGroup,
          addAddressValue, addressContent, addressInfo, addressInfoDesc, addressInfoDetail,
          addressInfoTitle, blackIv, detailCheckAddr, detailCheckAddrGroup, llDelayService,
          llUpgradeService, orderArrTypeMoney, orderDetailBookingTime, orderDetailEndPeople,
          orderDetailNickName, orderDetailOrderRemark, orderDetailRemark, orderLongTime, orderPayTime,
          orderPlatform, orderPrice, orderStartTime, rvDelayService, rvServiceList, rvStep,
          rvUpgradeServices, stepTitle, termTypeBalancePay, termTypeCashPay, termTypeCoupons,
          termTypeDiscountMoney, termTypePayMoney, termTypePayTotal, termTypeTiktokPay,
          termTypeWechatPay, tvPayMethod, userName, userNameTv, userNameValueTv, userPhone,
          userStatusTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // package:id/add_address_group, so the message shows the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers catching that type will also
    // catch a layout that lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
