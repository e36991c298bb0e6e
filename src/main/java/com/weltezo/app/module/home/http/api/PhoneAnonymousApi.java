/*
 * Builds a request path that ends in the order id, so id 42 gives api/order/getPrivacyNumber/42
 * and an unset id gives the text null.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;

public class PhoneAnonymousApi implements IRequestApi {

    private Integer orderId;

    @Override
    public String getApi() {
        return "api/order/getPrivacyNumber/" + orderId;
    }

    public PhoneAnonymousApi setOrderId(Integer orderId) {
        this.orderId = orderId;
        return this;
    }
}
