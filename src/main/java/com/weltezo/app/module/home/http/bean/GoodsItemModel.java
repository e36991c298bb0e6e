/*
 * Serializable holder for one item record whose fields are set and read through plain accessors
 * that do no checks or conversion. Every numeric field is boxed, so any of them may be null when
 * never set, and callers that unbox into int or double must check for null first.
 */
package com.weltezo.app.module.home.http.bean;

import java.io.Serializable;

public class GoodsItemModel implements Serializable {


    private Integer canRefundNum;
    private Integer coachId;
    private String goodsCover;
    private Integer goodsId;
    private String goodsName;
    private Integer id;
    private Integer num;
    private Integer orderId;
    private Integer payType;
    /**
     * Prices are Double, so binary rounding applies; for example, adding 0.1 and 0.2 directly
     * gives 0.30000000000000004.
     */
    private Double price;
    /**
     * This is an Integer, while CountDownModel stores its timeLong as a Long, so values above
     * 2147483647 fit there but not here.
     */
    private Integer timeLong;
    private Double truePrice;
    private Integer uniacid;
    private Integer userId;

    public Integer getCanRefundNum() {
        return canRefundNum;
    }

    public Integer getCoachId() {
        return coachId;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getPayType() {
        return payType;
    }

    public Double getPrice() {
        return price;
    }

    /**
     * Returns the Integer as stored; comparing two results with == compares references, which only
     * matches by value for the cached values from -128 to 127.
     */
    public Integer getTimeLong() {
        return timeLong;
    }

    public Double getTruePrice() {
        return truePrice;
    }

    public Integer getUniacid() {
        return uniacid;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCanRefundNum(Integer canRefundNum) {
        this.canRefundNum = canRefundNum;
    }

    public void setCoachId(Integer coachId) {
        this.coachId = coachId;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTimeLong(Integer timeLong) {
        this.timeLong = timeLong;
    }

    public void setTruePrice(Double truePrice) {
        this.truePrice = truePrice;
    }

    public void setUniacid(Integer uniacid) {
        this.uniacid = uniacid;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
