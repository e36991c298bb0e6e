/*
 * Describes a JSON-bodied request to the cash-pay confirmation path. It carries a certify id, an
 * order id, an order pay id, a password and an amount, each with a plain getter and setter.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class PayCashApi implements IRequestApi, IRequestType {

    private String certifyId;
    private String orderId;
    /**
     * A primitive int, so it goes out as 0 when never set, while the unset String fields stay
     * null.
     */
    private int orderPayId;
    private String passWord;
    /**
     * Kept as a String, so the amount reaches the request as text, with no rounding or formatting
     * done here.
     */
    private String payMoney;

    public String getCertifyId() {
        return certifyId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderPayId() {
        return orderPayId;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPayMoney() {
        return payMoney;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPayId(int orderPayId) {
        this.orderPayId = orderPayId;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    @Override
    public String getApi() {
        return "api/coach/confirmCashPay";
    }
}
