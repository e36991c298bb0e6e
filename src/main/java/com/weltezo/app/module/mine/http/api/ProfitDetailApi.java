/*
 * Builds a request whose path ends in the order id; for order A12 the path is
 * api/achievement/shareDetail/A12.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

import com.weltezo.app.utils.StringUtils;

public class ProfitDetailApi implements IRequestApi {
    /**
     * Excluded from the request parameters, so the id travels only in the path.
     */
    @HttpIgnore
    private String orderId;

    @Override
    public String getApi() {
        return StringUtils.builderOf("api/achievement/shareDetail/").append(orderId).toString();
    }

    public String getOrderId() {
        return orderId;
    }

    public ProfitDetailApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
