/*
 * Shows an order's original and current masseur side by side and submits a transfer of that order.
 * startWithLocation stores the location detail in the static locationData and passes the order id.
 * initData then fills both cards from it, so locationData must be set before this activity starts.
 * The car-fee and display-name rows open MasseurListActivity, whose selector callbacks write back
 * through the package-private setters. The transfer button then PUTs the collected ids, and
 * TransferOrderCallback closes the page with RESULT_OK on success.
 */
package com.weltezo.app.mode.admin.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.http.EasyHttp;
import com.weltezo.app.R;
import com.weltezo.app.mode.admin.http.api.TransferOrderApi;
import com.weltezo.app.mode.admin.http.bean.LocationsById;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.aop.SingleClick;
import com.weltezo.core.base.ActivityHost;
import com.weltezo.core.base.BaseActivity;
import logging.Logger;
import com.weltezo.core.util.ToastUtils;

import app.cart.PasswordUtil;

public class MapJishiConvertActivity extends BaseActivity {

    private static final String snippetKey = "snippet";
    private static final String ORDER_ID_KEY = "INTENT_KEY_ORDERID";
    // 原始用户信息UI
    private TextView orgUserNameView;
    private TextView orgUserStatusView;
    private TextView orgUserDistanceView;
    private TextView orgUserPhoneView;
    private TextView orgUserMeetView;
    private TextView orgUserShowView;

    // 当前用户信息UI
    private TextView nowUserNameView;
    private TextView nowUserStatusView;
    private TextView nowUserDistanceView;
    private TextView nowUserPhoneView;
    private TextView nowUserMeetView;
    private TextView nowUserShowView;

    // 转单输入UI
    private TextView carFeeView;
    private TextView showNameView;
    private RadioGroup feeTypeGroup;
    private RadioButton feeTypeFirstButton;
    private RadioButton feeTypeSecondButton;
    private LinearLayout carFeeLayout;
    private LinearLayout showNameLayout;
    private TextView transferHintView;
    private CheckBox agreeCheckBox;
    private AppCompatButton transferButton;

    // 业务数据与输入
    private String feeType = "1";
    private String carMasseurName;
    private String carMasseurId;
    private String showMasseurId;
    private String carMassagistMoney;
    private String orderId;
    /**
     * Static so the launcher can hand the object over without putting it in the Intent; it stays
     * set after the activity finishes and is read on every click as well as in initData.
     */
    public static LocationsById locationData;
    private String pendingMasseurName;
    private String pendingMasseurId;


