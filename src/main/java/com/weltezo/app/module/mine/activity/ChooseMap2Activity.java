// ChooseMap2Activity: picks the work address by AMap POI search or the map centre and hands it back to the caller.
package com.weltezo.app.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.adapter.PoiItemAdapter;
import com.weltezo.app.module.mine.http.bean.SearchAddressInfo;
import com.weltezo.core.base.ABaseActivity;
import com.weltezo.core.base.ActivityHost;
import com.weltezo.core.base.BaseActivity;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityChooseMap2Binding;
import logging.Logger;

public class ChooseMap2Activity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * ADDRESS_EXTRA carries the caller's starting keyword in, and ADDRESS_INFO_EXTRA carries the
     * chosen SearchAddressInfo back as a Parcelable.
     */
    private static final String ADDRESS_EXTRA = "address";
    private static final String ADDRESS_INFO_EXTRA = "addressInfo";

    private ActivityChooseMap2Binding binding;
    private AMap aMap;
    /**
     * Kept from onCreate for mapView.onCreate in setupMap.
     */
    private Bundle savedState;
    /**
     * Backing list for the adapter. Every search result clears and refills it, and the item click
     * listener reads it by position.
     */
    private final List<SearchAddressInfo> poiList = new ArrayList<>();
    private PoiItemAdapter adapter;
    /**
     * The current pick that confirm returns; it is the entry passed to the latest select call.
     */
    private SearchAddressInfo selected;
    /**
     * select sets this just before a camera move, and the next onCameraChangeFinish clears it. It
     * tells that callback the move came from code and must not start a nearby search.
     */
    private boolean movingToSelection;

    /**
     * listener is called only when it exists, a data intent is present and the code is RESULT_OK,
     * so cancelling produces no call.
     */
    public static void start(ABaseActivity activity, String address, OnModifyListener listener) {
        Intent intent = new Intent(activity, ChooseMap2Activity.class);
        intent.putExtra(ADDRESS_EXTRA, address);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener != null && data != null && resultCode == RESULT_OK) {
                listener.onModify((SearchAddressInfo) data.getParcelableExtra(ADDRESS_INFO_EXTRA));
            }
        });
    }

    /**
     * Forwards to start with the same address and listener.
     */
    public static void launchForResult(ActivityHost activity, String address, OnModifyListener listener, JoinPoint joinPoint) {
        start(activity, address, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so it is already set if the base class calls initView, and
        // so setupMap, from inside super.onCreate.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_map2;
    }

    @Override
    public void initView() {
        // Binds to the layout's root view, which is the first child of the content frame that the
        // base class filled from getLayoutId.
        binding = ActivityChooseMap2Binding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        adapter = new PoiItemAdapter(poiList);
        binding.rvPoiList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPoiList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> select(poiList.get(position)));
        binding.etSearchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done keys run a keyword search with no centre. Returning false
            // lets the editor's default action still run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search(String.valueOf(binding.etSearchContent.getText()), null);
            }
            return false;
        });
        binding.rtvSure.setOnClickListener(v -> confirm());
        binding.close.setOnClickListener(v -> finish());
        binding.tvCancel.setOnClickListener(v -> finish());
        setupMap();
    }

    // The AMap view needs its native renderer; without it the screen still works by search and list.
    private void setupMap() {
        try {
            binding.mapView.onCreate(savedState);
            aMap = binding.mapView.getMap();
        } catch (Throwable e) {
            Logger.debug("map unavailable: " + e);
            aMap = null;
        }
        if (aMap == null) {
            binding.mapView.setVisibility(View.GONE);
            return;
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // Without this flag each select would loop: a result arrives, the first item is
                // selected, the camera moves, the move finishes, and a new nearby search runs and
                // selects its first item again.
                if (movingToSelection) {
                    movingToSelection = false;
                    return;
                }
                // A user's drag ends here, and an empty keyword searches for POIs within 1000 m of
                // the new map centre.
                search("", new LatLonPoint(position.target.latitude, position.target.longitude));
            }
        });
    }

    @Override
    public void initData() {
        String address = getIntent().getStringExtra(ADDRESS_EXTRA);
        // Skips both an empty value and the literal text "null", so a caller that formatted a null
        // address does not trigger a search for that word.
        if (!TextUtils.isEmpty(address) && !"null".equals(address)) {
            binding.etSearchContent.setText(address);
            search(address, null);
        }
    }

    private void search(String keyword, LatLonPoint center) {
        try {
            // Privacy display and consent are flagged to the AMap services SDK before any
            // PoiSearch is built, as that SDK requires.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
            // Each search asks for at most 20 POIs, and only the first page is requested.
            query.setPageSize(20);
            PoiSearch poiSearch = new PoiSearch(this, query);
            if (center != null) {
                // The bound is a circle with a 1000 m radius around center; with no center the
                // search uses the keyword alone.
                poiSearch.setBound(new PoiSearch.SearchBound(center, 1000));
            }
            poiSearch.setOnPoiSearchListener(this);
            binding.pbProgress.setVisibility(View.VISIBLE);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            // The progress bar is shown just before the async call and hidden either here or in
            // onPoiSearched.
            binding.pbProgress.setVisibility(View.GONE);
            toast("搜索失败");
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        binding.pbProgress.setVisibility(View.GONE);
        // The list is cleared before the result is checked, so a null result or a null POI list
        // leaves it empty.
        poiList.clear();
        if (result != null && result.getPois() != null) {
            for (PoiItem item : result.getPois()) {
                LatLonPoint point = item.getLatLonPoint();
                // Each POI's title fills both the name and the address name. choose starts false,
                // and select sets it.
                SearchAddressInfo info = new SearchAddressInfo(item.getTitle(), item.getSnippet(), point.getLatitude(), point.getLongitude(), false);
                info.setAddressName(item.getTitle());
                poiList.add(info);
            }
        }
        // The first POI is chosen automatically, which also moves the camera to it.
        if (!poiList.isEmpty()) {
            select(poiList.get(0));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    public void select(SearchAddressInfo info) {
        // Compares by reference, so only the passed instance is marked chosen and every other
        // entry is unmarked.
        for (SearchAddressInfo item : poiList) {
            item.setChoose(item == info);
        }
        selected = info;
        adapter.notifyDataSetChanged();
        if (aMap != null) {
            movingToSelection = true;
            // Applies zoom level 15 with the move; moveCamera jumps to the position without
            // animation.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(info.getLatitude(), info.getLongitude()), 15));
        }
    }

    private void confirm() {
        // Confirming before anything is selected, such as before the first result arrives, only
        // shows a hint.
        if (selected == null) {
            toast("请选择地址");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(ADDRESS_INFO_EXTRA, selected));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view gets lifecycle calls only when setupMap succeeded; after a failure the map
        // stays hidden and aMap is null.
        if (aMap != null) {
            binding.mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (aMap != null) {
            binding.mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (aMap != null) {
            binding.mapView.onDestroy();
        }
    }

    /**
     * Receives the chosen address, taken from the Parcelable result extra.
     */
    public interface OnModifyListener {
        void onModify(SearchAddressInfo info);
    }
}
