/*
 * A serializable holder for one order's details: address and contact strings, time stamps kept as
 * strings, money amounts, status and flag codes, plus lists of service items, payment records and
 * status records. Values go in through setters and come out through getters with no checks or
 * conversion. Only two getters compute anything: getDistanceString turns carType into a transport
 * label, and getIsLose reports whether the added or modified service-item lists hold entries.
 * Service items reuse OrderBean's nested QmdOrderServiceItem type, while payment records use the
 * nested QmdOrderPayBean below.
 */
package com.weltezo.app.module.home.http.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    private String customerCheckAddress;
    private String platformName;
    private String orderRemark;
    /**
     * All time fields are plain strings and are never parsed here, so they keep whatever format
     * the setter was given; comparing or sorting them needs parsing by the caller.
     */
    private String bookingTime;
    private String serviceStartTime;

    /**
     * Money amounts are boxed Double, so a value never set stays null; unboxing one into
     * arithmetic without a null check throws a NullPointerException.
     */
    private Double serviceCarPrice;
    private Double serviceMoney;
    private String orderEndTime;
    private String serviceLeaveTime;
    private Double orderMoney;
    /**
     * Integer codes and flags such as this one are boxed too and read null when absent, unlike
     * orderStatus further down.
     */
    private Integer orderEndUser;
    private String serviceEndTime;
    private Double actualMoney;
    private Integer step;
    private String updateTime;
    private String remark;
    private Integer serviceTimeLong;
    private Integer isComment;
    /**
     * Read by getDistanceString: null or 0 gives the taxi label, any positive value the bus/subway
     * label, and any negative value an empty string.
     */
    private Integer carType;
    private String endTime;
    private Integer id;
    private Double ratioMoney;
    private String serviceAcceptTime;
    private Integer payType;
    private String qmdAddressTitle;
    private Double distance;
    private String orderEndUserName;
    private String orderNo;
    private String qmdUserId;
    private String qmdMassagistId;
    private String serviceArriveTime;
    private String serviceArriveImg;
    private String qmdAddressUserName;
    private Integer isBlockUser;
    /**
     * orderStatus is a primitive int, so a bean whose status was never set reports 0, and that
     * cannot be told apart from a real status of 0.
     */
    private int orderStatus;
    private String orderSign;
    private String qmdAddressLng;

    private Double shouldMoney;
    private Integer uniacid;
    private String qmdAddressPhone;
    private String qmdAddressLocation;
    private String createTime;
    private String serviceOutTime;
    private String qmdAddressLat;
    private String serviceEndImg;
    private String qmdAddressAddress;
    private String qmdAddressRegion;
    /**
     * Stored as a String even though it names a minute count, so callers must parse it before
     * doing arithmetic.
     */
    private String giveMinutes;
    private String nickName;
    private List<QmdOrderPayBean> qmdOrderPayList;
    /**
     * The main service-item list; the Add and Modify lists below hold items of the same type and
     * feed getIsLose.
     */
    private List<OrderBean.QmdOrderServiceItem> qmdOrderServiceVoList;
    /**
     * A raw List with no element type, so nothing checks what it holds and each read element must
     * be cast by the caller.
     */
    private List qmdOrderStatusRecords;
    private List<OrderBean.QmdOrderServiceItem> qmdOrderServiceVoListAdd;
    private List<OrderBean.QmdOrderServiceItem> qmdOrderServiceVoListModify;


    public Double getActualMoney() {
        return actualMoney;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public Integer getCarType() {
        return carType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerCheckAddress() {
        return customerCheckAddress;
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * Builds a label from carType, not from distance. Example: carType 2 is greater than 0, so it
     * returns "公交/地铁"; carType -1 fails both tests and returns "".
     */
    public String getDistanceString() {

        // This null check comes first because the comparisons below unbox carType and would throw
        // a NullPointerException on null.
        if (carType != null) {
            if (carType == 0) {
                return "出租车";
            } else if (carType > 0) {
                return "公交/地铁";
            } else {
                return "";
            }
        } else {
            // A missing car type is shown the same as carType 0, with the taxi label.
            return "出租车";
        }

    }

    public String getEndTime() {
        return endTime;
    }

    public String getGiveMinutes() {
        return giveMinutes;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsBlockUser() {
        return isBlockUser;
    }

    public Integer getIsComment() {
        return isComment;
    }

    /**
     * True only when both the added and the modified service-item lists are non-null and at least
     * one of them has an entry.
     */
    public boolean getIsLose() {
        // Both lists must be non-null before either size is read. Example: Add empty and Modify
        // holding one item gives true; Add null and Modify holding items gives false, because the
        // outer test fails.
        if (qmdOrderServiceVoListAdd != null && qmdOrderServiceVoListModify != null) {
            return qmdOrderServiceVoListAdd.size() > 0 || qmdOrderServiceVoListModify.size() > 0;
        }
        return false;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public Integer getOrderEndUser() {
        return orderEndUser;
    }

    public String getOrderEndUserName() {
        return orderEndUserName;
    }

    public Double getOrderMoney() {
        return orderMoney;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getOrderSign() {
        return orderSign;
    }

    /**
     * Returns the primitive, so an unset status reads 0 and never null.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public Integer getPayType() {
        return payType;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getQmdAddressAddress() {
        return qmdAddressAddress;
    }

    public String getQmdAddressLat() {
        return qmdAddressLat;
    }

    public String getQmdAddressLng() {
        return qmdAddressLng;
    }

    public String getQmdAddressLocation() {
        return qmdAddressLocation;
    }

    public String getQmdAddressPhone() {
        return qmdAddressPhone;
    }

    public String getQmdAddressRegion() {
        return qmdAddressRegion;
    }

    public String getQmdAddressTitle() {
        return qmdAddressTitle;
    }

    public String getQmdAddressUserName() {
        return qmdAddressUserName;
    }

    public String getQmdMassagistId() {
        return qmdMassagistId;
    }

    /**
     * This list getter, like the ones after it, returns the stored reference itself, so a caller
     * that edits the list also changes this bean.
     */
    public List<QmdOrderPayBean> getQmdOrderPayList() {
        return qmdOrderPayList;
    }

    public List<OrderBean.QmdOrderServiceItem> getQmdOrderServiceVoList() {
        return qmdOrderServiceVoList;
    }

    public List<OrderBean.QmdOrderServiceItem> getQmdOrderServiceVoListAdd() {
        return qmdOrderServiceVoListAdd;
    }

    public List<OrderBean.QmdOrderServiceItem> getQmdOrderServiceVoListModify() {
        return qmdOrderServiceVoListModify;
    }

    /**
     * The raw list comes back unchecked, so reading its elements needs casts.
     */
    public List getQmdOrderStatusRecords() {
        return qmdOrderStatusRecords;
    }

    public String getQmdUserId() {
        return qmdUserId;
    }

    public Double getRatioMoney() {
        return ratioMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceAcceptTime() {
        return serviceAcceptTime;
    }

    public String getServiceArriveImg() {
        return serviceArriveImg;
    }

    public String getServiceArriveTime() {
        return serviceArriveTime;
    }

    public Double getServiceCarPrice() {
        return serviceCarPrice;
    }

    public String getServiceEndImg() {
        return serviceEndImg;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public String getServiceLeaveTime() {
        return serviceLeaveTime;
    }

    public Double getServiceMoney() {
        return serviceMoney;
    }

    public String getServiceOutTime() {
        return serviceOutTime;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public Integer getServiceTimeLong() {
        return serviceTimeLong;
    }

    public Double getShouldMoney() {
        return shouldMoney;
    }

    public Integer getStep() {
        return step;
    }

    public Integer getUniacid() {
        return uniacid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters assign their argument as given, with no range or null checks; negative amounts or
     * null values are stored unchanged.
     */
    public void setActualMoney(Double actualMoney) {
        this.actualMoney = actualMoney;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    /**
     * Changing carType changes what getDistanceString returns.
     */
    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerCheckAddress(String customerCheckAddress) {
        this.customerCheckAddress = customerCheckAddress;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGiveMinutes(String giveMinutes) {
        this.giveMinutes = giveMinutes;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsBlockUser(Integer isBlockUser) {
        this.isBlockUser = isBlockUser;
    }

    public void setIsComment(Integer isComment) {
        this.isComment = isComment;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public void setOrderEndUser(Integer orderEndUser) {
        this.orderEndUser = orderEndUser;
    }

    public void setOrderEndUserName(String orderEndUserName) {
        this.orderEndUserName = orderEndUserName;
    }

    public void setOrderMoney(Double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    /**
     * Takes a primitive int, so null cannot be stored as the status.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setQmdAddressAddress(String qmdAddressAddress) {
        this.qmdAddressAddress = qmdAddressAddress;
    }

    public void setQmdAddressLat(String qmdAddressLat) {
        this.qmdAddressLat = qmdAddressLat;
    }

    public void setQmdAddressLng(String qmdAddressLng) {
        this.qmdAddressLng = qmdAddressLng;
    }

    public void setQmdAddressLocation(String qmdAddressLocation) {
        this.qmdAddressLocation = qmdAddressLocation;
    }

    public void setQmdAddressPhone(String qmdAddressPhone) {
        this.qmdAddressPhone = qmdAddressPhone;
    }

    public void setQmdAddressRegion(String qmdAddressRegion) {
        this.qmdAddressRegion = qmdAddressRegion;
    }

    public void setQmdAddressTitle(String qmdAddressTitle) {
        this.qmdAddressTitle = qmdAddressTitle;
    }

    public void setQmdAddressUserName(String qmdAddressUserName) {
        this.qmdAddressUserName = qmdAddressUserName;
    }

    public void setQmdMassagistId(String qmdMassagistId) {
        this.qmdMassagistId = qmdMassagistId;
    }

    public void setQmdOrderPayList(List<QmdOrderPayBean> qmdOrderPayList) {
        this.qmdOrderPayList = qmdOrderPayList;
    }

    public void setQmdOrderServiceVoList(List<OrderBean.QmdOrderServiceItem> qmdOrderServiceVoList) {
        this.qmdOrderServiceVoList = qmdOrderServiceVoList;
    }

    /**
     * Setting this list or the Modify list changes getIsLose's result; both must be non-null for
     * it to return true.
     */
    public void setQmdOrderServiceVoListAdd(List<OrderBean.QmdOrderServiceItem> qmdOrderServiceVoListAdd) {
        this.qmdOrderServiceVoListAdd = qmdOrderServiceVoListAdd;
    }

    public void setQmdOrderServiceVoListModify(List<OrderBean.QmdOrderServiceItem> qmdOrderServiceVoListModify) {
        this.qmdOrderServiceVoListModify = qmdOrderServiceVoListModify;
    }

    /**
     * Accepts any List with no element check, matching the raw field.
     */
    public void setQmdOrderStatusRecords(List qmdOrderStatusRecords) {
        this.qmdOrderStatusRecords = qmdOrderStatusRecords;
    }

    public void setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
    }

    public void setRatioMoney(Double ratioMoney) {
        this.ratioMoney = ratioMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceAcceptTime(String serviceAcceptTime) {
        this.serviceAcceptTime = serviceAcceptTime;
    }

    public void setServiceArriveImg(String serviceArriveImg) {
        this.serviceArriveImg = serviceArriveImg;
    }

    public void setServiceArriveTime(String serviceArriveTime) {
        this.serviceArriveTime = serviceArriveTime;
    }

    public void setServiceCarPrice(Double serviceCarPrice) {
        this.serviceCarPrice = serviceCarPrice;
    }

    public void setServiceEndImg(String serviceEndImg) {
        this.serviceEndImg = serviceEndImg;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setServiceLeaveTime(String serviceLeaveTime) {
        this.serviceLeaveTime = serviceLeaveTime;
    }

    public void setServiceMoney(Double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public void setServiceOutTime(String serviceOutTime) {
        this.serviceOutTime = serviceOutTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setServiceTimeLong(Integer serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setShouldMoney(Double shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public void setUniacid(Integer uniacid) {
        this.uniacid = uniacid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 订单付款记录
     */
    public static class QmdOrderPayBean implements Serializable {
        /**
         * One payment record. The two amounts are primitives that default to 0.0 when never set,
         * while payType is an Integer that stays null.
         */
        private double payMoney;
        private Integer payType;
        private double payTypeMoney;

        public double getPayMoney() {
            return payMoney;
        }

        /**
         * May return null, since payType is boxed; unboxing it without a check throws.
         */
        public Integer getPayType() {
            return payType;
        }

        public double getPayTypeMoney() {
            return payTypeMoney;
        }

        /**
         * Amounts are stored as given, without validation or rounding.
         */
        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public void setPayTypeMoney(double payTypeMoney) {
            this.payTypeMoney = payTypeMoney;
        }
    }

}
