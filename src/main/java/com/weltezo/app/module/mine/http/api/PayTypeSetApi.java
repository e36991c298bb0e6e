/*
 * Sends the chosen payMethod to the pay verification method path; payMethod is a nullable Integer
 * that stays null until setPayMethod is called, which returns this.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class PayTypeSetApi  implements IRequestApi {

    private Integer payMethod;

    public Integer getPayMethod() {
        return payMethod;
    }

    public PayTypeSetApi setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/payVerifyMethod";
    }
}
