/*
 * Asks api/order/getOrderTime for an order's booking times, identified by orderId and platformId.
 * Both are sent in a JSON body, and the reply's workTimes comes back as one undivided string.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 获取预约时间
 */
public class HomeUserBookTimeApi implements IRequestApi, IRequestType {

    public HomeUserBookTimeApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public HomeUserBookTimeApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    private String orderId;
    private String platformId;

    @Override
    public String getApi() {
        return "api/order/getOrderTime";
    }

    /**
     * Returning BodyType.JSON makes the library serialize orderId and platformId as a JSON object
     * instead of form parameters. The requests here that do not override getType use the library
     * default.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public static class Bean {

        /**
         * workTimes is a single string, and this class does no parsing of it.
         */
        private String workTimes;

        public String getWorkTimes() {
            return workTimes;
        }

        public void setWorkTimes(String workTimes) {
            this.workTimes = workTimes;
        }
    }

}
