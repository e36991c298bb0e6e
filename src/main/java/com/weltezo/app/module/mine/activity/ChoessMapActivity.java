/*
 * Lets the user pick an address on an AMap map and returns it to the caller as an AddressInfoBean.
 * The screen first forward-geocodes the address passed in, and a hit moves the camera there. Every
 * finished camera move stores the new center coordinates, reverse-geocodes them into a formatted
 * address, redraws a center pin and bounces it. Typing in the search box requests input tips, and
 * picking a tip moves the camera, which feeds the same camera-finish path. The right title button
 * hands the shared addressInfo back through the activity result that start() listens for.
 */
package com.weltezo.app.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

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
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.bean.AddressInfoBean;
import com.weltezo.app.overlay.PoiOverlay;
import app.cart.DensityUtils;
import app.cart.PasswordUtil;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.ABaseActivity;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class ChoessMapActivity extends BaseActivity implements TextWatcher,
        Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {

    /*页面参数键*/
    private static final String ADDRESS_EXTRA = "address";
    /**
     * Result extra key: onRightClick stores addressInfo under it and start() reads it back, so
     * both sides must use this same key.
     */
    private static final String ADDRESS_INFO_EXTRA = "addressInfo";
    /*地图控件*/
    private MapView mapView;
    /*地图*/
    private AMap aMap;
    /*定位样式*/
    private MyLocationStyle myLocationStyle;

    /**
     * Saved instance state captured in onCreate and later passed to mapView.onCreate in initViews.
     */
    public Bundle savedState;
    /*中心点*/
    private LatLng centerLatLng;
    /**
     * Pin drawn at the screen center by placeCenterMarker. It stays null until the first camera
     * move finishes, so before then animateMarkerToCenter only logs an error.
     */
    public Marker centerMarker = null;//解析成功标识坐标
    /*城市名字与关键字*/
    private String city, keyword = "";
    /**
     * 缓存内容
     */
    private String cachedText;
    private ImageView locationButton;
    private AutoCompleteTextView searchInput;

    /*markerOptions marker图标*/
    private MarkerOptions markerOptions;


    /**
     * Result object shared by every step: initData seeds the address, tip picks and camera moves
     * set the coordinates, reverse geocoding replaces the address, and onRightClick returns it.
     */
    private AddressInfoBean addressInfo = new AddressInfoBean();

    //第几页
    private int pageNum = 0;

    /**
     * Latest POI query. onPoiSearched compares each reply against it, so replies to an older query
     * are ignored.
     */
    private PoiSearch.Query poiQuery;// Poi查询条件类

    private PoiSearch poiSearch;//poi搜索

    private PoiResult poiResult; // poi返回的结果


    @Override
    public int getLayoutId() {
        return R.layout.activity_chooessmap_layout;
    }

    @Override
    public void initViews() {

        mapView = findViewById(R.id.choessMapMv);
        searchInput = findViewById(R.id.searchEt);
        locationButton = findViewById(R.id.locationIv);


        // MapView 需要随页面创建并传入保存的状态
        mapView.onCreate(savedState);

    }


    @Override
    public void initData() {
        // Address handed in by start() under ADDRESS_EXTRA. It becomes the text that
        // searchGeocode(true) turns into the first camera position.
        String address = getString(ADDRESS_EXTRA);
        addressInfo.setAddress(address);
        // The right title acts as the confirm button, handled by onRightClick.
        getTitleBar().setRightTitle("确定");
        // 初始化地图控制器对象
        if (aMap == null) aMap = mapView.getMap();

        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(true);//控制放大缩小按钮
        mUiSettings.setLogoBottomMargin(-150);
        // Pinch zoom is centered on the map center, so the center pin keeps marking the same spot
        // while zooming.
        mUiSettings.setGestureScaleByMapCenter(true);
        // The built-in button is hidden; locationIv calls enableMyLocation through onClick
        // instead.
        mUiSettings.setMyLocationButtonEnabled(false);//定位按钮
        enableMyLocation();
        searchInput.addTextChangedListener(this);
        locationButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.locationIv) {
            enableMyLocation();
        }
    }


    //设置搜索文本并请求输入提示
    public void showInputTips(String keywords) {

        // Setting the text also fires onTextChanged, which sends its own tips request for the
        // trimmed text.
        if (searchInput != null) searchInput.setHint(keywords);
        searchInput.requestFocus();
        searchInput.setText(keywords);

        // Empty keywords only update the box; no tips request is sent.
        if (!TextUtils.isEmpty(keywords)) {
            InputtipsQuery inputquery = new InputtipsQuery(keywords, city);
            Inputtips inputTips = new Inputtips(ChoessMapActivity.this, inputquery);
            inputTips.setInputtipsListener(ChoessMapActivity.this);
            inputTips.requestInputtipsAsyn();
        }

    }


    //poi 搜索显示
    public void searchPois(String keywords) {

        // Each new search restarts at the first page, which is numbered from zero.
        pageNum = 0;
        poiQuery = new PoiSearch.Query(keyword, "", city);// 第二个参数表示POI搜索类型，二者选填其一，
        // 第三个参数表示poi搜索区域（空字符串代表全国）

        poiQuery.setPageSize(10);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(pageNum);
        try {
            // Construction can throw AMapException. In that case only the stack trace is printed
            // and no search runs.
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();

        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * 根据文本修改的内容进行搜索（搜索框）
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimmed so that whitespace-only input counts as empty and sends nothing. Each keystroke
        // that leaves text starts a new asynchronous request, and its reply lands in
        // onGetInputtips.
        String newText = charSequence.toString().trim();
        if (!TextUtils.isEmpty(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, city);
            Inputtips inputTips = new Inputtips(ChoessMapActivity.this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }

    //实际回调显示内容
    @Override
    public void onGetInputtips(List<Tip> list, int code) {
        if (code == 1000) {// 正确返回
            // Adapter rows show only tip names, in the same order as list.
            List<String> listString = new ArrayList<>();
            //Tip.getAddress()获取地址  Tip.getDistrict()获取地区（省 + 市）
            for (int i = 0; i < list.size(); i++) {
                listString.add(list.get(i).getName());
            }

            ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(getApplicationContext(),
                    R.layout.item_map_route_inputs_layout, listString);
            // Each successful reply replaces the adapter and the click listener. The listener
            // captures this reply's list, so a click resolves against the latest suggestions.
            searchInput.setAdapter(aAdapter);
            aAdapter.notifyDataSetChanged();
            searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Maps the clicked name back to its Tip by its position in listString. When
                    // two tips share a name, indexOf returns the first of them.
                    Tip tip = list.get(listString.indexOf((String) adapterView.getItemAtPosition(i)));
                    if (PasswordUtil.isValid(tip.getName()) && tip.getPoint() != null) {

                        // The map view is disabled while the camera jumps; onCameraChangeFinish
                        // enables it again.
                        mapView.setEnabled(false);

                        addressInfo.setAddress(tip.getAddress());
                        addressInfo.setLatitude(tip.getPoint().getLatitude());
                        addressInfo.setLongitude(tip.getPoint().getLongitude());

                        // Moves to the tip's point at zoom 18, with tilt 30 and bearing 30. When
                        // the move finishes, onCameraChangeFinish overwrites these coordinates
                        // with the camera target and later replaces the address with a
                        // reverse-geocoded one.
                        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()), 18, 30, 30)));
                    }
                }
            });
        }
    }


    /**
     * 自动定位
     */
    private void enableMyLocation() {

        myLocationStyle = new MyLocationStyle();
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。
        myLocationStyle.interval(2000);
        //设置定位小蓝点的图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        //设置精度圈的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //设置精度圈的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));

        aMap.setMyLocationStyle(myLocationStyle);
        // The second call applies the single-locate type to the same style object set just above.
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));//定位一次，且将视角移动到地图中心点。
        //开启定位
        aMap.setMyLocationEnabled(true);
        //缩放比例
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        // Setting the listener replaces any earlier one, so repeated location clicks still leave a
        // single camera listener.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Coordinates come from the camera target, which is where the center pin sits. The
                // matching address follows asynchronously from searchGeocode(false).
                addressInfo.setLatitude(cameraPosition.target.latitude);
                addressInfo.setLongitude(cameraPosition.target.longitude);
                searchGeocode(false);
                // The pin is redrawn before the bounce so that animateMarkerToCenter has a marker
                // to move.
                placeCenterMarker();
                animateMarkerToCenter();
                mapView.setEnabled(true);
            }
        });
        // Forward-geocodes the current address. A hit moves the camera, and that triggers the
        // camera-finish path above.
        searchGeocode(true);
    }


    /**
     * 地址与坐标转换
     */
    private void searchGeocode(boolean isAddress) {
        // Each call makes a fresh GeocodeSearch with its own listener. Only the branch requested
        // below sends a query.
        try {
            GeocodeSearch geocoderSearch = new GeocodeSearch(getContext());
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    if (i == 1000) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                            // Province plus city form the prefix that is cut from the formatted
                            // address for the hint. If those two names total 6 characters, the
                            // hint shows the address from its seventh character on, while
                            // addressInfo keeps the full formatted address.
                            String regexStr = regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity();
                            // The text is cleared so the hint shows. The empty text also makes
                            // onTextChanged skip its tips request.
                            searchInput.setText("");
                            searchInput.setHint(addressName.substring(regexStr.length()).toString());

                            addressInfo.setAddress(addressName);

                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    //地址转坐标
                    if (i == 1000 && !geocodeResult.getGeocodeAddressList().isEmpty()) {
                        double lat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                        double lon = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
                        //还原lat.lon 经度、纬度 坐标
                        LatLng latLng = new LatLng(lat, lon);
                        addressInfo.setLatitude(lat);
                        addressInfo.setLongitude(lon);
                        // This move also fires onCameraChangeFinish, which stores the same target
                        // and reverse-geocodes it.
                        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

                    }
                }
            });

            if (isAddress) {
                GeocodeQuery query = new GeocodeQuery(addressInfo.getAddress(), "");
                geocoderSearch.getFromLocationNameAsyn(query);
            } else {
                LatLonPoint point = new LatLonPoint(addressInfo.getLatitude(), addressInfo.getLongitude());
                //逆向地理编码
                RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
                geocoderSearch.getFromLocationAsyn(query);
            }

        } catch (AMapException e) {
            e.printStackTrace();
        }
    }



    @SuppressLint("LongLogTag")
    public void animateMarkerToCenter() {

        if (centerMarker != null) {
            LatLng latLng = centerMarker.getPosition();
            // The bounce target is worked out in screen space. The pin's pixel position is moved
            // up by 125 dp and converted back to a LatLng, so the bounce has the same on-screen
            // height at any zoom level.
            Point point = aMap.getProjection().toScreenLocation(latLng);
            int startY = point.y - (DensityUtils.dp2px(ChoessMapActivity.this , 125)) ;
            point.y = startY;
            latLng = aMap.getProjection().fromScreenLocation(point);
            Animation animation = new TranslateAnimation(latLng);
            // Progress climbs from 0 at input 0 to 0.5 at input 0.5, then returns to 0 at input 1.
            // At input 0.25 it gives 0.5 - 2*0.0625 = 0.375, and at 0.75 about 0.067. The pin
            // therefore rises about halfway, roughly 62 dp, and drops back within the 600 ms.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {

                    //模拟重加速度的interpolator
                    if(input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f)*(1.5f - input)));
                    }
                }
            });
            animation.setDuration(600);
            centerMarker.setAnimation(animation);
            centerMarker.startAnimation();
            Logger.i("addMarkerInScreenCenter下---" + centerMarker.getPosition().longitude+","+centerMarker.getPosition().latitude);
        } else {
            Logger.e("amapscreenMarker is null");
        }
    }






    /**
     * Rebuilds the center pin at the camera target's pixel position. setPositionByPixels fixes it
     * to that screen point, so it stays centered while the map is dragged.
     */
    private void placeCenterMarker() {
        if (centerMarker != null) {
            centerMarker.destroy();
        }
        // Clearing removes every overlay, including POI markers, so only the new pin remains.
        aMap.clear();
        centerLatLng = aMap.getCameraPosition().target;
        Point screenPoint = aMap.getProjection().toScreenLocation(centerLatLng);
        centerMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_blue_pin)));
        centerMarker.setPositionByPixels(screenPoint.x, screenPoint.y);
    }


    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

        // Failure codes are dropped without a message. The toast below appears only for a success
        // code with a null result or query.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Replies whose query differs from the current poiQuery are skipped, so a slower,
                // older search cannot replace newer results.
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    if (poiItems != null && poiItems.size() > 0) {
                        // The map is cleared first only when the center pin carries a non-empty
                        // snippet.
                        if (!centerMarker.getSnippet().equals("")) {
                            aMap.clear();

                        }
                        PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems);
                        poiOverlay.removeFromMap();
                        poiOverlay.addToMap();
                        // Zooms the camera so that all the returned POIs fit on screen.
                        poiOverlay.zoomToSpan();
                    } else {
                        toast("对不起，没有搜索到相关数据!");
                    }
                }
            } else {
                toast("对不起，没有搜索到相关数据!");
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {


    }









    /**
     * 打开地图选点页面，选定后回调地址信息
     */
    @LogMethod
    public static void start(ABaseActivity activity, String address, OnModifyListener listener) {
        Intent intent = new Intent(activity, ChoessMapActivity.class);
        intent.putExtra(ADDRESS_EXTRA, address);
        // The callback form of startActivityForResult on ABaseActivity delivers the result. The
        // listener runs only for RESULT_OK with data, so backing out calls nothing.
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener != null && data != null && resultCode == RESULT_OK) {
                listener.onAddressSelected((AddressInfoBean) data.getParcelableExtra(ADDRESS_INFO_EXTRA));
            }
        });

    }

    /**
     * MapView needs the activity lifecycle forwarded; onDestroy releases the map along with the
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onRightClick(View view) {
        Logger.d("addressInfo:" + addressInfo.getAddress() + "" + addressInfo.getLatitude() + "--long:" + addressInfo.getLongitude());
        // Returns addressInfo as it stands. The coordinates come from the last finished camera
        // move, and the address comes from the last geocode reply that has arrived.
        setResult(RESULT_OK, new Intent().putExtra(ADDRESS_INFO_EXTRA, addressInfo));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate, so it is already set if the base class runs initViews from
        // its own onCreate.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }


    /**
     * Callback for start(); it receives the bean read from the result intent.
     */
    public interface OnModifyListener {
        void onAddressSelected(AddressInfoBean addressInfo);
    }


}
