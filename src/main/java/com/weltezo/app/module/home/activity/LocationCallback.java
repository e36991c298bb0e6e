/*
 * Receives results from the map location helper and, on success, writes a new UserLocationInfo
 * holding coordinates and address onto the given ServicesAppraiseActivity; a failed result leaves
 * the activity's existing userLocation unchanged.
 */
package com.weltezo.app.module.home.activity;

import com.amap.api.location.AMapLocation;
import com.weltezo.app.module.common.http.bean.UserLocationInfo;
import com.weltezo.background.service.AmapLocationUtil;

    public class LocationCallback implements AmapLocationUtil.onCallBackListener {
        public final ServicesAppraiseActivity activity;

        public LocationCallback(final ServicesAppraiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCallBack(boolean bool, AMapLocation aMapLocation, double lon, double lat, String address) {
            if (bool) {
                activity.userLocation = new UserLocationInfo();
                // The callback passes lon before lat, so each is routed by name here: lat goes to
                // setLat and lon to setLng.
                activity.userLocation.setLat(lat);
                activity.userLocation.setLng(lon);
                activity.userLocation.setAddress(address);
            }
        }
    }
