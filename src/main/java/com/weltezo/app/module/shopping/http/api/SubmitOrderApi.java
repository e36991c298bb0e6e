/*
 * Describes the order submission request at api/goodsOrder/orderPay. It carries a contact name,
 * phone, address and platform id set through chained setters, and its Bean adds nothing to
 * BaseEmptyBean.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

public class SubmitOrderApi implements IRequestApi {
    /**
     * These contact fields hold the same kinds of values as UserOrderInfoApi.Bean.CartUserInfo: a
     * name, a phone and an address.
     */
    private String address;
    private String phone;
    private String platformId;
    private String userName;

    @Override
    public String getApi() {
        return "api/goodsOrder/orderPay";
    }

    public SubmitOrderApi setAddress(String address) {
        this.address = address;
        return this;
    }

    public SubmitOrderApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public SubmitOrderApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    public SubmitOrderApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public static class Bean extends BaseEmptyBean {

    }
}
