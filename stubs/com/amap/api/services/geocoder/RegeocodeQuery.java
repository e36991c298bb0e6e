// Stand-in for AMap search's RegeocodeQuery: a point to look the address of up. The device's Geocoder answers the
// address at the point itself, so the radius and the coordinate type are not used.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
