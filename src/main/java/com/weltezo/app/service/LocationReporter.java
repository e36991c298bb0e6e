/*
 * Gets one high-accuracy fix with an address each time a start, send or online-status event
 * arrives. It broadcasts the position on the event bus as user_location_info and posts it to the
 * server with the district code, UserManager.getMassagistId() and an on/off flag. The client is
 * built on the first request and then reused. stop events only halt it, while release() destroys
 * it so that the next request builds a new one.
 */
package com.weltezo.app.service;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.http.model.BaseEmptyBean;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.common.http.bean.UserLocationInfo;
import com.weltezo.app.module.home.http.api.LocationPromitApi;
import com.weltezo.app.module.mine.http.bean.UserInfoBean;
import com.weltezo.core.util.EventBus;

import timber.log.Timber;

/**
 *    desc   : 技师定位：收到 start / send_location_service 或接单开关变化时高德定位一次，发出 user_location_info，
 *             并按所在区县上报接单开关（api/coach/onOffPartitionEmpty）；stop_location_service 停止定位。
 *             技师主页 MainActivity 把它注册到事件总线
 */
public final class LocationReporter implements AMapLocationListener {

    private final AppCompatActivity activity;
    private AMapLocationClient client;
    /** 接单开关：最近一次 user_online_status 的状态，没有时取个人资料里的 workStatus */
    private String onOff;

    public LocationReporter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @EventBus.Subscribe(tag = "start_location_service")
    public void onStartLocation() {
        locate();
    }

    @EventBus.Subscribe(tag = "send_location_service")
    public void onSendLocation(String from) {
        locate();
    }

    @EventBus.Subscribe(tag = "user_online_status")
    public void onOnlineStatus(String status) {
        // Any status other than "user_online" counts as off. The flag is stored before locating,
        // so the upload made for this fix already carries it.
        onOff = "user_online".equals(status) ? "1" : "0";
        locate();
    }

    @EventBus.Subscribe(tag = "stop_location_service")
    public void onStopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }

    private void locate() {
        try {
            // Built once with once-location mode and address lookup, so each startLocation call
            // yields a single fix. The listener is attached only at creation, so repeated calls
            // never add listeners.
            if (client == null) {
                client = new AMapLocationClient(activity.getApplicationContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setOnceLocation(true);
                option.setNeedAddress(true);
                client.setLocationOption(option);
                client.setLocationListener(this);
            }
            client.startLocation();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location or a non-zero error code counts as failure: nothing is broadcast and
        // nothing is uploaded.
        if (location == null || location.getErrorCode() != 0) {
            Timber.w("定位失败：%s", location == null ? null : location.getErrorInfo());
            return;
        }
        UserLocationInfo info = new UserLocationInfo();
        info.setLat(location.getLatitude());
        info.setLng(location.getLongitude());
        info.setAddress(location.getAddress());
        // Broadcast before the upload and independent of its outcome.
        EventBus.post("user_location_info", info);

        UserInfoBean user = UserManager.getInstance().getUserInfo();
        // The onOff value falls back to the profile only when no status event has arrived.
        // workStatus 1 gives "1"; any other value, or no logged-in user, gives "0". The
        // coordinates go out as String.valueOf of the doubles.
        EasyHttp.post(activity)
                .api(new LocationPromitApi()
                        .setDistrictCode(location.getAdCode())
                        .setLat(String.valueOf(location.getLatitude()))
                        .setLng(String.valueOf(location.getLongitude()))
                        .setMassgistId(UserManager.getInstance().getMassagistId())
                        .setOnOff(onOff != null ? onOff : user != null && user.getWorkStatus() == 1 ? "1" : "0"))
                .request(new HttpCallback<BaseEmptyBean>(null));
    }

    /** 页面销毁时停止定位 */
    public void release() {
        if (client != null) {
            // Nulling after onDestroy makes a later locate() build a fresh client rather than
            // reuse a destroyed one.
            client.onDestroy();
            client = null;
        }
    }
}
