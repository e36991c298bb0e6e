/*
 * Sends an order id and a time string to qmdOrder/UpdateWaitOrderStatus. Unlike most paths in this
 * package, this one has no api/ prefix, so keep it exactly as written when editing.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

/**
 * 停留中预约时间
 */
public class HomeBookTimeApi implements IRequestApi {

    public HomeBookTimeApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public HomeBookTimeApi setTime(String time) {
        this.time = time;
        return this;
    }

    private String orderId;
    private String time;

    @Override
    public String getApi() {
        return "qmdOrder/UpdateWaitOrderStatus";
    }


    /**
     * 停留中预约时间
     */
    public static class Bean extends BaseEmptyBean {
    }
}