    /**
     * 携带定位数据启动转单页面
     */
    public static void startWithLocation(ActivityHost activity, String orderId, LocationsById items, MapJishiConvertActivity.OnTransferOrderListener listener) {
        Intent intent = new Intent(activity, MapJishiConvertActivity.class);
        locationData = items;
        intent.putExtra(ORDER_ID_KEY, orderId);
        // Unlike start, this listener fires on RESULT_OK alone, which matches
        // TransferOrderCallback finishing with setResult(RESULT_OK) and no data Intent.
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                listener.onSucceeded();
            }
        });

    }

    /**
     * 启动转单页面
     */

    @LogMethod
    public static void start(ActivityHost activity, String snippet, MapJishiConvertActivity.OnTransferOrderListener listener) {
        Intent intent = new Intent(activity, MapJishiConvertActivity.class);
        intent.putExtra(snippetKey, snippet);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            // Here the listener also needs a non-null data Intent.
            if (resultCode == RESULT_OK && data != null) {
                listener.onSucceeded();
            }
        });
    }

    /**
     * 转单输入校验，未填写时直接提示
     */
    private boolean checkTransferInputs(String masseurId, String isTranserMoney) {
        if (!PasswordUtil.isValid(masseurId)) {
            toast("请选择转单技师");
            return false;
        }
        if (!PasswordUtil.isValid(isTranserMoney)) {
            toast("请选择车费");
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_info_detail;
    }

    @Override
    public void initViews() {

        // 原始用户信息UI
        orgUserNameView = findViewById(R.id.map_d_user_name);
        orgUserDistanceView = findViewById(R.id.map_d_user_distance);
        orgUserPhoneView = findViewById(R.id.map_d_user_phone);
        orgUserMeetView = findViewById(R.id.map_d_user_meet);

        // 当前用户信息UI
        nowUserNameView = findViewById(R.id.map_d_user_name1);
        nowUserStatusView = findViewById(R.id.map_d_user_status1);
        nowUserDistanceView = findViewById(R.id.map_d_user_distance1);
        nowUserPhoneView = findViewById(R.id.map_d_user_phone1);
        nowUserMeetView = findViewById(R.id.map_d_user_meet1);
        carFeeView = findViewById(R.id.map_d_user_car);
        showNameView = findViewById(R.id.map_d_user_show);
        transferButton = findViewById(R.id.map_d_user_zhuan_dan);
        setOnClickListener(R.id.map_d_user_zhuan_dan,R.id.map_d_user_phone, R.id.map_d_user_phone1, R.id.ll_car_fee,  R.id.ll_show_name);
    }

    @Override
    public void initData() {
        // 读取订单ID
        getString(snippetKey);
        // The order id comes from the extra put by startWithLocation and is sent with both the
        // list requests and the transfer.
        orderId = getString(ORDER_ID_KEY);

        // 读取原始技师与当前技师数据，用于填充界面

        LocationsById.MassagistsBean groupItemModel = locationData.getOrgTransferOrderDetailVO();
        LocationsById.MassagistsBean snippetModel = locationData.getNowTransferOrderDetailVO();

        // 默认给车费与显示名称赋值，保证未操作时也有值提交
        carMassagistMoney = "0";

        // The display masseur defaults to the current masseur's id until ShowNameMasseurSelector
        // picks another.
        showMasseurId = snippetModel.getMassagistId();

        // 填充原用户信息卡片
        orgUserNameView.setText(groupItemModel.getNickName());
        nowUserNameView.setText(snippetModel.getNickName());

        orgUserMeetView.setText(groupItemModel.getHaveSeenCount());
        nowUserMeetView.setText(snippetModel.getHaveSeenCount());

        // Appending "" turns the distance into a String, so setText receives text.
        orgUserDistanceView.setText(groupItemModel.getDistance() + "");
        nowUserDistanceView.setText(snippetModel.getDistance() + "");

        orgUserPhoneView.setText(groupItemModel.getPhone());
        nowUserPhoneView.setText(snippetModel.getPhone());

        // 当前用户信息卡片

        showNameView.setText(snippetModel.getNickName());
        // The car label stays empty until a car-fee masseur is chosen, even though "0" would be
        // submitted.
        carFeeView.setText("");

        // Status 1 shows 可服务, 2 shows 可预约, and any other value, for example 0 or 3, shows 休息中.
        nowUserStatusView.setText(snippetModel.getServiceStatus() == 1 ? "可服务" : snippetModel.getServiceStatus() == 2 ? "可预约" : "休息中");


    }


    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.map_d_user_zhuan_dan:
                // 提交转单
                Logger.log("item---请求:" + carMasseurName + " " + carMasseurId);

                // 组装转单请求参数
                TransferOrderApi api = new TransferOrderApi();
                // The four fields are the order id, the car-fee value (the default "0" or the
                // picked id), the display masseur id and the current masseur's id, which is read
                // again from locationData at click time.
                api.setId(orderId);
                api.setMassagistIdCarMoney(carMassagistMoney);
                api.setMassagistIdCustomShow(showMasseurId);
                api.setQmdMassagistId(locationData.getNowTransferOrderDetailVO().getMassagistId() + "");

                // this is passed twice: once as the activity the callback toasts on and finishes,
                // and once as the OnHttpListener that the HttpCallback base receives.
                EasyHttp.put(this).api(api).request(new TransferOrderCallback(this, this));
                break;
            case R.id.map_d_user_phone:
                // The phone rows only show the number in a toast; nothing is dialled.
                ToastUtils.show(locationData.getOrgTransferOrderDetailVO().getPhone());
                break;
            case R.id.map_d_user_phone1:
                ToastUtils.show(locationData.getNowTransferOrderDetailVO().getPhone());
                break;
            // Both pickers pass the current masseur's id and the order id. Appending "" turns a
            // null into "null". Type 0 lists every entry, while type 1, used for the display name
            // below, drops entries whose id is "0".
            case R.id.ll_car_fee:
                // 车马费选择
                MasseurListActivity.start(
                        this,
                        locationData.getNowTransferOrderDetailVO().getMassagistId()+"",
                        orderId+"",
                        0,
                        new CarFeeMasseurSelector(this)
                );
                break;
            case R.id.ll_show_name:
                // 显示名称选择
                MasseurListActivity.start(
                        this,
                        locationData.getNowTransferOrderDetailVO().getMassagistId()+"",
                        orderId+"",
                        1,
                        new ShowNameMasseurSelector(this)
                );
                break;
            default:
                break;
        }
    }

    /**
     * These setters and the two view getters are package-private so the selector classes in this
     * package can write back when MasseurListActivity returns a pick.
     */
    void setCarMasseurName(String carMasseurName) {
        this.carMasseurName = carMasseurName;
    }

    void setCarMasseurId(String carMasseurId) {
        this.carMasseurId = carMasseurId;
    }

    void setCarMassagistMoney(String carMassagistMoney) {
        this.carMassagistMoney = carMassagistMoney;
    }

    void setShowMasseurId(String showMasseurId) {
        this.showMasseurId = showMasseurId;
    }

    TextView getCarFeeView() {
        return carFeeView;
    }

    TextView getShowNameView() {
        return showNameView;
    }

    /**
     * 转单提交回调接口
     */
    public interface OnTransferOrderListener {

        /**
         * Called only after a successful transfer, from the result callbacks registered in start
         * and startWithLocation.
         */
        void onSucceeded();
    }




    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

}
