/*
 * Describes a request to the order-detail path, carrying an order id and a type. Both are filled
 * through chained setters.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;

public class OrderDetailApi implements IRequestApi {

    private String orderId;
    private String type;

    /**
     * Returns this, so both setters can be chained in one expression.
     */
    public OrderDetailApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderDetailApi setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "api/orderGoods/byId";
    }
}
