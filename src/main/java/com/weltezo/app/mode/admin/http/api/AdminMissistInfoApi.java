/*
 * Builds the transfer-order detail path from orderId and missId. Both are @HttpIgnore, so they
 * travel only in the path: "A1" and "B2" give api/coach/getTransferOrderDetail/A1/B2, and an unset
 * one appears as null.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

public class AdminMissistInfoApi implements IRequestApi {
    @HttpIgnore
    private String orderId;

    @HttpIgnore
    private String missId;

    @Override
    public String getApi() {
        return "api/coach/getTransferOrderDetail/" + orderId + "/" + missId;
    }

    public String getMissId() {
        return missId;
    }

    public void setMissId(String missId) {
        this.missId = missId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public class MassageBean{

    }

}
