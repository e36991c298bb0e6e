/*
 * One shared instance wraps an AMap location client set for a single fix with an address.
 * initLocation must run first: it marks the SDK privacy notice as shown and agreed, builds the
 * client on the application context and installs a listener that forwards each result.
 * startLocation does nothing before that or after a failed init. The listener is read when a
 * result arrives, so it may be set before or after starting.
 */
package com.weltezo.background.service;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import timber.log.Timber;

/**
 *    desc   : 高德单次定位，结果回调经纬度和地址
 */
public final class AmapLocationUtil {

    private static final AmapLocationUtil INSTANCE = new AmapLocationUtil();

    public interface onCallBackListener {
        /**
         * Longitude comes before latitude.
         */
        void onCallBack(boolean bool, AMapLocation aMapLocation, double lon, double lat, String address);
    }

    private AMapLocationClient client;
    private onCallBackListener listener;

    public static AmapLocationUtil getInstance() {
        return INSTANCE;
    }

    public void initLocation(Context context) {
        try {
            AMapLocationClient.updatePrivacyShow(context.getApplicationContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(context.getApplicationContext(), true);
            // The application context keeps the shared client from holding an Activity.
            client = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(location -> {
                // Results arriving with no listener set are dropped.
                if (listener == null) {
                    return;
                }
                // Error code 0 is success; otherwise the callback gets false, the raw location
                // (maybe null), 0 for both coordinates and a null address.
                boolean ok = location != null && location.getErrorCode() == 0;
                listener.onCallBack(ok, location, ok ? location.getLongitude() : 0, ok ? location.getLatitude() : 0,
                        ok ? location.getAddress() : null);
            });
        } catch (Exception e) {
            Timber.e(e);
            // Any failure here leaves no client, so startLocation becomes a no-op.
            client = null;
        }
    }

    public void startLocation() {
        if (client != null) {
            client.startLocation();
        }
    }

    public void setOnCallBackListener(onCallBackListener listener) {
        this.listener = listener;
    }
}
