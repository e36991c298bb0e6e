/*
 * Describes one JSON POST request to the coach partition endpoint; callers fill the five fields
 * through chained setters, and the request library reads them when it builds the body.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 弹窗
 */
public class LocationPromitApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        return "api/coach/onOffPartitionEmpty";
    }

    /**
     * districtCode
     String	true	区县对应Code
     lat	String	true	当前纬度
     lng	String	true	当前经度
     */

    private String districtCode;
    private String lat;
    private String lng;
    private String massgistId;
    private String onOff;

    @Override
    public BodyType getType() {
        // JSON body type makes the fields go out as a JSON object.
        return BodyType.JSON;
    }

    public LocationPromitApi setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        // Each setter returns this so calls can be chained in one expression.
        return this;
    }

    public LocationPromitApi setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public LocationPromitApi setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public LocationPromitApi setMassgistId(String massgistId) {
        this.massgistId = massgistId;
        return this;
    }

    public LocationPromitApi setOnOff(String onOff) {
        this.onOff = onOff;
        return this;
    }
}
