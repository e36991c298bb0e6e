/*
 * Sends a JSON-body call to api/coach/edit with work latitude, longitude, location text and
 * workPreTimes, all Strings set by chained setters. It carries the same location fields as
 * UpdateAddressApi, plus workPreTimes, to a different endpoint.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

/**
 * 用户上班
 */
public class UserModifyDataApi implements IRequestApi, IRequestType {


    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
    private String workLat;
    private String workLocation;
    private String workLon;
    /**
     * Sent as one opaque string; any structure inside it is up to the caller and the server.
     */
    private String workPreTimes;

    public UserModifyDataApi setWorkLat(String workLat) {
        this.workLat = workLat;
        return this;
    }

    public UserModifyDataApi setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
        return this;
    }

    public UserModifyDataApi setWorkLon(String workLon) {
        this.workLon = workLon;
        return this;
    }

    public UserModifyDataApi setWorkPreTimes(String workPreTimes) {
        this.workPreTimes = workPreTimes;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/edit";
    }

    public static class Bean extends BaseEmptyBean {
    }
}
