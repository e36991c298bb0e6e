/*
 * Holds an order amount and a text value whose getter returns "" instead of null, so display code
 * needs no null check.
 */
package com.weltezo.app.module.home.http.api;

import android.text.TextUtils;

import java.io.Serializable;

public class ModifyServiceModel implements Serializable {
    private Double orderMoney;
    private String wx;

    public Double getOrderMoney() {
        return orderMoney;
    }

    public String getWx() {
        return TextUtils.isEmpty(wx) ? "":wx;
    }

    public void setOrderMoney(Double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
