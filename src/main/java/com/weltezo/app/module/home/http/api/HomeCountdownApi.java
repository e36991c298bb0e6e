/*
 * Fetches a countdown for one order by putting the order id into the URL path instead of the
 * parameters.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

/**
 * 获取停留倒计时
 */
public class HomeCountdownApi implements IRequestApi {


    @Override
    public String getApi() {
        return "api/order/timeLongV3/" + orderId;
    }

    @HttpIgnore
    private String orderId;

    public HomeCountdownApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public static class Bean {
        public Long getTimeLong() {
            return timeLong;
        }

        public void setTimeLong(Long timeLong) {
            this.timeLong = timeLong;
        }

        private Long timeLong;

    }
}
