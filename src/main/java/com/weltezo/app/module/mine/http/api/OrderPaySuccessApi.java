/*
 * Asks the payment-status path about one order; orderId is sent as an ordinary request parameter,
 * and setOrderId returns this so it can be chained.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class OrderPaySuccessApi implements IRequestApi {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public OrderPaySuccessApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/getPaymentStatus";
    }
}
