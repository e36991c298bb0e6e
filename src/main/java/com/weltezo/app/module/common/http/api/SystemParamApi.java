/*
 * Reports app and device details to app/qmdAppInfo as a JSON body and reads the reply into Bean.
 * The constructor fills default values, so a caller only sets the fields it knows. Each setter
 * returns this, so calls can be chained. The HTTP library then serializes the fields into the
 * body.
 */
package com.weltezo.app.module.common.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

public class SystemParamApi implements IRequestApi, IRequestType {
    private String appVersion;
    private String appDevice;
    private String appLocation;
    private String appMike;
    private String appStorage;
    private String appCamera;
    private String deviceType;
    private String brandModel;
    private String floatingWindowStatus;

    /**
     * Starts each app flag at "0", the device type at "android" and the floating window status at
     * "1"; appVersion and brandModel stay null until their setters run.
     */
    public SystemParamApi() {
        appDevice = "0";
        appLocation = "0";
        appMike = "0";
        appStorage = "0";
        appCamera = "0";
        deviceType = "android";
        floatingWindowStatus = "1";
    }

    public String getFloatingWindowStatus() {
        return floatingWindowStatus;
    }

    /**
     * JSON is chosen here, so the fields go out as one JSON object rather than as form fields.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public SystemParamApi setAppCamera(String appCamera) {
        this.appCamera = appCamera;
        return this;
    }

    public SystemParamApi setAppDevice(String appDevice) {
        this.appDevice = appDevice;
        return this;
    }

    public SystemParamApi setAppLocation(String appLocation) {
        this.appLocation = appLocation;
        return this;
    }

    public SystemParamApi setAppMike(String appMike) {
        this.appMike = appMike;
        return this;
    }

    public SystemParamApi setAppStorage(String appStorage) {
        this.appStorage = appStorage;
        return this;
    }

    public SystemParamApi setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SystemParamApi setBrandModel(String brandModel) {
        this.brandModel = brandModel;
        return this;
    }

    public SystemParamApi setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public SystemParamApi setFloatingWindowStatus(String floatingWindowStatus) {
        this.floatingWindowStatus = floatingWindowStatus;
        return this;
    }

    @Override
    public String getApi() {
        return "app/qmdAppInfo";
    }

    public static class Bean extends BaseEmptyBean {

        /**
         * Boxed, so it stays null when the reply has no status value.
         */
        private Integer status;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

    }
}
