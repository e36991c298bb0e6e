// Stand-in for AMap search's GeocodeSearch (AMap's online geocoding can't be reached): address to point and point to
// address with Android's Geocoder on a worker thread, answering on the main thread (code 1000, else 1902 on an
// IOException such as no geocoder on the device, 1901 on a point off the globe).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.GeocoderCall;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private final Context context;
    private OnGeocodeSearchListener listener;

    /**
     * Never throws here, though declared; AMap's constructor throws an AMapException when privacy
     * consent is missing.
     */
    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        GeocoderCall.run(context, "GeocodeSearch", geocoder -> {
            List<GeocodeAddress> points = new ArrayList<>();
            for (Address a : orEmpty(geocoder.getFromLocationName(query.locationName, 10))) {
                if (GeocoderCall.inCity(a, query.city)) {
                    points.add(new GeocodeAddress(new LatLonPoint(a.getLatitude(), a.getLongitude())));
                }
            }
            return new GeocodeResult(points);
        }, (result, code) -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, code);
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        GeocoderCall.run(context, "GeocodeSearch", geocoder -> {
            List<Address> found = orEmpty(geocoder.getFromLocation(query.point.getLatitude(), query.point.getLongitude(), 1));
            Address a = found.isEmpty() ? new Address(java.util.Locale.getDefault()) : found.get(0);
            return new RegeocodeResult(new RegeocodeAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "",
                    a.getAdminArea() != null ? a.getAdminArea() : "", a.getLocality() != null ? a.getLocality() : ""));
        }, (result, code) -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }

    private static List<Address> orEmpty(List<Address> found) {
        return found != null ? found : new ArrayList<>();
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
