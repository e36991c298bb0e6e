/*
 * Describes the "pro/proWhite" request, which carries the device id set through setImei. Bean is
 * an empty response type built on BaseEmptyBean.
 */
package com.weltezo.app.module.login.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

/**
 *  白名单
 */

public final class DeviceIdApi implements IRequestApi {

    @Override
    public String getApi() {
        return "pro/proWhite";
    }

    private String imei;

    public DeviceIdApi setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public final class Bean extends BaseEmptyBean {
    }

}
