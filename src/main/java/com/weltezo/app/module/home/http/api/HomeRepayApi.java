/*
 * Queries api/order/repayApp for one order and maps the reply to Bean, which holds an amount and a
 * text field named wx.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 常规查款
 */
public class HomeRepayApi implements IRequestApi {

    public HomeRepayApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    private String orderId;

    @Override
    public String getApi() {
        return "api/order/repayApp";
    }

    /**
     * 常规查款
     */
    public static class Bean {

        /**
         * orderMoney is a boxed Double, so it can be null and is stored in binary floating point.
         * A value such as 0.1 is not exact, so round or format it before display or comparison.
         */
        private Double orderMoney;
        private String wx;

        public Double getOrderMoney() {
            return orderMoney;
        }

        public String getWx() {
            return wx;
        }

        public void setOrderMoney(Double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }
    }

}
