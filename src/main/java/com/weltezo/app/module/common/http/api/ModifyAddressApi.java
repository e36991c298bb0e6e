/*
 * Request for the api/order/editCheck endpoint that carries an order id and a new address, set
 * through chained setters; the HTTP library sends its fields as the request parameters.
 */
package com.weltezo.app.module.common.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

public class ModifyAddressApi implements IRequestApi {

    private String address;
    private String orderId;
    public ModifyAddressApi setAddress(String address) {
        this.address = address;
        return this;
    }

    public ModifyAddressApi setOrderId(String orderId){
        this.orderId=orderId;
        return  this;
    }
    @Override
    public String getApi() {
        return "api/order/editCheck";
    }
    public static class Bean extends BaseEmptyBean {
    }
}
