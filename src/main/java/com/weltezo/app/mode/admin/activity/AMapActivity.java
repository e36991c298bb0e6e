/*
 * Admin map screen for a single order. It reads the order from the launch intent and requests the
 * customer and massagist positions for that order. It then adds a customer marker and avatar
 * markers for the original and current massagists, and draws a blue line from the original
 * massagist to the customer with a moving icon and a distance label. Search text filters the
 * massagist markers by nickname. Tapping a massagist marker fetches that massagist's details and
 * opens a coach dialog, whose transfer action opens another screen that finishes this one on
 * success. `initData` uses `heatMapView` from `initView`, and creates the marker and polyline
 * lists that `filterMarkers` and `drawRoute` depend on.
 */
package com.weltezo.app.mode.admin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.route.RouteSearch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.mode.admin.http.api.AdminMissistInfoApi;
import com.weltezo.app.mode.admin.http.api.MassagistLocationApi;
import com.weltezo.app.mode.admin.http.bean.AdminOrderBean;
import com.weltezo.app.mode.admin.http.bean.LocationsById;
import com.weltezo.app.view.CircleImageView;
import com.weltezo.app.view.PopupPhotoViewer;
import com.weltezo.core.http.model.HttpData;

import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.dialog.BaseDialog;
import app.common.dialog.DialogHelper;
import app.map.BaseMapActivity;
import app.map.MapHelper;
import app.cart.PasswordUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lxj.xpopup.XPopup;
import timber.log.Timber;

/**
 * Map screen that fills its markers from two order-scoped requests and keeps the tapped marker in
 * `those` between clicks.
 */
public class AMapActivity extends BaseMapActivity {

    /**
     * Extra key: `start` stores the order under it and `initData` reads it back with
     * `getSerializable`.
     */
    private static final String DATA_KEY = "data";

    // ========= 基本视图与交互 =========
    public MapView heatMapView;
    /**
     * Search field. Each text change, each search/done/enter action and each tap on its right-hand
     * icon passes the current text to `filterMarkers`.
     */
    private AppCompatEditText searchEdit;

    /** 技师标注的集合 */
    private ArrayList<Marker> massagistMarkers;

    /**
     * Detail result from `loadMassagistInfo` for the tapped massagist. `showTransferDialog`
     * compares its current and original massagist ids and hands it to the transfer screen.
     */
    private LocationsById transferLocation;
    /**
     * Result of `loadMassagistLocations`, assigned only when that request reports success. It
     * supplies the customer coordinates used as the route end point and as the extra framing point
     * for search matches.
     */
    private LocationsById customerLocation;

    /** 被选中的技师信息 */
    private LocationsById.MassagistsBean selectedMassagist;

    // ========= 订单数据 =========
    private AdminOrderBean order;

    // ========= 平滑移动/路线 =========
    private SmoothMoveMarker smoothMoveMarker;
    /**
     * Every polyline `drawRoute` has added. `drawRoute` and `filterMarkers` remove each one from
     * the map and the list, so after a `drawRoute` call exactly one remains.
     */
    private ArrayList<Polyline> routePolylines;
    /** 路线上的距离文本 */
    public Text distanceText;

    // ========= 键盘监听 =========
    private KeyboardUtils.OnSoftInputChangedListener keyboardListener = (int height) -> {
        // Receives the soft keyboard height in pixels; registered in `initData` and unregistered
        // in `onDestroy`.
        adjustForKeyboard(height);
    };

    // ========= 其他 =========
    private BottomSheetBehavior bottomSheetBehavior;
    private LinearLayout searchLayout;
    private LinearLayout placeLayout;
    private RouteSearch routeSearch;
    /**
     * Last text passed to `filterMarkers`, stored trimmed when it is not empty.
     */
    private String keyword;

