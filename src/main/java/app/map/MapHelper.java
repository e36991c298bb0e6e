/*
 * Wraps the AMap SDK for two static uses: a one-shot high-accuracy lookup reported through
 * LocationCallback, and a map setup that configures the MapView, starts continuous location and
 * forwards each fix and each finished camera move to a MapCallback. Neither keeps shared state;
 * each call builds its own AMapLocationClient and results arrive only through SDK listeners.
 */
package app.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.gson.Gson;
import com.weltezo.app.R;

import com.weltezo.core.utils.ToastUtil;

import logging.Logger;

public class MapHelper {

    /**
     * Receives at most one fix from requestLocation, and only when the SDK reports error code 0;
     * failures never reach it.
     */
    public interface LocationCallback {
        void onLocationResult(double lat, double lng,  String address);
    }

    /**
     * Listener for setupMap: onMapLocation gets every fix unfiltered, failed ones included,
     * together with the client so the receiver can stop it, and onCameraChange gets the camera
     * once each move finishes.
     */
    public interface MapCallback {
        void onCameraChange(CameraPosition cameraPosition);

        void onMapLocation(AMapLocation location, AMapLocationClient mapClient, AMap aMap);
    }

    /**
     * Places the marker at the camera target, then pins it to that target's screen pixel, so the
     * icon sits at the view point instead of following a coordinate.
     */
    private static void addLocationMarker(AMap aMap) {
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
         Marker marker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.self_local)));
        marker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }


    /**
     * Starts a single high-accuracy fix; the result arrives later on the listener, not as a return
     * value, and a null callback still runs the lookup but drops the result.
     */
    public static void requestLocation(Context mContext, String loacationType, LocationCallback callback) {
        //高德 隐私声明接口设置，如果用户同意，才能使用高德地图 ，否者不能使用。
        AMapLocationClient.updatePrivacyShow(mContext, true, true);
        // Both privacy calls come before new AMapLocationClient, since the SDK checks consent when
        // the client is built.
        AMapLocationClient.updatePrivacyAgree(mContext, true);
        try {
            //初始化定位
            AMapLocationClient mLocationClient = new AMapLocationClient(mContext);
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Error code 0 means success; a null location or any other code takes the else
                    // branch and is only logged.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        // 可在其中解析 amapLocation 获取相应内容。
                        double lat = aMapLocation.getLatitude();
                        double lng = aMapLocation.getLongitude();

                        Gson gson=new Gson();
                        gson.toJson(aMapLocation);
                        String address = aMapLocation.getAddress();

                        Log.i("dkdjLog", aMapLocation.getLatitude() + "locationChange " + aMapLocation.getLongitude());
                        if (callback != null) {
                            callback.onLocationResult(lat, lng, address);
                        }


                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        if (aMapLocation != null) Logger.log(new StringBuilder().append("location Error, ErrCode:")
                                .append(aMapLocation.getErrorCode()).append(", errInfo:")
                                .append(aMapLocation.getErrorInfo()).toString());
                    }
                    // Runs after both branches, so the client stops after its first callback
                    // whether the fix succeeded or not.
                    mLocationClient.stopLocation();
                }
            });
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取一次定位结果：
            mLocationOption.setOnceLocation(true);

            //设置定位间隔
            mLocationOption.setInterval(2000);


            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // A construction failure is only printed; the callback is never invoked, so a caller
            // waiting on it hears nothing.
            e.printStackTrace();
        }
    }

    /**
     * Configures the map shown by mapView and starts continuous location; the client is not kept
     * here, so only the onMapLocation receiver, which is handed it, can stop it.
     */
    public static void setupMap(Context mContext, MapView mapView, MapCallback callback) {
        AMap aMap = mapView.getMap();
        // 设置地图类型为普通地图
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        // 1. 配置 UI 设置，确保手势功能开启
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(true); // 显示地图比例尺控件
        uiSettings.setZoomPosition(1); // +- 缩放控件
        uiSettings.setMyLocationButtonEnabled(true); // 定位按钮
        // A later setMyLocationEnabled(false) overrides this, so the location layer ends hidden.
        aMap.setMyLocationEnabled(true);
        aMap.setTrafficEnabled(true); // 默认显示实时路况（不需要可注释）
        uiSettings.setScrollGesturesEnabled(true); // 允许拖动
        uiSettings.setZoomGesturesEnabled(true);   // 允许缩放
        uiSettings.setTiltGesturesEnabled(false); // 禁用俯仰倾斜手势
        uiSettings.setRotateGesturesEnabled(true); // 允许旋转

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Rotates the location marker with the device heading without re-centring the camera on
        // each fix, so user drags are not undone.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.interval(2000);
        //设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // With alpha 0 in both argb calls, the accuracy circle's border and fill are invisible.
        aMap.setMyLocationStyle(myLocationStyle);

        // 显示默认的定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
          //设置为false表示不显示定位点
        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f)); // 设置地图的缩放级别（15约等于街道级别）

        //初始化定位
         try {
            AMapLocationClient mLocationClient = new AMapLocationClient(mContext);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {

                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (null != callback) {
                        callback.onMapLocation(aMapLocation, mLocationClient, aMap);
                        Log.i("dkdjLog", aMapLocation.getLatitude() + "location " + aMapLocation.getLongitude());

                    }
                }
            });
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
             // 以下两种模式任选一种即可：
             // 1. 单次定位 选setOnceLocation(true)模式，无论时间设置如何，只获取一次定位（适合不需要实时追踪的场景，如注册/登录）；
             // 2. 实时追踪 选setOnceLocation(false)模式，每隔mLocationOption.setInterval(1000)毫秒获取一次定位（适合需要实时更新位置的场景）。

            mLocationOption.setInterval(1000);//实时追踪 可选 设置定位间隔,单位毫秒,默认为2000ms，最低1000ms  选setOnceLocation(false)时，次参数，

            // With once mode off, fixes repeat every 1000 ms until stopLocation is called, and
            // each one reaches onMapLocation.
            mLocationOption.setOnceLocation(false);//实时追踪  可选，设置是否单次定位。默认是false

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
             // Only a toast on failure; the camera listeners below are still attached, so the map
             // works without location.
             ToastUtil.show("定位失败");

        }

        /**
         * 地图加载完毕
         */
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
            }
        });

        /**
         * 地图拖动
         */
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            // Only the finished move is forwarded, so one drag yields a single onCameraChange call
            // rather than one per frame.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (null != callback) {
                    callback.onCameraChange(cameraPosition);
                }
            }
        });

    }
}
