/*
 * Describes a request to api/goodsOrder/orderEdit that carries only an order id, set fluently. Its
 * Bean adds nothing to BaseEmptyBean.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

public class ConfirmReceiveApi implements IRequestApi {

    private String orderId;

    @Override
    public String getApi() {
        return "api/goodsOrder/orderEdit";
    }

    public ConfirmReceiveApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public static class Bean extends BaseEmptyBean {

    }
}
