/*
 * Turns each button in an order list row into an action on the home fragment it was built with.
 * Most status actions go through HomeFragment.callPrepareOrderStatus. Phone, repayment and
 * countdown lookups are sent with EasyHttp and answered by PhoneAnonymousCallback, RepayCallback
 * and CountdownFetchCallback, which each get this listener back. Other clicks open screens, show
 * dialogs or post analytics events tagged with the same five order fields. Some handlers first
 * check the user's role or permissions, and some call the LoadMoreListener's onSuccess(null) when
 * they stop early.
 */
package app.home.order.action;

import android.Manifest;

import com.hjq.http.EasyHttp;
import com.hjq.permissions.XXPermissions;
import com.weltezo.app.R;
import com.weltezo.app.module.home.activity.CoachCommentActivity;
import com.weltezo.app.module.home.activity.ContactFailActivity;
import com.weltezo.app.module.home.activity.GoodsDetailActivity;
import com.weltezo.app.module.home.activity.ServicesAppraiseActivity;
import com.weltezo.app.module.home.activity.WxMiniDetailActivity;
import com.weltezo.app.module.home.adapter.OrderListAdapter;
import com.weltezo.app.module.home.http.api.HomeCountdownApi;
import com.weltezo.app.module.home.http.api.HomeRepayApi;
import com.weltezo.app.module.home.http.api.PhoneAnonymousApi;
import com.weltezo.app.module.home.http.bean.OrderBean;

import app.config.AppConfig;
import app.dialog.Analytics;
import app.common.dialog.DialogHelper;
import com.weltezo.app.manager.UserManager;
import app.countdown.LoadMoreListener;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.app.utils.permission.PermissionUtils;
import com.weltezo.core.util.EventBus;
import com.weltezo.core.util.ToastUtils;

import logging.Logger;

import java.util.HashMap;

public class OrderActionListener implements OrderListAdapter.OrderOptionListener {
    /**
     * Callbacks and helper listeners built here reach the fragment through this field.
     */
    public final HomeFragment homeFragment;

    public OrderActionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onAcceptOrder(int position, OrderBean orderBean, LoadMoreListener listener) {
        // Accept, refresh, complete, remind and dispatch all make this same prepare call with
        // false and the caller's listener; the row position is not used.
        HomeFragment.callPrepareOrderStatus(homeFragment, orderBean, false, listener);
    }

    @Override
    public void onRefresh(OrderBean orderBean, LoadMoreListener listener) {
        HomeFragment.callPrepareOrderStatus(homeFragment, orderBean, false, listener);
        // The host activity reloads its data only when AppConfig.isLoggingEnabled is false and
        // requireHostActivity() returns non-null. The status call above runs either way.
        if (!AppConfig.isLoggingEnabled && homeFragment.requireHostActivity() != null) {
            homeFragment.requireHostActivity().refreshData();
        }
    }

    @Override
    public void onPreTimeClick(int position, OrderBean orderBean) {
        HomeFragment.callRequestUserBookTime(homeFragment, orderBean);
    }

    @Override
    public void onHeaderViewClick(int position, OrderBean orderBean) {
        // The checks run in order, so a massagist status of 1 or 2 wins over an unpaid order
        // status of 1. Only when none match does the goods detail page open with the id as a
        // string.
        if (orderBean.getMassagistStatus() == 1) {
            homeFragment.showToast("请选择预约时间");
        } else if (orderBean.getMassagistStatus() == 2) {
            homeFragment.showToast("请重新下单");
        } else if (orderBean.getOrderStatus() == 1) {
            // 待支付状态，提醒支付
            homeFragment.showToast("该订单尚未支付");
        } else {
            GoodsDetailActivity.start(homeFragment.getContext(), "" + orderBean.getId(), false);
        }

    }

    @Override
    public void onContactCustomerClick(int position, OrderBean orderBean) {
        // Shows the customer phone as a toast rather than dialing, then logs the tracked fields.
        // The key order_massisgist carries the nickname.
        ToastUtils.show(orderBean.getCustomerPhone());
        HashMap<String, Object> tag = new HashMap<>();
        tag.put("order_status", orderBean.getOrderStatus());
        tag.put("order_id", orderBean.getId());
        tag.put("order_massisgist", orderBean.getNickName());
        tag.put("order_plat", orderBean.getPlatformId());
        tag.put("order_time", orderBean.getOrderTime());
        Analytics.trackEvent(homeFragment.getContext(), "home_order_call_service", tag);
    }

