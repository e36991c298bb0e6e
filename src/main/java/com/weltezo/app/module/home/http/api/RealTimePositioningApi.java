/*
 * Describes a JSON-bodied request to the location-position path. Chained setters fill in a
 * latitude, a longitude, a massgistId and order ids. All four values are Strings, so the
 * coordinates are passed as text.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

public class RealTimePositioningApi implements IRequestApi,IRequestType {
    private String lat;
    private String lng;
    private String massgistId;
    /**
     * A single String, so any grouping of several ids into it is left to the caller.
     */
    private String orderIds;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public RealTimePositioningApi setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public RealTimePositioningApi setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public RealTimePositioningApi setMassgistId(String massgistId) {
        this.massgistId = massgistId;
        return this;
    }

    public RealTimePositioningApi setOrderIds(String orderIds) {
        this.orderIds = orderIds;
        return this;
    }

    @Override
    public String getApi() {
        return "api/order/locationPosition";
    }

    public static class Bean extends BaseEmptyBean {

    }

}
