/*
 * Sends a JSON-body call to api/coach/editAddress carrying a work location as latitude, longitude
 * and a text description. All three are Strings set through chained setters, and any one left
 * unset stays null. Its Bean adds no fields to BaseEmptyBean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

/**
 * 前往上班
 */
public class UpdateAddressApi implements IRequestApi, IRequestType {


    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
    private String workLat;
    private String workLocation;
    private String workLon;

    public UpdateAddressApi setWorkLat(String workLat) {
        this.workLat = workLat;
        return this;
    }

    public UpdateAddressApi setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
        return this;
    }

    public UpdateAddressApi setWorkLon(String workLon) {
        this.workLon = workLon;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/editAddress";
    }

    public static class Bean extends BaseEmptyBean {
    }
}