    @Override
    public void onModifyAddress(int position, OrderBean orderBean) {
        HashMap<String, Object> tag = new HashMap<>();
        tag.put("order_status", orderBean.getOrderStatus());
        tag.put("order_id", orderBean.getId());
        tag.put("order_massisgist", orderBean.getNickName());
        tag.put("order_plat", orderBean.getPlatformId());
        tag.put("order_time", orderBean.getOrderTime());
        Analytics.trackEvent(homeFragment.getContext(), "home_order_door", tag);
        // 弹出上门地址修改对话框
        DialogHelper.showModifyAddressDialog(homeFragment.requireHostActivity(), orderBean.getQmdAddressAddress(), new AddressEditListener(this, orderBean));
    }

    @Override
    public void onClickMore(int position, OrderBean orderBean) {
        // 跳转到微信订单详情
        WxMiniDetailActivity.start(homeFragment.requireHostActivity(), orderBean.getId() + "", orderBean.getPlatformId());
    }

    @Override
    public void onNoPhoneClick(int position, OrderBean orderBean) {
        // 无法联系上客户
        ContactFailActivity.start(homeFragment.requireHostActivity(), orderBean.getId() + "");
        // The screen is started before the event is logged, so a tracking failure cannot keep it
        // from opening.
        HashMap<String, Object> tag = new HashMap<>();
        tag.put("order_status", orderBean.getOrderStatus());
        tag.put("order_id", orderBean.getId());
        tag.put("order_massisgist", orderBean.getNickName());
        tag.put("order_plat", orderBean.getPlatformId());
        tag.put("order_time", orderBean.getOrderTime());
        Analytics.trackEvent(homeFragment.getContext(), "home_order_canfind", tag);
    }

    @Override
    public void onCustomerPhoneClick(int position, OrderBean orderBean) {
        // 联系用户，调用匿名电话
        EasyHttp.get(homeFragment).api(new PhoneAnonymousApi().setOrderId(orderBean.getId()))
                .request(new PhoneAnonymousCallback(this, homeFragment, orderBean));
    }

    @Override
    public void onPayQrClick(int position, OrderBean orderBean) {
        // 收款，获取支付信息后打开支付详情页
        EasyHttp.post(homeFragment)
                .api(new HomeRepayApi().setOrderId(orderBean.getId() + ""))
                .request(new RepayCallback(this, homeFragment, orderBean));
    }

