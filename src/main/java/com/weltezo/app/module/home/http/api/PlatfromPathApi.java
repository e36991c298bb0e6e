/*
 * Request description for the order platform path: setOrderId stores the id and returns this for
 * chaining, and getApi gives the relative path.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;

public class PlatfromPathApi implements IRequestApi {

    private String orderId;

    public PlatfromPathApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/order/getPlatformPath";
    }

}
