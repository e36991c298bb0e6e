/*
 * Shows the full detail of one service order: a static start method launches it with an order id,
 * initView binds the views, initData builds the six progress steps, the three service lists and
 * all click handlers, and then triggers the first fetch. loadOrderDetail requests the order and,
 * on success, stores the response in orderDetail and rewrites every section of the screen from it:
 * customer and block state, address, times, amounts, payments and step progress. The click
 * handlers read that shared orderDetail, so they check for null before the first load has
 * succeeded. Address changes, blocking and unblocking each post the refresh_order_list_data tag on
 * success, and onEventRefresh is the subscriber for that tag, so each of those actions ends with a
 * fresh load.
 */
package com.weltezo.app.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.weltezo.app.R;
import com.weltezo.app.module.common.http.api.ModifyAddressApi;
import com.weltezo.app.module.home.adapter.OrderServiceAdapter;
import com.weltezo.app.module.home.http.api.OrderDetailApi;
import com.weltezo.app.module.home.http.api.UserBlackApi;
import com.weltezo.app.module.home.http.api.UserBlackRedoApi;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.app.module.home.http.bean.OrderDetailBean;
import com.weltezo.app.module.home.http.bean.StepItemBean;
import com.weltezo.app.view.DetailLineView;
import com.weltezo.background.service.MapNavUtil;
import com.weltezo.core.http.model.HttpData;

