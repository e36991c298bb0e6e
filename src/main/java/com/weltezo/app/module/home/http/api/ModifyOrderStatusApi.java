/*
 * Describes one JSON request that changes an order's status; callers fill the fields through
 * chained setters, each returning this, and the request library sends them to the order path. Its
 * field set matches ModifyStatusCheckApi, which posts the same data to a separate check path.
 * Responses are read as the empty Bean type below.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

public final class ModifyOrderStatusApi implements IRequestApi, IRequestType {
    /**弹窗点击状态 ***/
    private String commitStatus;
    /**
     * Coordinates travel as text, like the other fields of this request.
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
        return BodyType.JSON;
    }

    public ModifyOrderStatusApi setCommitStatus(String commitStatus) {
        this.commitStatus = commitStatus;
        // Setters store values unchecked and return this for chaining; fields left unset stay
        // null.
        return this;
    }

    public ModifyOrderStatusApi setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public ModifyOrderStatusApi setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public ModifyOrderStatusApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ModifyOrderStatusApi setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public ModifyOrderStatusApi setServiceArriveImg(String serviceArriveImg) {
        this.serviceArriveImg = serviceArriveImg;
        return this;
    }

    public ModifyOrderStatusApi setServiceEndImg(String serviceEndImg) {
        this.serviceEndImg = serviceEndImg;
        return this;
    }

    public ModifyOrderStatusApi setUncommitRemark(String uncommitRemark) {
        this.uncommitRemark = uncommitRemark;
        return this;
    }

    public ModifyOrderStatusApi setUncommitStatus(String uncommitStatus) {
        this.uncommitStatus = uncommitStatus;
        return this;
    }

    @Override
    public String getApi() {
        // The path is the bare order prefix ending in a slash, with nothing appended by the code
        // shown here.
        return "api/order/";
    }

    /**
     * Adds nothing to BaseEmptyBean; it only gives this request a response type of its own.
     */
    public static class Bean extends BaseEmptyBean {

    }
}
