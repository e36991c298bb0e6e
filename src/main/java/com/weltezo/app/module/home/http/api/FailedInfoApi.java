/*
 * Requests api/order/getUnableCallCerts for one order, chosen through the chained setOrderId. The
 * reply maps to Bean, which holds the same content and imgs strings that ContactFailedApi submits,
 * so a stored report can be read back.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;

public class FailedInfoApi implements IRequestApi {

    public FailedInfoApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    private String orderId;

    @Override
    public String getApi() {
        return "api/order/getUnableCallCerts";
    }

    public static class Bean {

        private String content;
        private String imgs;

        public String getContent() {
            return content;
        }

        public String getImgs() {
            return imgs;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }
    }

}