import app.home.adapter.StepAdapter;
import app.common.dialog.DialogHelper;
import app.dialog.Analytics;
import com.weltezo.app.manager.UserManager;
import app.cart.ClipboardUtils;
import app.cart.DrawableClickHelper;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.dialog.BaseDialog;
import app.countdown.ClickListenerBase;
import com.weltezo.core.ui.DialogBuilder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.core.content.ContextCompat;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity {
    /**
     * Supplies the layout that every findViewById call in initView and loadOrderDetail resolves
     * against.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Intent extra keys that start writes; initData reads the order id and history flag back under
     * these same keys.
     */
    public static final String EXTRA_ORDER_ID = "orderId";//订单id
    /**
     * Written by start; the three-argument start overload always passes true for it.
     */
    public static final String EXTRA_IS_SHOW_POLICE = "is_show_police";
    public static final String EXTRA_IS_HISTORY = "is_history";//历史订单
    public static final String TAG = GoodsDetailActivity.class.getSimpleName();

    //------------------------------------------------------------------------
    private RecyclerView rvServiceList;
    private TextView userNameText;

    /**
     * Order id taken from the launch intent; every load, including reloads caused by the refresh
     * tag, sends this value to the detail request.
     */
    private String orderId = "";
    /**
     * Checked by the two address click handlers before opening navigation; when false they return
     * without doing anything. It starts out true.
     */
    private boolean editable = true;
    private boolean isHistory = false;

    private TextView userStatusText;
    private ImageView blackImage;
    private DetailLineView userPhoneView;
    private RelativeLayout addressInfoLayout;
    private TextView checkAddressText;
    private LinearLayout checkAddressGroup;
    private RelativeLayout addAddressGroup;
    private TextView addAddressText;
    private TextView addAddressValueText;
    private DetailLineView platformView;
    private DetailLineView nickNameView;
    private DetailLineView payTimeView;
    private DetailLineView bookingTimeView;
    private DetailLineView startTimeView;
    private DetailLineView longTimeView;
    private DetailLineView priceView;
    private DetailLineView arrTypeMoneyView;
    private DetailLineView discountMoneyView;
    private DetailLineView payMoneyView;
    private DetailLineView couponsView;
    private DetailLineView wechatPayView;
    private DetailLineView balancePayView;
    private DetailLineView cashPayView;
    private DetailLineView tiktokPayView;
    private DetailLineView payTotalView;
    private DetailLineView endPeopleView;
    private DetailLineView orderRemarkView;
    private DetailLineView remarkView;


    //------------------------------------------------------------------------
    private TextView stepTitleText;
    private RecyclerView stepList;
    /**
     * The six fixed progress steps built in initData; loadOrderDetail fills them by index, so
     * their order is what links each step to its time field and to its status record.
     */
    private List<StepItemBean> stepItems;
    private StepAdapter stepAdapter;
    /**
     * The most recent successful detail response; null until the first load succeeds, and replaced
     * on each reload.
     */
    private OrderDetailBean orderDetail;
    private TextView payMethodText;

    //------------------------------------------------------------------------
    private List<OrderBean.QmdOrderServiceItem> serviceData;
    private OrderServiceAdapter serviceAdapter;

    private LinearLayout delayServiceGroup;

    /**
     * The added-time and upgrade lists below work in the same way; their enclosing groups are
     * shown only when the matching list in the response is non-empty.
     */
    private List<OrderBean.QmdOrderServiceItem> delayServiceData;
    private OrderServiceAdapter delayServiceAdapter;
    private RecyclerView rvDelayService;

    private LinearLayout upgradeServiceGroup;

    private RecyclerView rvUpgradeServices;
    private List<OrderBean.QmdOrderServiceItem> upgradeServiceData;
    private OrderServiceAdapter upgradeServiceAdapter;

    //------------------------------------------------------------------
    @LogMethod
    public static void start(Context context, String orderId, boolean isHistory) {
        GoodsDetailActivity.start(context, orderId, isHistory, true);
    }

    @LogMethod
    public static void start(Context context, String orderId, boolean isHistory, boolean isShowPolice) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(GoodsDetailActivity.EXTRA_ORDER_ID, orderId);
        intent.putExtra(GoodsDetailActivity.EXTRA_IS_SHOW_POLICE, isShowPolice);
        intent.putExtra(GoodsDetailActivity.EXTRA_IS_HISTORY, isHistory);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a context that
        // is not an Activity; without the flag, startActivity throws in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    //------------------------------------------------------------------
    @Override
    public boolean isSecureScreen() {
        // Returns true for every user type except 1.
        return UserManager.getInstance().getUserType() != 1;
    }

    //------------------------------------------------------------------
    @BusUtils.Bus(tag = "refresh_order_list_data")
    public void onEventRefresh() {
        // Runs when the refresh_order_list_data tag is posted, including the posts this screen
        // makes after an address change, a block or an unblock. The whole detail is then fetched
        // and redrawn.
        loadOrderDetail();
    }

    /**
     * Only looks up view references. Adapters and listeners are attached afterwards in initData,
     * which needs these fields to be set first.
     */
    @Override
    public void initView() {
        rvServiceList = findViewById(R.id.rv_service_list);
        upgradeServiceGroup = findViewById(R.id.ll_upgrade_service);
        rvUpgradeServices = findViewById(R.id.rv_upgrade_services);
        delayServiceGroup = findViewById(R.id.ll_delay_service);
        rvDelayService = findViewById(R.id.rv_delay_service);
        userNameText = findViewById(R.id.user_name_value_tv);
        userStatusText = findViewById(R.id.user_status_tv);
        blackImage = findViewById(R.id.black_iv);
        userPhoneView = findViewById(R.id.user_phone);
        addressInfoLayout = findViewById(R.id.address_info);
        addAddressGroup = findViewById(R.id.add_address_group);
        addAddressText = findViewById(R.id.add_address);
        addAddressValueText = findViewById(R.id.add_address_value);
        checkAddressGroup = findViewById(R.id.detail_check_addr_group);
        checkAddressText = findViewById(R.id.detail_check_addr);
        platformView = findViewById(R.id.order_platform);
        nickNameView = findViewById(R.id.order_detail_nickName);
        payTimeView = findViewById(R.id.order_pay_time);
        bookingTimeView = findViewById(R.id.order_detail_bookingTime);
        startTimeView = findViewById(R.id.order_start_time);
        longTimeView = findViewById(R.id.order_long_time);
        endPeopleView = findViewById(R.id.order_detail_endPeople);
        orderRemarkView = findViewById(R.id.order_detail_orderRemark);
        remarkView = findViewById(R.id.order_detail_remark);
        payMethodText = findViewById(R.id.tv_pay_method);
        priceView = findViewById(R.id.order_price);
        arrTypeMoneyView = findViewById(R.id.order_arr_type_money);
        couponsView = findViewById(R.id.term_type_coupons);
        wechatPayView = findViewById(R.id.term_type_wechat_pay);
        balancePayView = findViewById(R.id.term_type_balance_pay);
        discountMoneyView = findViewById(R.id.term_type_discount_money);
        cashPayView = findViewById(R.id.term_type_cash_pay);
        tiktokPayView = findViewById(R.id.term_type_tiktok_pay);
        payMoneyView = findViewById(R.id.term_type_pay_money);
        payTotalView = findViewById(R.id.term_type_pay_total);
        stepTitleText = findViewById(R.id.step_title);
        stepList = findViewById(R.id.rv_step);
    }

    @Override
    public void initData() {
        // Records an analytics event with an empty parameter map every time the screen
        // initialises.
        HashMap eventMap = new HashMap<>();
        Analytics.onEvent(getContext(), "home_order_addclock", eventMap);
        // Reads back, under the keys start used, the order id and history flag.
        orderId = getString(EXTRA_ORDER_ID);
        isHistory = getBoolean(EXTRA_IS_HISTORY);
        //--------------步骤-----------------------
        stepItems = new ArrayList<>();
        // The ids run from 0 to 5 and match the list positions. All times, image URLs and
        // addresses start empty and are filled in by loadOrderDetail.
        stepItems.add(new StepItemBean(0, "已接单", "", "", "", false));
        stepItems.add(new StepItemBean(1, "已出发", "", "", "", false));
        stepItems.add(new StepItemBean(2, "已到达", "", "", "", false));
        stepItems.add(new StepItemBean(3, "开始服务", "", "", "", false));
        stepItems.add(new StepItemBean(4, "服务完成", "", "", "", false));
        stepItems.add(new StepItemBean(5, "已离开", "", "", "", false));
        // The adapter wraps stepItems directly, so changes that loadOrderDetail makes to those
        // item objects show up through this adapter.
        stepList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        stepAdapter = new StepAdapter(this, stepItems);
        stepList.setAdapter(stepAdapter);
        //--------------到店服务-----------------------
        serviceData = new ArrayList<>();
        // Each of the three adapters is built around its own list instance, and that instance is
        // later cleared and refilled in place.
        serviceAdapter = new OrderServiceAdapter(serviceData);
        rvServiceList.setLayoutManager(new LinearLayoutManager(this));
        rvServiceList.setAdapter(serviceAdapter);
        //--------------延时服务-----------------------
        delayServiceData = new ArrayList<>();
        delayServiceAdapter = new OrderServiceAdapter(delayServiceData);
        rvDelayService.setLayoutManager(new LinearLayoutManager(this));
        rvDelayService.setAdapter(delayServiceAdapter);
        //--------------升级服务-----------------------
        upgradeServiceData = new ArrayList<>();
        upgradeServiceAdapter = new OrderServiceAdapter(upgradeServiceData);
        rvUpgradeServices.setLayoutManager(new LinearLayoutManager(this));
        rvUpgradeServices.setAdapter(upgradeServiceAdapter);

        // The address block lives inside an included layout, so its children are reached through
        // this container; loadOrderDetail repeats the same lookups to update their text.
        RelativeLayout addressContent = addressInfoLayout.findViewById(R.id.address_content);
        addressContent.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                // When editing is turned off, tapping the address does nothing.
                if (!editable) {
                    return;
                }
                // Passes the current field value through; openMapNavigation shows a toast itself
                // if that value is null or has no coordinates.
                openMapNavigation(orderDetail);
            }
        });
        TextView tvAddrTit = addressContent.findViewById(R.id.address_info_title);
        tvAddrTit.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                // Copies the address title; before the first successful load there is nothing to
                // copy, so a toast is shown instead.
                if (orderDetail != null) {
                    ClipboardUtils.copyText(GoodsDetailActivity.this, orderDetail.getQmdAddressTitle());
                } else {
                    toast("数据异常");
                }
            }
        });
        TextView tvAddrDetail = addressContent.findViewById(R.id.address_info_detail);
        tvAddrDetail.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                if (!editable) {
                    return;
                }
                openMapNavigation(orderDetail);
            }
        });
        //点击右侧图标复制地址
        new DrawableClickHelper(tvAddrDetail, new DrawableClickHelper.OnDrawableClickListener() {
            // A tap on the right-hand drawable of the address detail copies the full address. The
            // left-hand drawable callback has an empty body.
            @Override
            public void onRightDrawableClick(View v, Drawable drawable) {
                if (orderDetail != null) {
                    ClipboardUtils.copyText(GoodsDetailActivity.this, orderDetail.getQmdAddressAddress());
                } else {
                    toast("数据异常");
                }
            }

            @Override
            public void onLeftDrawableClick(View v, Drawable drawable) {

            }
        });
        checkAddressText.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                if (orderDetail == null) {
                    toast("数据异常");
                    return;
                }
                // Opens an input dialog pre-filled with the current address; the submitted text
                // becomes the new address.
                DialogHelper.showModifyAddressDialog(getContext(), orderDetail.getQmdAddressAddress(), new DialogHelper.InputCallback() {
                    @Override
                    public void onSubmit(BaseDialog baseDialog, View view, String text) {
                        // Sends the edited text, together with the order id turned into a string,
                        // as a PUT request. Only the success path is handled here, so only a
                        // successful request closes the dialog.
                        EasyHttp.put(GoodsDetailActivity.this)
                                .api(new ModifyAddressApi()
                                        .setAddress(text)
                                        .setOrderId(orderDetail.getId() + ""))
                                .request(new HttpCallback<ModifyAddressApi.Bean>(GoodsDetailActivity.this) {
                                    @Override
                                    public void onSucceed(ModifyAddressApi.Bean data) {
                                        if (baseDialog != null && baseDialog.isShowing()) {
                                            baseDialog.dismiss();
                                        }
                                        // Triggers onEventRefresh, which reloads this order so the
                                        // changed address is shown.
                                        BusUtils.post("refresh_order_list_data");
                                    }
                                });
                    }
                });
            }
        });
        //单号
        stepTitleText.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                if (orderDetail != null) {
                    // Tapping the order-number title copies the bare order number, without the
                    // label text that loadOrderDetail puts in front of it.
                    ClipboardUtils.copyText(GoodsDetailActivity.this, orderDetail.getOrderNo());
                } else {
                    toast("数据异常");
                }
            }
        });
        //服务指引图点击查看
        stepAdapter.setItemChildClickListener(new StepAdapter.OnStepClickListener() {
            @Override
            public void onStepImageClick(ImageView iv, String img, int pos) {
                // Opens a full-screen viewer anchored on the tapped step thumbnail for that step's
                // image URL. The image loads through Glide, with the launcher icon as placeholder.
                XPopup.Builder dialog = new XPopup.Builder(GoodsDetailActivity.this.getContext());
                dialog.asImageViewer(iv, img, true, Color.parseColor("#f1f1f1"), Color.WHITE, 0, false,
                        0xFF000000, new SmartGlideImageLoader(R.mipmap.ic_launcher), null)
                        .show();
            }
        });
        //用户拉黑
        blackImage.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                // All block actions need the customer id from a loaded order.
                if (orderDetail == null) {
                    toast("数据异常");
                    return;
                }
                //这里判断此时的存状态，并展示不同的数据
                if (orderDetail.getIsBlockUser() == 0) {
                    //申请中
                    DialogBuilder.Builder ransomDialog = new DialogBuilder.Builder(GoodsDetailActivity.this.getActivity())
                            .setTitle("提示")
                            .setMessage("您确定要取消拉黑吗？")

                            .setConfirm(GoodsDetailActivity.this.getActivity().getString(R.string.common_confirm))
                            .setCancel(GoodsDetailActivity.this.getActivity().getString(R.string.common_cancel))
                            .setListener(new DialogBuilder.DialogClickListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // Code 0 is the pending state, so confirming sends the undo
                                    // request for this customer. On success only the refresh tag
                                    // is posted; no dialog is closed here.
                                    UserBlackRedoApi api = new UserBlackRedoApi();
                                    api.setQmdUserId(orderDetail.getQmdUserId());
                                    EasyHttp.post(GoodsDetailActivity.this).api(api)
                                            .request(new HttpCallback<ModifyAddressApi.Bean>(GoodsDetailActivity.this) {
                                                @Override
                                                public void onSucceed(ModifyAddressApi.Bean data) {
                                                    BusUtils.post("refresh_order_list_data");
                                                }
                                            });
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            });
                    ransomDialog.show();
                } else {
                    // Every other block state opens the blacklist dialog. loadOrderDetail hides
                    // this icon for code 1, so taps only arrive from code 0, 2, 3 or other values.
                    DialogHelper.showBlacklistDialog(getContext(), orderDetail.getQmdAddressAddress(), new DialogHelper.InputCallback() {
                        @Override
                        public void onSubmit(BaseDialog baseDialog, View view, String text) {
                            // The text typed into the dialog is sent as the block remark, along
                            // with the customer id. Only success closes the dialog and triggers
                            // the reload.
                            UserBlackApi api = new UserBlackApi();
                            api.setQmdUserId(orderDetail.getQmdUserId());
                            api.setRemark(text);
                            EasyHttp.post(GoodsDetailActivity.this).api(api)
                                    .request(new HttpCallback<ModifyAddressApi.Bean>(GoodsDetailActivity.this) {
                                        @Override
                                        public void onSucceed(ModifyAddressApi.Bean data) {
                                            if (baseDialog != null && baseDialog.isShowing()) {
                                                baseDialog.dismiss();
                                            }
                                            BusUtils.post("refresh_order_list_data");
                                        }
                                    });
                        }
                    });
                }

            }
        });
        // The first fetch runs last because its callback writes into the step items and service
        // lists created above.
        loadOrderDetail();
    }

    // -----------------------------------------------------------------------------

    /**
     * 加载订单详情
     */
    private void loadOrderDetail() {
        // Sends a GET request with the order id stored in initData. All work happens in the
        // success callback, so after a failed request the screen keeps its previous content.
        OrderDetailApi api = new OrderDetailApi().setOrderId(orderId);
        EasyHttp.get(this).api(api).request(new HttpCallback<HttpData<OrderDetailBean>>(this) {

            @Override
            public void onSucceed(HttpData<OrderDetailBean> data) {
                // This is the only assignment of orderDetail; until it runs, every click handler
                // sees null.
                orderDetail = data.getData();
                // Clearing and refilling the list in place keeps it the same object that
                // serviceAdapter was built with before setNewData hands it over.
                serviceData.clear();
                serviceData.addAll(orderDetail.getQmdOrderServiceVoList());
                serviceAdapter.setNewData(serviceData);
                // The modified-service list shows as the upgrade group and the added list as the
                // delay group. Each group is hidden when its list is null or empty, and its old
                // rows are then left untouched.
                if (!CollectionUtils.isEmpty(orderDetail.getQmdOrderServiceVoListModify())) {
                    upgradeServiceGroup.setVisibility(View.VISIBLE);
                    upgradeServiceData.clear();
                    upgradeServiceData.addAll(orderDetail.getQmdOrderServiceVoListModify());
                    upgradeServiceAdapter.setNewData(upgradeServiceData);
                } else {
                    upgradeServiceGroup.setVisibility(View.GONE);
                }

                if (!CollectionUtils.isEmpty(orderDetail.getQmdOrderServiceVoListAdd())) {
                    delayServiceGroup.setVisibility(View.VISIBLE);
                    delayServiceData.clear();
                    delayServiceData.addAll(orderDetail.getQmdOrderServiceVoListAdd());
                    delayServiceAdapter.setNewData(delayServiceData);
                } else {
                    delayServiceGroup.setVisibility(View.GONE);
                }

                //客户姓名
                userNameText.setText(orderDetail.getQmdAddressUserName());
                //状态
                if (orderDetail.getIsBlockUser() == 0) {//申请中
                    // The block code sets the label, its colours and the icon. Code 0 shows the
                    // order_rely icon, whose tap offers to cancel the request. Code 1 hides the
                    // icon. Codes 2, 3 and any other value show the order_black icon, which opens
                    // the blacklist dialog.
                    userStatusText.setText("申请中");
                    blackImage.setVisibility(View.VISIBLE);
                    blackImage.setImageResource(R.mipmap.order_rely);
                    userStatusText.setTextColor(GoodsDetailActivity.this.getResources().getColor(R.color.black));
                    userStatusText.setBackgroundColor(GoodsDetailActivity.this.getResources().getColor(R.color.bg_white_gray));
                } else if (orderDetail.getIsBlockUser() == 1) {//已拉黑
                    userStatusText.setText("已拉黑");
                    blackImage.setVisibility(View.GONE);
                    userStatusText.setTextColor(GoodsDetailActivity.this.getResources().getColor(R.color.black));
                    userStatusText.setBackgroundColor(GoodsDetailActivity.this.getResources().getColor(R.color.bg_white_gray));
                } else if (orderDetail.getIsBlockUser() == 2) {//已拒绝
                    userStatusText.setText("已拒绝");
                    blackImage.setVisibility(View.VISIBLE);
                    blackImage.setImageResource(R.mipmap.order_black);
                    userStatusText.setTextColor(GoodsDetailActivity.this.getResources().getColor(R.color.white));
                    userStatusText.setBackgroundColor(GoodsDetailActivity.this.getResources().getColor(R.color.red_light));
                } else if (orderDetail.getIsBlockUser() == 3) {//已撤销
                    userStatusText.setText("已撤销");
                    blackImage.setVisibility(View.VISIBLE);
                    blackImage.setImageResource(R.mipmap.order_black);
                    userStatusText.setTextColor(GoodsDetailActivity.this.getResources().getColor(R.color.black));
                    userStatusText.setBackgroundColor(GoodsDetailActivity.this.getResources().getColor(R.color.bg_white_gray));
                } else {
                    //正常
                    blackImage.setVisibility(View.VISIBLE);
                    blackImage.setImageResource(R.mipmap.order_black);
                    userStatusText.setText("正常");
                    userStatusText.setTextColor(GoodsDetailActivity.this.getResources().getColor(R.color.white));
                    userStatusText.setBackgroundColor(GoodsDetailActivity.this.getResources().getColor(R.color.green_deep));
                }
                //设置手机号
                TextView phoneContent = userPhoneView.getValueView();
                phoneContent.setTextColor(ContextCompat.getColor(GoodsDetailActivity.this.getContext(), R.color.black));
                // The phone number goes into the value part of the phone row, shown in black.
                phoneContent.setText(orderDetail.getQmdAddressPhone());
                RelativeLayout addressContent = addressInfoLayout.findViewById(R.id.address_content);
                TextView addressDetail = addressContent.findViewById(R.id.address_info_detail);
                TextView addressTitle = addressContent.findViewById(R.id.address_info_title);
                phoneContent.setTextColor(getResources().getColor(R.color.black));
                // Statuses 2 through 8 inclusive get the primary-coloured, navigable address text
                // and the check-address group. Status 9, for example, fails the first test and
                // goes to the else branch.
                if (orderDetail.getOrderStatus() < 9 && orderDetail.getOrderStatus() >= 2) {
                    addressDetail.setTextColor(getResources().getColor(R.color.colorPrimary));
                    addressTitle.setText(orderDetail.getQmdAddressTitle());
                    // The suffix after the address labels the text as a navigation link.
                    addressDetail.setText(orderDetail.getQmdAddressAddress() + "（导航到这里）");
                    checkAddressGroup.setVisibility(View.VISIBLE);
                } else {
                    addressDetail.setText(orderDetail.getQmdAddressAddress());
                    addressTitle.setText(orderDetail.getQmdAddressTitle());
                    // Removes the navigation listener that initData put on the detail text.
                    // Nothing in this class sets it again, so a later reload that falls into the
                    // branch above will not restore it.
                    addressDetail.setOnClickListener(null);
                    checkAddressGroup.setVisibility(View.GONE);
                }

                String customerCheckAddress = orderDetail.getCustomerCheckAddress();
                // The customer-supplied check address appears only when it is non-empty; null or
                // an empty string hides the whole group.
                if (TextUtils.isEmpty(customerCheckAddress)) {
                    addAddressGroup.setVisibility(View.GONE);
                } else {
                    addAddressGroup.setVisibility(View.VISIBLE);
                    addAddressValueText.setText(customerCheckAddress);
                }

                //订单来源平台
                platformView.setValue(orderDetail.getPlatformName());

                //昵称
                nickNameView.setValue(orderDetail.getNickName());
                //付款时间
                payTimeView.setValue(orderDetail.getCreateTime());
                //预约时间
                bookingTimeView.setValue(orderDetail.getBookingTime());
                //开始时间
                startTimeView.setValue(orderDetail.getBookingTime());
                //服务时长
                TextView lonteview = longTimeView.getValueView();
                // Gift minutes count only when present and not the string "0". For example, 60
                // service minutes plus 15 gift minutes gives "60分钟+15分钟": the plus sign sits at
                // index 4, so the span colours characters 4 to 9, which is the whole "+15分钟" part.
                if (!TextUtils.isEmpty(orderDetail.getGiveMinutes()) && !orderDetail.getGiveMinutes().equals("0")) {
                    SpannableStringBuilder spaLx;
                    String stringLexiuzb = String.format(Locale.getDefault(), "%s分钟", orderDetail.getServiceTimeLong()) + "+" + String.format(Locale.getDefault(), "%s分钟", orderDetail.getGiveMinutes());
                    spaLx = new SpannableStringBuilder(stringLexiuzb); // 赠送部分显示红色
                    ForegroundColorSpan lxpan1 = new ForegroundColorSpan(Color.parseColor("#F4090F"));
                    // The span runs from the plus sign to the end of the text; the
                    // EXCLUSIVE_INCLUSIVE flag lets text appended at the end take the same colour.
                    spaLx.setSpan(lxpan1, stringLexiuzb.indexOf("+"), stringLexiuzb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    lonteview.setText(spaLx);
                } else {
                    // With no gift minutes, only the base service time is shown.
                    lonteview.setText(String.format(Locale.getDefault(), "%s分钟", orderDetail.getServiceTimeLong()));
                }
                //服务金额
                priceView.setValue(String.format(Locale.getDefault(), "￥%s", orderDetail.getServiceMoney()));

                //车距类型
                if (orderDetail.getServiceCarPrice() != null && orderDetail.getServiceCarPrice() > 0) {
                    // The car fee, discount and actual-amount rows each show only for a non-null
                    // value greater than zero; null or zero hides the row.
                    arrTypeMoneyView.setVisibility(View.VISIBLE);
                    arrTypeMoneyView.setValue("￥" + orderDetail.getServiceCarPrice());
                } else {
                    arrTypeMoneyView.setVisibility(View.GONE);
                }
                //抵扣优惠
                if (orderDetail.getRatioMoney() != null && orderDetail.getRatioMoney() > 0) {
                    discountMoneyView.setVisibility(View.VISIBLE);
                    discountMoneyView.setValue(String.format(Locale.getDefault(), "-￥%s", orderDetail.getRatioMoney()));
                } else {
                    discountMoneyView.setVisibility(View.GONE);
                }
                //实际金额
                if (orderDetail.getActualMoney() != null && orderDetail.getActualMoney() > 0) {
                    payMoneyView.setVisibility(View.VISIBLE);
                    payMoneyView.setValue(String.format(Locale.getDefault(), "￥%s", orderDetail.getActualMoney()));
                } else {
                    payMoneyView.setVisibility(View.GONE);
                }

                // The coupon, WeChat and balance rows are hidden first, so among them only types
                // that appear in the list with a positive amount end up visible.
                if (ObjectUtils.isNotEmpty(orderDetail.getQmdOrderPayList())) {
                    couponsView.setVisibility(View.GONE);
                    wechatPayView.setVisibility(View.GONE);
                    balancePayView.setVisibility(View.GONE);
                    // Each entry sets the row for its own pay type: a positive amount shows the
                    // row and anything else hides it. If one type appears twice, the later entry
                    // wins, and types outside 0 to 4 are skipped.
                    for (OrderDetailBean.QmdOrderPayBean pay : orderDetail.getQmdOrderPayList()) {
                        if (pay.getPayType() == 0) {
                            //微信
                            if (pay.getPayMoney() > 0) {
                                wechatPayView.setVisibility(View.VISIBLE);
                                wechatPayView.setValue("￥" + pay.getPayMoney() + "");
                            } else {
                                wechatPayView.setVisibility(View.GONE);
                            }
                        } else if (pay.getPayType() == 1) {
                            //余额
                            if (pay.getPayMoney() > 0) {
                                balancePayView.setVisibility(View.VISIBLE);
                                balancePayView.setValue("￥" + pay.getPayMoney() + "");
                            } else {
                                balancePayView.setVisibility(View.GONE);
                            }
                        } else if (pay.getPayType() == 2) {
                            //优惠券
                            if (pay.getPayMoney() > 0) {
                                couponsView.setVisibility(View.VISIBLE);
                                // Coupons are shown as a deduction, so the amount gets a leading
                                // minus sign.
                                couponsView.setValue("-￥" + pay.getPayMoney() + "");
                            } else {
                                couponsView.setVisibility(View.GONE);
                            }
                        } else if (pay.getPayType() == 3) {
                            //现金
                            if (pay.getPayMoney() > 0) {
                                cashPayView.setVisibility(View.VISIBLE);
                                cashPayView.setValue("￥" + pay.getPayMoney() + "");
                            } else {
                                cashPayView.setVisibility(View.GONE);
                            }
                        } else if (pay.getPayType() == 4) {
                            //抖币
                            if (pay.getPayMoney() > 0) {
                                tiktokPayView.setVisibility(View.VISIBLE);
                                tiktokPayView.setValue("￥" + pay.getPayMoney() + "");
                            } else {
                                tiktokPayView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // A null or empty payment list hides the coupon, WeChat and balance rows.
                    couponsView.setVisibility(View.GONE);
                    wechatPayView.setVisibility(View.GONE);
                    balancePayView.setVisibility(View.GONE);
                }

                //总计
                payTotalView.setValue(String.format(Locale.getDefault(), " ￥%s", orderDetail.getOrderMoney()));
                // The person who ended the order is shown as it comes; the two remark rows below
                // fall back to a placeholder text when null or empty.
                endPeopleView.setValue(orderDetail.getOrderEndUserName());

                if (TextUtils.isEmpty(orderDetail.getOrderRemark())) {
                    orderRemarkView.setValue("暂无备注");
                } else {
                    orderRemarkView.setValue(orderDetail.getOrderRemark());
                }
                //订单备注
                if (TextUtils.isEmpty(orderDetail.getRemark())) {
                    remarkView.setValue("暂无备注");
                } else {
                    remarkView.setValue(orderDetail.getRemark());
                }

                //步骤进度
                stepTitleText.setText(String.format(Locale.getDefault(), "订单编号：%s", orderDetail.getOrderNo()));
                //此时应该再去遍历一下，加上时间文本
                for (int i = 0; i < stepItems.size(); i++) {
                    // Step positions match response fields one to one: accept, out, arrive, start,
                    // end and leave times fill steps 0 to 5.
                    if (i == 0) {
                        stepItems.get(i).setTime(orderDetail.getServiceAcceptTime());
                    } else if (i == 1) {
                        stepItems.get(i).setTime(orderDetail.getServiceOutTime());
                    } else if (i == 2) {
                        stepItems.get(i).setTime(orderDetail.getServiceArriveTime());
                        // Only the arrival step gets an image, which is what the step image click
                        // handler later opens.
                        stepItems.get(i).setImageUrl(orderDetail.getServiceArriveImg());
                    } else if (i == 3) {
                        stepItems.get(i).setTime(orderDetail.getServiceStartTime());
                    } else if (i == 4) {
                        stepItems.get(i).setTime(orderDetail.getServiceEndTime());
                    } else if (i == 5) {
                        stepItems.get(i).setTime(orderDetail.getServiceLeaveTime());
                    }
                }
                // Each status record is read as a string map. Its orderStatus is parsed as an
                // integer and chooses which step receives the record's address.
                if (orderDetail.getQmdOrderStatusRecords() != null) {
                    for (int i = 0; i < orderDetail.getQmdOrderStatusRecords().size(); i++) {
                        Map<String, String> map = (Map<String, String>) orderDetail.getQmdOrderStatusRecords().get(i);
                        String status = map.get("orderStatus");
                        // Statuses 3, 4, 5, 6, 8 and 9 map in order to steps 0 through 5. Status 7
                        // and any other value leave the step addresses as they are.
                        if (Integer.parseInt(status) == 3) {
                            stepItems.get(0).setAddress(map.get("address"));
                        } else if (Integer.parseInt(status) == 4) {
                            stepItems.get(1).setAddress(map.get("address"));
                        } else if (Integer.parseInt(status) == 5) {
                            stepItems.get(2).setAddress(map.get("address"));
                        } else if (Integer.parseInt(status) == 6) {
                            stepItems.get(3).setAddress(map.get("address"));
                        } else if (Integer.parseInt(status) == 8) {
                            stepItems.get(4).setAddress(map.get("address"));
                        } else if (Integer.parseInt(status) == 9) {
                            stepItems.get(5).setAddress(map.get("address"));
                        }
                    }
                }

                // The raw order status goes to the adapter as its progress value after every step
                // item has been updated.
                stepAdapter.setProgress(orderDetail.getOrderStatus());
            }
        });

    }

    private void openMapNavigation(OrderDetailBean orderDetail) {
        // Navigation needs a loaded order with non-empty latitude and longitude strings; otherwise
        // a toast is shown and no menu opens.
        if (orderDetail == null || TextUtils.isEmpty(orderDetail.getQmdAddressLat()) || TextUtils.isEmpty(orderDetail.getQmdAddressLng())) {
            toast("无法获取位置信息");
            return;
        }
        // Both coordinate strings must be numeric for Double.parseDouble to succeed. The address
        // string is passed on as the destination label.
        final Double latitude = Double.parseDouble(orderDetail.getQmdAddressLat());
        final Double longitude = Double.parseDouble(orderDetail.getQmdAddressLng());
        final String address = orderDetail.getQmdAddressAddress();

        XPopup.Builder dialog = new XPopup.Builder(this);
        // Menu positions 0, 1 and 2 match the three map apps in the order listed; onSelect
        // branches on that index.
        dialog.asBottomList(null, new String[]{"百度地图", "高德地图", "腾讯地图"}, new OnSelectListener() {
            @Override
            public void onSelect(int which, String data) {
                if (which == 0) {
                    // Each choice first checks that the matching app is installed. If it is,
                    // navigation opens with the order's coordinates; if not, a toast names the
                    // missing app.
                    if (MapNavUtil.isBaiduMapInstalled(getContext())) {
                        MapNavUtil.openBaiDuNavi(getContext(), 0, 0, null, latitude, longitude, address);
                    } else {
                        toast("您尚未安装百度地图");
                    }
                } else if (which == 1) {
                    if (MapNavUtil.isGdMapInstalled(getContext())) {
                        MapNavUtil.openGaoDeNavi(getContext(), 0, 0, null, latitude, longitude, address);
                    } else {
                        toast("您尚未安装高德地图");
                    }
                } else if (which == 2) {
                    if (MapNavUtil.isTencentMapInstalled(getContext())) {
                        MapNavUtil.openTencentMap(getContext(), 0, 0, null, latitude, longitude, address);
                    } else {
                        toast("您尚未安装腾讯地图");
                    }
                }
            }
        }).show();
    }
}