    /**
     * Measures with UNSPECIFIED specs so the view takes its natural size, lays it out at the
     * origin, then returns the drawing cache built from that layout.
     */
    public static Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Non-empty text keeps only markers whose nickname contains it. Each match is left visible
     * with an endless 1 to 1.2 pulse; each non-match gets a zero-length scale back to 1 and is
     * hidden. If anything matched, the route is cleared and the camera frames the matches plus the
     * customer. Empty text shows every marker again at normal size and clears the route without
     * moving the camera.
     */
    private void filterMarkers(String filter) {
        this.keyword = filter;
        if (!TextUtils.isEmpty(filter)) {
            this.keyword = filter.trim();
            ArrayList<LatLng> highlightMarkers = new ArrayList<>();
            for (int i = massagistMarkers.size() - 1; i >= 0; i--) {
                Marker marker = massagistMarkers.get(i);
                LocationsById.MassagistsBean bean = (LocationsById.MassagistsBean) marker.getObject();
                // Plain case-sensitive substring test on the untrimmed text: "Li" matches "Lily"
                // but not "lily".
                if (bean.getNickName().indexOf(filter) > -1) {
                    // Positions come from the bean strings, not the marker, so a non-numeric
                    // latitude or longitude throws here.
                    highlightMarkers.add(new LatLng(Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng())));
                    //设置动画
                    Animation scaleAnimation = new ScaleAnimation(1, 1.2f, 1, 1.2f);
                    scaleAnimation.setDuration(1000);
                    scaleAnimation.setRepeatCount(-1);
                    scaleAnimation.setRepeatMode(2);
                    marker.setAnimation(scaleAnimation);
                    // 开始动画效果
                    marker.startAnimation();
                    marker.setVisible(true);
                } else {
                    Animation scaleAnimation = new ScaleAnimation(1.2f, 1f, 1.2f, 1f);
                    scaleAnimation.setDuration(0);
                    scaleAnimation.setFillMode(0);
                    scaleAnimation.setRepeatCount(1);
                    marker.setAnimation(scaleAnimation);
                    // 开始动画效果
                    marker.startAnimation();
                    marker.setVisible(false);
                }
            }
            if(highlightMarkers.size() > 0) {
                // Walks down from the last index, removing each polyline from the map and then
                // from the list, so earlier indexes stay valid.
                int i = routePolylines.size() - 1;
                while (i >= 0) {
                    Polyline polyline = routePolylines.get(i);
                    polyline.remove();//用于在地图上移除当前折线图
                    routePolylines.remove(polyline);
                    i--;
                }
                // The customer point is added so the framed area always contains the destination
                // as well as the matched massagists.
                highlightMarkers.add(new LatLng(Double.valueOf(customerLocation.getCustomerAddressLat()), Double.valueOf(customerLocation.getCustomerAddressLng())));
                LatLngBounds bounds = buildBounds(highlightMarkers);
                if(bounds != null) {
                    // Padding in pixels: 80 left, 80 right, 200 top, 450 bottom, leaving room for
                    // overlays at the top and bottom of the screen.
                    heatMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80, 200, 450));
                }
            } else {
                // At this point every marker failed the test and has just been hidden.
                toast("没有搜索到该技师");
            }
        } else {
            // 重置动画
            for (int i = massagistMarkers.size() - 1; i >= 0; i--) {
                Marker marker = massagistMarkers.get(i);
                //设置动画
                Animation scaleAnimation = new ScaleAnimation(1.2f, 1f, 1.2f, 1f);
                scaleAnimation.setDuration(0);
                scaleAnimation.setFillMode(0);
                scaleAnimation.setRepeatCount(1);
                marker.setAnimation(scaleAnimation);
                // 开始动画效果
                marker.startAnimation();
                marker.setVisible(true);
            }
            int i = routePolylines.size() - 1;
            while (i >= 0) {
                Polyline polyline = routePolylines.get(i);
                polyline.remove();//用于在地图上移除当前折线图
                routePolylines.remove(polyline);
                i--;
            }
        }
    }

    /**
     * Adds the customer marker, the original massagist in gray, and each current massagist in
     * green or orange. Massagist markers carry their bean as the marker object and a semicolon
     * snippet. The original massagist also becomes `selectedMassagist` and gets a route to the
     * customer. The info-window click listener is installed last, replacing any earlier one.
     */
    private void addMarkers(LocationsById body) {
        // The customer marker gets no object and no snippet, so the marker click handler returns
        // early for it and the info-window click handler ignores it.
        if(body.getCustomerAddressLat() != null && body.getCustomerAddressLng() != null) {
            MarkerOptions pointOption = new MarkerOptions();
            pointOption.position(new LatLng(Double.valueOf(body.getCustomerAddressLat()), Double.valueOf(body.getCustomerAddressLng())));
            pointOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_user_address));
            pointOption.title("客户");
            Marker marker = this.heatMapView.getMap().addMarker(pointOption);
        }
        LocationsById.MassagistsBean bean = body.getOrgTransferOrderDetailVO();
        // 添加源位置技师信息
        if(bean != null && Double.valueOf(bean.getLat()) > 0 && Double.valueOf(bean.getLng()) > 0) {
            MarkerOptions pointOption = new MarkerOptions();
            pointOption.title(bean.getNickName());
            pointOption.position(new LatLng(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLng())));
            // A fresh view per marker, because `fromView` turns the view's current look into the
            // marker icon.
            View marker_view= LayoutInflater.from(AMapActivity.this).inflate(R.layout.marker_bg,null);
            RelativeLayout mMarkerBg = marker_view.findViewById(R.id.rl_marker_bg);
            mMarkerBg.setBackgroundResource(R.mipmap.map_mark_bg_gray);

            CircleImageView mMarkerItemIcon = marker_view.findViewById(R.id.marker_item_icon);
            TextView mNickNameTv = marker_view.findViewById(R.id.tv_nickname);
            mNickNameTv.setText(bean.getNickName());
            mNickNameTv.setBackgroundResource(R.drawable.shape_map_marker_gray);
            mNickNameTv.setTextColor(Color.parseColor("#CCCCCC"));
            String portraitImg = bean.getAvatar();
            if (portraitImg != null) {
                // Loading is asynchronous: the marker is added and appended to `massagistMarkers`
                // only in a callback. A search run before the image arrives does not see that
                // marker.
                Glide.with(this)
                        .asBitmap()
                        .load(portraitImg)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .override(150, 155)
                        .centerCrop()
                        .transform(new CircleCrop())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // On failure the bundled default icon is drawn in place of the
                                // avatar, so the marker is still added.
                                mMarkerItemIcon.setImageBitmap(AMapActivity.this.drawableToBitmap(AMapActivity.this.getResources().getDrawable(R.drawable.map_item_icon)));
                                // Snippet layout: type flag 1, nickname, phone, distance,
                                // massagist id, work flag, order id, each followed by ';'. For
                                // example, distance 2.5, id 42, work flag 1 and order 1001 give
                                // "1;nick;phone;2.5;42;1;1001;".
                                pointOption.snippet(String.format(Locale.getDefault(), "%s;%s;%s;%s;%s;%s;%s;", 1, bean.getNickName(), bean.getPhone(), bean.getDistance(), bean.getMassagistId(), bean.getIsWork(), order.getId()));
                                // The icon is taken after the avatar is set, so the avatar is part
                                // of the marker image.
                                pointOption.icon(BitmapDescriptorFactory.fromView(marker_view));
                                Marker marker = AMapActivity.this.heatMapView.getMap().addMarker(pointOption);
                                marker.setObject(bean);
                                massagistMarkers.add(marker);
                            }

                            @Override
                            public void onResourceReady(@NonNull @NotNull Bitmap bitmap, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                                mMarkerItemIcon.setImageBitmap(bitmap);
                                pointOption.snippet(String.format(Locale.getDefault(), "%s;%s;%s;%s;%s;%s;%s;", 1, bean.getNickName(), bean.getPhone(), bean.getDistance(), bean.getMassagistId(), bean.getIsWork(), order.getId()));
                                pointOption.icon(BitmapDescriptorFactory.fromView(marker_view));
                                Marker marker = AMapActivity.this.heatMapView.getMap().addMarker(pointOption);
                                marker.setObject(bean);
                                massagistMarkers.add(marker);
                            }
                        });
            } else {
                pointOption.snippet(String.format(Locale.getDefault(), "%s;%s;%s;%s;%s;%s;%s;", 1, bean.getNickName(), bean.getPhone(), bean.getDistance(), bean.getMassagistId(), bean.getIsWork(), order.getId()));
                mMarkerItemIcon.setImageBitmap(drawableToBitmap(getResources().getDrawable(R.drawable.map_item_icon)));
                pointOption.icon(BitmapDescriptorFactory.fromView(marker_view));
                Marker marker = this.heatMapView.getMap().addMarker(pointOption);
                marker.setObject(bean);
                massagistMarkers.add(marker);
            }

            // The route starts at the original massagist and ends at the customer.
            // `customerLocation` is assigned from the same response just before this method runs.
            ArrayList<LatLng> points = new ArrayList<>();
            points.add(new LatLng(Double.valueOf(bean.getLat()),Double.valueOf(bean.getLng())));
            points.add(new LatLng(Double.valueOf(customerLocation.getCustomerAddressLat()), Double.valueOf(customerLocation.getCustomerAddressLng())));

            // Set before `drawRoute`, which only adds the distance label when a massagist is
            // selected.
            this.selectedMassagist = bean;
            drawRoute(points);
        }
        List<LocationsById.MassagistsBean> nowTransferOrderDetails = body.getNowTransferOrderDetailList();
        // 添加当前技师信息
        if(nowTransferOrderDetails != null) {
            for (int i = 0; i < nowTransferOrderDetails.size(); i++) {
                LocationsById.MassagistsBean bean1 = nowTransferOrderDetails.get(i);
                MarkerOptions pointOption1 = new MarkerOptions();
                pointOption1.title(bean1.getNickName());
                pointOption1.position(new LatLng(Double.valueOf(bean1.getLat()), Double.valueOf(bean1.getLng())));
                View marker_view= LayoutInflater.from(AMapActivity.this).inflate(R.layout.marker_bg,null);
                RelativeLayout mMarkerBg = marker_view.findViewById(R.id.rl_marker_bg);
                TextView mNickNameTv = marker_view.findViewById(R.id.tv_nickname);
                mNickNameTv.setText(bean1.getNickName());
                // `serviceStatus` 1 selects the green style; any other value selects orange.
                if(bean1.getServiceStatus() == 1) {
                    mNickNameTv.setBackgroundResource(R.drawable.shape_map_marker_name_green);
                    mNickNameTv.setTextColor(Color.parseColor("#24C373"));
                    mMarkerBg.setBackgroundResource(R.mipmap.map_mark_bg_green);
                } else {
                    mNickNameTv.setBackgroundResource(R.drawable.shape_map_marker_name);
                    mNickNameTv.setTextColor(Color.parseColor("#FFA305"));
                    mMarkerBg.setBackgroundResource(R.mipmap.map_mark_bg_origen);
                }
                CircleImageView mMarkerItemIcon = marker_view.findViewById(R.id.marker_item_icon);

                String portraitImg = bean1.getAvatar();
                if (portraitImg != null) {
                    Glide.with(this)
                            .asBitmap()
                            .load(portraitImg)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .override(150, 155)
                            .centerCrop()
                            .transform(new CircleCrop())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    mMarkerItemIcon.setImageBitmap(AMapActivity.this.drawableToBitmap(AMapActivity.this.getResources().getDrawable(R.drawable.map_item_icon)));
                                    pointOption1.snippet(String.format(Locale.getDefault(), "%s;%s;%s;%s;%s;%s;%s;", 1, bean1.getNickName(), bean1.getPhone(), bean1.getDistance(), bean1.getMassagistId(), bean1.getIsWork(), order.getId()));
                                    pointOption1.icon(BitmapDescriptorFactory.fromView(marker_view));
                                    Marker marker = AMapActivity.this.heatMapView.getMap().addMarker(pointOption1);
                                    marker.setObject(bean1);
                                    massagistMarkers.add(marker);
                                }

                                @Override
                                public void onResourceReady(@NonNull @NotNull Bitmap bitmap, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                                    mMarkerItemIcon.setImageBitmap(bitmap);
                                    pointOption1.snippet(String.format(Locale.getDefault(), "%s;%s;%s;%s;%s;%s;%s;", 1, bean1.getNickName(), bean1.getPhone(), bean1.getDistance(), bean1.getMassagistId(), bean1.getIsWork(), order.getId()));
                                    pointOption1.icon(BitmapDescriptorFactory.fromView(marker_view));
                                    Marker marker = AMapActivity.this.heatMapView.getMap().addMarker(pointOption1);
                                    marker.setObject(bean1);
                                    massagistMarkers.add(marker);
                                }
                            });
                } else {
                    pointOption1.snippet(String.format(Locale.getDefault(), "%s;%s;%s;%s;%s;%s;%s;", 1, bean1.getNickName(), bean1.getPhone(), bean1.getDistance(), bean1.getMassagistId(), bean1.getIsWork(), order.getId()));
                    pointOption1.icon(BitmapDescriptorFactory.fromView(marker_view));
                    Marker marker = this.heatMapView.getMap().addMarker(pointOption1);
                    marker.setObject(bean1);
                    massagistMarkers.add(marker);
                }
            }
        }
        // Snippets start with "0" for the customer detail screen and with anything else for the
        // transfer screen. All snippets built in this method start with "1".
        this.heatMapView.getMap().setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener(){
            /**
             * 单击浮窗事件
             */
            @Override
            public void  onInfoWindowClick(Marker marker) {
                String snippet = marker.getSnippet();
                if(!TextUtils.isEmpty(snippet)) {
                    String[] split = snippet.split(";");
                    if(split[0].equals("0")) {
                        MapInfoCusDetailActivity.start(AMapActivity.this.getContext(), snippet);
                    } else {
                        MapJishiConvertActivity.start(AMapActivity.this, snippet, new MapJishiConvertActivity.OnTransferOrderListener() {
                            @Override
                            public void onSucceeded() {
                                // A completed transfer closes this map, since its markers no
                                // longer match the order.
                                AMapActivity.this.finish();
                            }
                        });
                    }
                }
            }
        });
    }
    /**
     * Renders a drawable at its intrinsic size into a new bitmap. Opaque drawables use RGB_565, at
     * 2 bytes per pixel; others use ARGB_8888, at 4 bytes, to keep alpha. A drawable without an
     * intrinsic size reports -1, and `createBitmap` rejects that.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }
    /**
     * Returns null for a null or empty list. Otherwise it builds bounds from the minimum and
     * maximum latitude and longitude: points (30,120) and (31,119) give corners (30,119) and
     * (31,120).
     */
    private LatLngBounds calcBounds(List<LatLng> latLngs) {
        if (latLngs == null || latLngs.isEmpty()) {
            return null;
        }

        double maxY = Double.MIN_VALUE, minX = Double.MAX_VALUE;
        double minY = Double.MAX_VALUE, maxX = Double.MIN_VALUE;

        for (LatLng point : latLngs) {
            minY = Math.min(minY, point.latitude); // 最小y
            minX = Math.min(minX, point.longitude); // 最小x
            maxY = Math.max(maxY, point.latitude); // 最大y
            maxX = Math.max(maxX, point.longitude); // 最大x
        }

        return new LatLngBounds.Builder().include(new LatLng(minY, minX)).include(new LatLng(maxY, maxX)).build();
    }

    /**
     * Adds each point and its reflection through `centerpoint`, so the bounds are centered on that
     * point. With center (30,120) and point (31,121), the mirror is (29,119) and the bounds span
     * 29 to 31 by 119 to 121.
     */
    private LatLngBounds mirrorBounds(LatLng centerpoint, List<LatLng> pointList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (centerpoint == null) {
            return builder.build();
        }
        for (int i = 0; i < pointList.size(); i++) {
            LatLng point = pointList.get(i);
            //获取对称点的经度
            double symmetryLongitude = centerpoint.longitude * 2 - point.longitude;
            //获取对称点的纬度
            double symmetryLatitude = centerpoint.latitude * 2 - point.latitude;
            //获取对称点
            LatLng symmetryPoint = new LatLng(symmetryLatitude, symmetryLongitude);
            builder.include(point);
            builder.include(symmetryPoint);
        }
        return builder.build();
    }
    /**
     * 根据点集合构建包含所有点的范围
     *
     * @param pointList 地址点集合
     * @return 包含所有点的范围
     */
    private LatLngBounds buildBounds(List<LatLng> pointList) {
        // Grows the bounds to include every listed point. `filterMarkers` always passes at least
        // the customer point.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            builder.include(pointList.get(i));
        }
        return builder.build();
    }
    /**
     * Requests positions for this order with an empty nickname filter. A success code stores the
     * data as `customerLocation` and draws the markers; any other code shows the server message.
     */
    private void loadMassagistLocations() {
        EasyHttp.get(this)
                .api(new MassagistLocationApi().setDynamic_parameter(order.getId()+"").setNickName(""))
                .request(new HttpCallback<HttpData<LocationsById>>(this) {
                    @Override
                    public void onSucceed(HttpData<LocationsById> result) {
                        if(result.getCode() == HttpData.CODE_SUCCESS) {
                            customerLocation = result.getData();
                            addMarkers(result.getData());
                        } else {
                            toast(result.getMessage());
                        }
                    }
                });
    }


    /**
     * Returns the latitude change divided by the longitude change as a float, or `Float.MAX_VALUE`
     * when both longitudes are equal. From (30,120) to (31,122) it returns 0.5.
     */
    private float calcRotation(LatLng latLng1, LatLng latLng2) {
        return latLng2.longitude != latLng1.longitude ? (float) ((latLng2.latitude - latLng1.latitude) / (latLng2.longitude - latLng1.longitude)) : Float.MAX_VALUE;
    }

    /**
     * A height above zero means the keyboard is shown: the search field gets focus and the map's
     * bottom margin becomes height minus 10, so 800 gives 790. Zero clears focus and the margin.
     */
    private void adjustForKeyboard(int keyboardHeight) {
        if (keyboardHeight > 0) {
            // 键盘高度大于0表示键盘显示
            searchEdit.requestFocus();
            postBottomMargin(keyboardHeight - 10);
        } else {
            // 处理键盘隐藏逻辑
            searchEdit.clearFocus();
            postBottomMargin(0);
        }
    }
    /**
     * Casts to `RelativeLayout.LayoutParams`, so `heatMapView` must sit directly in a
     * RelativeLayout or this throws `ClassCastException`.
     */
    private void setBottomMargin(int margin) {
        // 设置底部边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) heatMapView.getLayoutParams();
        layoutParams.bottomMargin = margin;
        heatMapView.setLayoutParams(layoutParams);
    }
    /**
     * Replaces any route with one 20-pixel blue polyline through `points`. It runs the car icon
     * along the route and replaces the distance label. It then moves the camera to bounds mirrored
     * around the first point, so the route start ends up centered. Callers need at least two
     * points.
     */
    private void drawRoute(List<LatLng> points) {
        // 地图上已经存在了路线，则清除掉重新绘制新的路线
        for (int i = routePolylines.size() - 1; i >= 0; i--) {
            Polyline polyline = routePolylines.get(i);
            polyline.remove();
            routePolylines.remove(polyline);
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(points); //路线中的点，是个坐标链表
        polylineOptions.width(20);//路线的宽窄
        polylineOptions.color(Color.BLUE);//路线的颜色
        Polyline polyline = this.heatMapView.getMap().addPolyline(polylineOptions); // 添加路线
        routePolylines.add(polyline);

        // The element at the index returned for the last point is overwritten in place. The
        // caller's list is changed, and that changed list drives the smooth move, the label
        // position and the camera.
        LatLng pointF = points.get(points.size() - 1);
        // 获取路线起始点到Marker点的线路，最近的一段线路。
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, pointF);
        points.set(pair.first, pointF);
        List<LatLng> path = points.subList(pair.first, points.size());
        smoothMoveMarker.setPoints(points);
        // The total move time is in seconds, whatever the route length.
        smoothMoveMarker.setTotalDuration(3);
        smoothMoveMarker.startSmoothMove();
        // Only one distance label exists at a time; the old one is removed before any new one is
        // added.
        if(this.distanceText!=null) {
            this.distanceText.remove();
        }

        List<List<LatLng>> pathlineList = new ArrayList<>();

        if(selectedMassagist != null) {
            LatLng p1 = points.get(0);//起点
            LatLng p2 = points.get(points.size() - 1);
            TextOptions options = new TextOptions();
            // min plus half the absolute difference is the midpoint: latitudes 30 and 31 give
            // 30.5.
            options.position(new LatLng(Math.min(p1.latitude, p2.latitude) + Math.abs(p1.latitude - p2.latitude) / 2, Math.min(p1.longitude, p2.longitude) + Math.abs(p1.longitude - p2.longitude) / 2))
                    .text(this.selectedMassagist.getDistance() + "km")
                    .fontSize(45)
                    .rotate(calcRotation(p1, p2))
                    .align(4, 32);
            this.distanceText = this.heatMapView.getMap().addText(options);
        }
        // Mirroring around the start point leaves the start in the middle of the bounds, with the
        // far end reflected to the other side.
        LatLngBounds bounds = mirrorBounds(points.get(0), points);
        if(bounds != null) {
            this.heatMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 80, 80, 200, 450));
        }
    }
    private void showTransferDialog() {
        // True when the current and original massagist ids are equal; the dialog receives the
        // negation.
        boolean flag = PasswordUtil.isEqual(transferLocation.getNowTransferOrderDetailVO().getMassagistId(),  transferLocation.getOrgTransferOrderDetailVO().getMassagistId());
        DialogHelper.showCoachInfoDialog(this.getContext(), transferLocation.getNowTransferOrderDetailVO(), !flag, new DialogHelper.CoachInfoListener() {
            @Override
            public void onAvatarClick(ImageView imageView, LocationsById.MassagistsBean bean) {
                // The viewer opens on the avatar alone; the tabs swap in other image sets.
                ArrayList<Object> imageData = new ArrayList<>();
                imageData.add(bean.getAvatar());
                PopupPhotoViewer photoViewer = new PopupPhotoViewer(AMapActivity.this.getContext());
                photoViewer.setSrcView(imageView, 0)
                        .setImageUrls(imageData)
                        .isInfinite(false)
                        .isShowPlaceholder(false)
                        .setPlaceholderColor(Color.parseColor("#f1f1f1"))
                        .setPlaceholderStrokeColor(Color.WHITE)
                        .setPlaceholderRadius(0)
                        .isShowSaveButton(false)
                        .setBgColor(Color.BLACK)
                        .setXPopupImageLoader(new SmartGlideImageLoader(R.drawable.image_error_ic))
                        .setLongPressListener(null);
                photoViewer.setOnTabClickListener(new PopupPhotoViewer.OnTabClickListener() {
                    @Override
                    public void onTabClick(int type) {
                        // Tab 0 shows the avatar, 1 the life photos, 2 `pics` and 3 certificates.
                        // Tabs 1 to 3 parse a JSON array string. A missing value shows a toast and
                        // leaves the list empty.
                        ArrayList<Object> newImgData = new ArrayList<>();
                        if(type == 0) {
                            if(bean.getAvatar() != null) {
                                newImgData.add(bean.getAvatar());
                            } else {
                                toast("暂无数据");
                            }
                        } else if(type == 1) {
                            if(bean.getLiftImg() != null) {
                                String lifePhoto = bean.getLiftImg();
                                // Parsing into a raw ArrayList turns each JSON string element into
                                // a Java String.
                                ArrayList<String> imgList = new Gson().fromJson(lifePhoto, ArrayList.class);
                                newImgData.addAll(imgList);
                            } else {
                                toast("暂无数据");
                            }
                        } else if(type == 2) {
                            if(bean.getPics() != null) {
                                String companyPhoto = bean.getPics();
                                ArrayList<String> imgList = new Gson().fromJson(companyPhoto, ArrayList.class);
                                newImgData.addAll(imgList);
                            } else {
                                toast("暂无数据");
                            }
                        } else if(type == 3) {
                            if(bean.getCertImgScript() != null) {
                                String certImgScript = bean.getCertImgScript();
                                ArrayList<String> certImgList = new Gson().fromJson(certImgScript, ArrayList.class);
                                newImgData.addAll(certImgList);
                            } else {
                                toast("暂无数据");
                            }
                        }
                        // Runs for every tab, so a tab with no data clears the viewer's images.
                        photoViewer.setImageUrls(newImgData);
                    }
                });
                new XPopup.Builder(AMapActivity.this.getContext())
                        .asCustom(photoViewer)
                        .show();
            }

            @Override
            public void onContentClick(LocationsById.MassagistsBean massagistsBean) {
                MapJishiConvertActivity.startWithLocation(AMapActivity.this, AMapActivity.this.order.getId()+"", transferLocation, new MapJishiConvertActivity.OnTransferOrderListener() {
                    @Override
                    public void onSucceeded() {
                        AMapActivity.this.finish();
                    }
                });
            }

            @Override
            public void onShow() {
                // While the dialog is up, the map takes the full height.
                int minHeight = SizeUtils.dp2px(0);
                AMapActivity.this.postBottomMargin(minHeight);
            }

            @Override
            public void onDismiss() {
                // After dismissal, 180dp is reserved below the map and the route is redrawn.
                int minHeight = SizeUtils.dp2px(180);
                AMapActivity.this.postBottomMargin(minHeight);
                LocationsById.MassagistsBean bean = selectedMassagist;
                selectedMassagist = bean;
                ArrayList<LatLng> points = new ArrayList<>();
                // `selectedMassagist` was set by the marker click before the detail request, so
                // the route runs from the tapped massagist to the customer.
                points.add(new LatLng(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLng())));
                points.add(new LatLng(Double.valueOf(customerLocation.getCustomerAddressLat()), Double.valueOf(customerLocation.getCustomerAddressLng())));
                drawRoute(points);
            }

            @Override
            public void onSubmit(BaseDialog dialog, View view, String text) {

            }
        });
    }
    /**
     * Fetches one massagist's details for this order. A success code stores them in
     * `transferLocation` and opens the dialog; any other code shows the server message.
     */
    private void loadMassagistInfo(String massagistId) {
        AdminMissistInfoApi adminMissistInfoApi = new AdminMissistInfoApi();
        adminMissistInfoApi.setMissId(massagistId+"");
        adminMissistInfoApi.setOrderId(order.getId()+"");
        EasyHttp.get(this)
                .api(adminMissistInfoApi)
                .request(new HttpCallback<HttpData<LocationsById>>(this) {
                    @Override
                    public void onSucceed(HttpData<LocationsById> result) {
                        if(result.getCode() == HttpData.CODE_SUCCESS) {
                            transferLocation = result.getData();
                            showTransferDialog();
                        } else {
                            toast(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Assigns a zero-length shrink from 1.2 to 1 to `those` without starting it. The next marker
     * click starts it through `those.startAnimation()`.
     */
    private void resetSelectedMarker() {
        if(those != null) {
            Animation scaleAnimation = new ScaleAnimation(1.2f, 1f, 1.2f, 1f);
            scaleAnimation.setDuration(0);
            scaleAnimation.setFillMode(0);
            those.setAnimation(scaleAnimation);
        }
    }

    /**
     * Animates to the given location over 300 ms at zoom 15, with no tilt and no bearing.
     */
    private void moveCameraToLocation(AMap aMap, AMapLocation aMapLocation) {
        // 可以根据经纬度、缩放级别、角度定位地图
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 15f, 0f, 0f)), 300, null);
    }
    /**
     * Posting to the view's queue lets the margin change run on the UI thread after the current
     * layout pass. This matters because keyboard and dialog callbacks arrive mid-layout.
     */
    private void postBottomMargin(int bottom) {
        heatMapView.post(() -> {
            setBottomMargin(bottom);
        });
    }
    /**
     * Assigns a zero-length grow from 1 to 1.2 to `those` without starting it; a later
     * `startAnimation` call on that marker plays it.
     */
    private void animateSelectedMarker() {
        if(those != null) {
            Animation scaleAnimation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f);
            scaleAnimation.setDuration(0);
            scaleAnimation.setFillMode(1);
            those.setAnimation(scaleAnimation);
        }
    }

    @LogMethod
    public static void start(Context context, AdminOrderBean order) {
        Intent intent = new Intent(context, AMapActivity.class);
        intent.putExtra(DATA_KEY, order);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean isBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_amap;
    }

    @Override
    public void initView() {
        heatMapView = findViewById(R.id.heat_map);
        // 平滑移动
        smoothMoveMarker = new SmoothMoveMarker(heatMapView.getMap());
        smoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.taxi_car));
        searchEdit = findViewById(R.id.etSearchContent);
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 在 OnTouch 事件中处理点击逻辑
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 检查是否点击在了 SearchContent 的图标上
                    Drawable drawable = searchEdit.getCompoundDrawables()[2]; // 右侧图标的索引为 2
                    if (drawable != null) {
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        int compoundDrawablePadding = searchEdit.getCompoundDrawablePadding();
                        int width = searchEdit.getWidth();
                        // A lift is treated as an icon tap when x lies within the icon width plus
                        // padding from the right edge: width 600, icon 48 and padding 12 give x
                        // greater than 540.
                        if ((int) event.getX() > width - intrinsicWidth - compoundDrawablePadding) {
                            // 图标被点击
                            drawable.getCallback();
                            // 重置图标的状态
                            drawable.setBounds(0, 0, intrinsicWidth, drawable.getIntrinsicHeight());
                            drawable.setState(searchEdit.getDrawableState());
                            // 执行搜索
                            filterMarkers(searchEdit.getText().toString());
                            hideKeyboard(getCurrentFocus());
                            // Consuming the event stops the field from moving the cursor on an
                            // icon tap. Other touches return false and keep normal editing.
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search or done IME action, or a hardware Enter or D-pad center key
                // on key-down only, so one press filters once.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                                (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER))) {
                    filterMarkers(v.getText().toString());
                    hideKeyboard(getCurrentFocus());
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering on every edit means clearing the field restores all markers and
                // removes the route.
                filterMarkers(s.toString());
            }
        });
    }

    @Override
    public MapView createMapView() {
        return this.heatMapView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.llSearchPlace == id) {
            placeLayout.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            // The search row becomes visible first; the keyboard is requested 200 ms later.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showSoftInput(searchEdit);
                }
            }, 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in `initData`, so the keyboard listener is not held after the
        // activity is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(this.getWindow());
        this.mapView.onDestroy();
    }

    @Override
    public void initData() {
        // Registered before anything else so keyboard changes adjust the map from the start.
        KeyboardUtils.registerSoftInputChangedListener(this, keyboardListener);
        order = (AdminOrderBean) getSerializable(DATA_KEY);

        // 用于存放MapView上当前存在的polyline
        routePolylines = new ArrayList<>();
        // 用于存放技师的markers
        massagistMarkers = new ArrayList<>();

        // The map SDK requires these privacy calls before a location client is created, so they
        // must precede `setupMap`.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        MapHelper.setupMap(this, heatMapView, new MapHelper.MapCallback() {
            @Override
            public void onMapLocation(AMapLocation aMapLocation, AMapLocationClient aMapLocationClient, AMap aMap) {
                // The location result is only logged. The client is stopped and destroyed after
                // its first callback, whether or not it succeeded.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    Timber.d("location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
                // 停止定位
                aMapLocationClient.stopLocation();
                aMapLocationClient.onDestroy();
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });
        // Clicks do the following: finish the previous marker's pending shrink and give it a
        // pending grow; make the tapped marker `those` and start its pending animation; give it a
        // pending shrink; then request details if it carries a massagist. Returning true consumes
        // the click, so the map's default behavior does not run.
        heatMapView.getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // 处理上一次选中的Marker
                if(those != null) {
                    those.startAnimation();
                    animateSelectedMarker();
                }

                those = marker;
                // 开始动画效果
                marker.startAnimation();

                resetSelectedMarker();

                LocationsById.MassagistsBean bean = (LocationsById.MassagistsBean) marker.getObject();
                // The customer marker carries no object, so it stops here without a request.
                if (bean == null) {
                    return true;
                }

                selectedMassagist = bean;

                loadMassagistInfo(bean.getMassagistId());
                return true;
            }
        });
        loadMassagistLocations();
    }

    /**
     * Builds an info window for a marker from its semicolon snippet. Field 0 "0" hides the
     * distance row; fields 1 to 3 fill name, phone and distance. The snippet
     * "1;nick;phone;2.5;..." shows "距离：2.5 km". A marker with fewer than four snippet fields
     * throws here.
     */
    public static class  MapInfoWindowAdapter implements  AMap.InfoWindowAdapter{
        private final Context context;
        public MapInfoWindowAdapter(Context context) {
            this.context = context;
        }
        private void fillInfoWindow(Marker marker, View infoWindow) {
            TextView mapUserDistance = infoWindow.findViewById(R.id.map_user_distance);
            TextView mapUserName = infoWindow.findViewById(R.id.map_user_name);
            TextView mapUserPhone = infoWindow.findViewById(R.id.map_user_phone);
            String snippet = marker.getSnippet();
            String[] split = snippet.split(";");
            if(split[0].equals("0")) {
                mapUserDistance.setVisibility(View.GONE);
            } else {
                mapUserDistance.setVisibility(View.VISIBLE);
            }
            mapUserName.setText(String.format(Locale.getDefault(), "技师：%s", split[1]));
            mapUserPhone.setText(String.format(Locale.getDefault(), "电话：%s", split[2]));
            mapUserDistance.setText(String.format(Locale.getDefault(), "距离：%s km", split[3]));
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // A new view is inflated for each marker, so windows never share state.
            View view = LayoutInflater.from(context).inflate(R.layout.map_info_window, null);
            fillInfoWindow(marker, view);
            return view;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Null here, because `getInfoWindow` already supplies the whole window.
            return null;
        }
    }

    /**
     * Last clicked marker, or null before the first click; the click handler,
     * `animateSelectedMarker` and `resetSelectedMarker` animate it.
     */
    private Marker those;
}