    @Override
    public void onStartServing(int position, OrderBean orderBean, LoadMoreListener listener) {
        // 角色 1 无需申请存储和麦克风权限
        if (UserManager.getInstance().getRole() != 1) {
            if (homeFragment.requireHostActivity().checkPermission("存储、麦克风", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                // The caller's listener is wrapped in a CountdownCheckListener with this listener
                // and the order; CountdownCallback later uses that wrapper to reach the fragment,
                // the order and the original listener.
                HomeFragment.callPrepareOrderStatus(homeFragment, orderBean, false, new CountdownCheckListener(this, orderBean, listener));
            } else {
                listener.onSuccess(null);
            }
        } else {
            HomeFragment.callPrepareOrderStatus(homeFragment, orderBean, false, new CountdownCheckListener(this, orderBean, listener));
        }
    }

    @Override
    public void onOvertimeShown(int position, OrderBean orderBean) {
        // Overtime on any order other than the one being recorded leaves the recording alone; with
        // no recorded order nothing happens.
        if (HomeFragment.getRecordOrder(homeFragment) != null) {
            if (orderBean.getId().equals(HomeFragment.getRecordOrder(homeFragment).getId())) {
                HomeFragment.callControlVoiceRecord(homeFragment, orderBean, false, true);
                Logger.log("超时停止停止录制");
            }
        }
    }

    @Override
    public void onIndentUpdateClick(int position, OrderBean orderBean) {
        // The fragment builds the modify dialog from the whole order.
        homeFragment.showModifyDialog(orderBean);
    }

    @Override
    public void onCommentClick(int position, OrderBean orderBean) {
        HashMap<String, Object> tag = new HashMap<>();
        tag.put("order_status", orderBean.getOrderStatus());
        tag.put("order_id", orderBean.getId());
        tag.put("order_massisgist", orderBean.getNickName());
        tag.put("order_plat", orderBean.getPlatformId());
        tag.put("order_time", orderBean.getOrderTime());
        Analytics.trackEvent(homeFragment.getContext(), "home_order_comment", tag);
        // Opens the comment screen with the order id as a string, the customer user id and the
        // current review status.
        CoachCommentActivity.start(homeFragment.requireHostActivity(), orderBean.getId() + "", orderBean.getQmdUserId(), orderBean.getQmdReviewStatus());
    }

    @Override
    public void onFinishServing(int position, OrderBean orderBean, LoadMoreListener listener) {
        // Fetches the remaining countdown for the order before finishing; CountdownFetchCallback
        // gets the caller's listener and handles the reply.
        EasyHttp.get(homeFragment).api(new HomeCountdownApi().setOrderId(orderBean.getId() + ""))
                .request(new CountdownFetchCallback(this, homeFragment, orderBean, listener));
    }

    @Override
    public void onComplete(int position, OrderBean orderBean, LoadMoreListener listener) {
        HomeFragment.callPrepareOrderStatus(homeFragment, orderBean, false, listener);
        // Only this log line differs from the other prepare-based actions.
        Logger.log("离开停止录制");
    }

    @Override
    public void onRemind(int position, OrderBean orderBean, LoadMoreListener listener) {
        HomeFragment.callPrepareOrderStatus(homeFragment, orderBean, false, listener);
    }

    @Override
    public void onConfirm(int position, OrderBean orderBean, LoadMoreListener listener) {
        // Confirm skips the prepare step and updates the order status remotely.
        homeFragment.updateOrderStatusRemote(orderBean, false, listener);
    }

    @Override
    public void onFinish(int position, OrderBean orderBean, LoadMoreListener listener) {
        // 角色 1 且未授予相机权限时，按定位权限处理
        if (UserManager.getInstance().getRole() != 1 || XXPermissions.isGranted(homeFragment.getHostContext(), Manifest.permission.CAMERA)) {
            if (homeFragment.requireHostActivity().checkPermission("相机", Manifest.permission.CAMERA)) {
                // 打开拍照的界面
                HomeFragment.callTakePhoto(homeFragment, orderBean, "0", listener);
            } else {
                // Even when camera permission is refused, the listener is released and the order
                // list reloads.
                listener.onSuccess(null);
                homeFragment.refreshOrders(true);
            }
        } else {
            // isGranted with several permissions is true only when all are granted. Missing any of
            // the three sends the status change straight to callModifyOrderStatus with true;
            // holding them all goes through the prepare call.
            if (!XXPermissions.isGranted(homeFragment.getHostContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                HomeFragment.callModifyOrderStatus(homeFragment, orderBean, true, listener);
            } else {
                HomeFragment.callPrepareOrderStatus(homeFragment, orderBean, false, listener);
            }
        }
    }

    @Override
    public void onAddressClick(int position, OrderBean orderBean) {
        // The fragment builds the navigation from the order.
        HomeFragment.callShowNavigation(homeFragment, orderBean);
    }

    @Override
    public void onSettle(int position, OrderBean orderBean, LoadMoreListener listener) {
        // A missing location blocks settling only for roles other than 1. With the permissions
        // held, the location service is restarted by event and the user is asked to retry. With
        // any of them missing, a dialog asks for always-on location, and its ConfirmDialogListener
        // holds the caller's listener.
        if (homeFragment.userLocation == null && UserManager.getInstance().getRole() != 1) {
            // 检查定位等权限
            if (PermissionUtils.checkPermissions(homeFragment.requireHostActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // Only the event name is posted; this click then ends without launching the
                // appraisal screen.
                EventBus.post("start_location_service");
                homeFragment.showToast("获取位置信息失败，请重试");
            } else {
                // 提示授予定位权限
                new DialogBuilder.Builder(homeFragment.getHostContext())
                        .setTitle("提示")
                        .setMessage("请授予“始终允许定位”权限,否则影响你正常使用")
                        .setConfirmText(homeFragment.getHostContext().getString(R.string.common_confirm))
                        .setCancelText(homeFragment.getHostContext().getString(R.string.common_cancel))
                        .setClickListener(new ConfirmDialogListener(this, listener))
                        .show();
            }
        } else {
            // Marks the list as loaded and releases the listener before launching the appraisal
            // screen. For role 1, userLocation may still be null here.
            HomeFragment.setListLoaded(homeFragment, true);
            if (listener != null) {
                listener.onSuccess(null);
            }
            ServicesAppraiseActivity.launch(homeFragment.requireHostActivity(), 0, orderBean, homeFragment.userLocation);
        }
    }

    @Override
    public void onDispatch(int position, OrderBean orderBean, LoadMoreListener listener) {
        HomeFragment.callPrepareOrderStatus(homeFragment, orderBean, false, listener);
    }

    /**
     * Row clicks do nothing; the interface method is implemented empty.
     */
    @Override
    public void onOrderClick(int position, OrderBean orderBean) {
    }
}
