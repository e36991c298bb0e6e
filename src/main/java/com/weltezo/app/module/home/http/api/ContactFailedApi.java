/*
 * Describes a request to api/order/unableCallCerts that carries content, imgs and orderId. Each
 * setter returns this, so callers can chain them. The library sends the fields as request
 * parameters, and a field that is never set stays null.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

/**
 * 联系异常点击提交中接口
 */
public class ContactFailedApi implements IRequestApi {


    public ContactFailedApi setContent(String content) {
        this.content = content;
        return this;
    }

    public ContactFailedApi setImgs(String imgs) {
        this.imgs = imgs;
        return this;
    }

    public ContactFailedApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    private String content;
    private String imgs;
    private String orderId;

    @Override
    public String getApi() {
        return "api/order/unableCallCerts";
    }


    /**
     * 联系异常点击提交中接口
     */
    public static class Bean extends BaseEmptyBean {
    }
}
