// Stand-in for AMap search's PoiSearch (AMap's online POI search can't be reached): finds places with Android's
// Geocoder on a worker thread and answers on the main thread. A keyword is looked up by name (within the bound's
// circle when one is set, nearest first); no keyword with a bound gives the addresses at the bound's centre.
// The POI type is AMap's own category code and is not used; a city keeps the places in that city.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.GeocoderCall;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        GeocoderCall.run(context, "PoiSearch", geocoder -> new PoiResult(query, search(geocoder)), (result, code) -> {
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }

    private ArrayList<PoiItem> search(Geocoder geocoder) throws IOException {
        int skip = Math.max(query.pageNum - 1, 0) * query.pageSize;
        int max = skip + query.pageSize;
        List<Address> found;
        if (TextUtils.isEmpty(query.keyword)) {
            if (bound == null) {
                throw new IllegalArgumentException("keyword and bound are both empty");
            }
            found = geocoder.getFromLocation(bound.center.getLatitude(), bound.center.getLongitude(), max);
        } else if (bound == null) {
            found = geocoder.getFromLocationName(query.keyword, max);
        } else {
            double lat = bound.center.getLatitude(), lng = bound.center.getLongitude();
            double dLat = bound.radius / 111320.0, dLng = dLat / Math.cos(Math.toRadians(lat));
            found = geocoder.getFromLocationName(query.keyword, max, lat - dLat, lng - dLng, lat + dLat, lng + dLng);
            found = found == null ? new ArrayList<>() : new ArrayList<>(found);
            found.removeIf(a -> distance(a) > bound.radius);
            found.sort(Comparator.comparingDouble(this::distance));
        }
        ArrayList<PoiItem> items = new ArrayList<>();
        for (Address a : found == null ? new ArrayList<Address>() : found) {
            if (GeocoderCall.inCity(a, query.city)) {
                String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
                items.add(new PoiItem(null, new LatLonPoint(a.getLatitude(), a.getLongitude()),
                        a.getFeatureName() != null ? a.getFeatureName() : line, line));
            }
        }
        return new ArrayList<>(items.subList(Math.min(skip, items.size()), Math.min(max, items.size())));
    }

    private double distance(Address a) {
        float[] metres = new float[1];
        Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(), a.getLatitude(), a.getLongitude(), metres);
        return metres[0];
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** AMap's pages start at 1; 0 is taken as the first page too. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
