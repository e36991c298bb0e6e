// Stand-in for the AMap location SDK (a device): locates with Android's LocationManager (last known GPS/network fix),
// answering on the main thread once or every interval until stopLocation; address from a Geocoder when one answers.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Empty body, as is updatePrivacyAgree: consent is not recorded and locating works without it,
     * unlike AMap, which refuses to create a client before privacy consent is given.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option == null) {
            throw new IllegalArgumentException("LocationManagerOption参数不能为null");
        }
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(locate, option.getInterval());
        }
        AMapLocation result = lastKnown();
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }

    /**
     * Reads only the last fix the system kept and starts no new fix, unlike AMap, which actively
     * locates; each periodic answer can repeat the same fix.
     */
    private AMapLocation lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        boolean denied = false;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location last = manager == null ? null : manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (SecurityException e) {
                denied = true;
            }
        }
        if (best == null) {
            AMapLocation error = new AMapLocation("");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            error.setErrorInfo(denied ? "缺少定位权限" : "定位失败，没有可用的定位提供者或位置");
            return error;
        }
        AMapLocation location = new AMapLocation(best);
        location.setLocationType(LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_NETWORK);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    location.setCountry(a.getCountryName());
                    location.setProvince(a.getAdminArea());
                    location.setCity(a.getLocality());
                    location.setDistrict(a.getSubLocality());
                    location.setRoad(a.getThoroughfare());
                    location.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                }
            } catch (Exception e) {
                // no address: the fields stay empty
            }
        }
        return location;
    }
}
