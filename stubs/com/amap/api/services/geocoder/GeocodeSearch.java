// Stand-in for AMap search's GeocodeSearch (AMap's online geocoding can't be reached): address to point and point to
// address with Android's Geocoder on a worker thread, answering on the main thread (code 1000, else 1902 on an
// IOException such as no geocoder on the device, 1901 on a point off the globe).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        run(geocoder -> {
            List<GeocodeAddress> points = new ArrayList<>();
            for (Address a : orEmpty(geocoder.getFromLocationName(query.locationName, 10))) {
                String place = a.getAdminArea() + "|" + a.getSubAdminArea() + "|" + a.getLocality();
                if (TextUtils.isEmpty(query.city) || place.contains(query.city)) {
                    points.add(new GeocodeAddress(new LatLonPoint(a.getLatitude(), a.getLongitude())));
                }
            }
            return new GeocodeResult(points);
        }, (result, code) -> listener.onGeocodeSearched((GeocodeResult) result, code));
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        run(geocoder -> {
            List<Address> found = orEmpty(geocoder.getFromLocation(query.point.getLatitude(), query.point.getLongitude(), 1));
            Address a = found.isEmpty() ? new Address(java.util.Locale.getDefault()) : found.get(0);
            return new RegeocodeResult(new RegeocodeAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "",
                    a.getAdminArea() != null ? a.getAdminArea() : "", a.getLocality() != null ? a.getLocality() : ""));
        }, (result, code) -> listener.onRegeocodeSearched((RegeocodeResult) result, code));
    }

    private static List<Address> orEmpty(List<Address> found) {
        return found != null ? found : new ArrayList<>();
    }

    private void run(Lookup lookup, Answer answer) {
        new Thread(() -> {
            Object result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = lookup.find(new Geocoder(context));
            } catch (IOException e) {
                code = 1902; // AMap's CODE_AMAP_CLIENT_IO_EXCEPTION
            } catch (IllegalArgumentException e) {
                code = 1901; // AMap's CODE_AMAP_CLIENT_INVALID_PARAMETER
            }
            Object found = result;
            int foundCode = code;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    answer.give(found, foundCode);
                }
            });
        }, "GeocodeSearch").start();
    }

    private interface Lookup {
        Object find(Geocoder geocoder) throws IOException;
    }

    private interface Answer {
        void give(Object result, int code);
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
