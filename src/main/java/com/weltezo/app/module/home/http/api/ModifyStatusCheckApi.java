/*
 * Describes one JSON request to the order status check path; callers set the fields through
 * chained setters, each returning this. Its fields match ModifyOrderStatusApi exactly, so the same
 * data can be checked first and then sent as the change. The response type is the empty Bean
 * declared inside.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

public class ModifyStatusCheckApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        // Same field set as the order status request, posted to this check path instead.
        return "api/order/modifyStatusCheck";
    }

    /**
     * Adds nothing to BaseEmptyBean; it only names this request's response type.
     */
    public static class Bean extends BaseEmptyBean {

    }

    /**弹窗点击状态 ***/
    private String commitStatus;
    /**
     * Coordinates are sent as text; fields never set stay null.
     */
    private String lat;
    private String lng;
    private String orderId;
    /***订单状态  0，接单   1，出单  2，驾临 3，开始服务 4，开始计时  5，结束计时  6，确认结束 7，待加项
     8，结束等待付款  9，点评 ***/
    private String orderStatus;
    private String serviceArriveImg;
    private String serviceEndImg;
    private String uncommitRemark;
    private String uncommitStatus;

    @Override
    public BodyType getType() {
        // JSON body type makes the fields go out as a JSON object rather than form data.
        return BodyType.JSON;
    }

    public ModifyStatusCheckApi setCommitStatus(String commitStatus) {
        this.commitStatus = commitStatus;
        return this;
    }

    public ModifyStatusCheckApi setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public ModifyStatusCheckApi setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public ModifyStatusCheckApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ModifyStatusCheckApi setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public ModifyStatusCheckApi setServiceArriveImg(String serviceArriveImg) {
        this.serviceArriveImg = serviceArriveImg;
        return this;
    }

    public ModifyStatusCheckApi setServiceEndImg(String serviceEndImg) {
        this.serviceEndImg = serviceEndImg;
        return this;
    }

    public ModifyStatusCheckApi setUncommitRemark(String uncommitRemark) {
        this.uncommitRemark = uncommitRemark;
        return this;
    }

    public ModifyStatusCheckApi setUncommitStatus(String uncommitStatus) {
        this.uncommitStatus = uncommitStatus;
        // Returning this lets all setters be chained while building one request.
        return this;
    }
}
