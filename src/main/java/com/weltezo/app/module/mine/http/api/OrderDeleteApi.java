/*
 * Targets one order by placing its id in the request path; @HttpIgnore keeps orderId out of the
 * request parameters, so it reaches the server only through the path that getApi builds by
 * appending it to "api/order/".
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

import com.weltezo.app.utils.StringUtils;

public class OrderDeleteApi implements IRequestApi {

    @HttpIgnore
    private String orderId;

    @Override
    public String getApi() {
        return StringUtils.newBuilder("api/order/").append(orderId).toString();
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderDeleteApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
