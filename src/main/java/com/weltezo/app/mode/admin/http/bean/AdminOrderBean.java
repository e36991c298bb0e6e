/*
 * An admin order-list row that is Serializable and implements the list library's MultiItemEntity,
 * so an adapter can choose a row layout through getItemType. Nearly every member is a plain getter
 * or setter over a nullable field. Two methods derive values: getItemType combines massagistStatus
 * and orderStatus into one layout code, and getDistanceString turns carType into a travel-mode
 * label. Because of that, setting either status field, or carType, changes what the list shows.
 */
package com.weltezo.app.mode.admin.http.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weltezo.app.module.home.http.api.IndentModel;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class AdminOrderBean implements MultiItemEntity, Serializable {
    /**
     * Item-type codes returned by getItemType. Codes 0 to 10 are returned only when orderStatus
     * already holds them. Codes 11 and 12 come from massagistStatus 1 and 2, whatever orderStatus
     * holds.
     */
    public static final int ORDER_PAY_CANCEL = 0;
    public static final int ORDER_PAY_WAITING = 1;
    public static final int ORDER_PAY_COMPLETE_WAIT_RECEIVE = 2;
    public static final int ORDER_TECHNICIAN_WAIT_DEPART = 3;
    public static final int ORDER_TECHNICIAN_NOW_DEPART = 4;
    public static final int ORDER_TECHNICIAN_ARRIVED_START_SERVICE = 5;
    public static final int ORDER_TECHNICIAN_INSERVICE = 6;
    public static final int ORDER_TECHNICIAN_INSERVICE_WAIT_COMPLETE = 7;
    public static final int ORDER_TECHNICIAN_SERVICE_COMPLETION = 8;
    public static final int ORDER_TECHNICIAN_LEAVE = 9;
    public static final int ORDER_TECHNICIAN_SETTLEMENT_COMPLETED = 10;
    public static final int ORDER_TECHNICIAN_DELAY = 11;
    public static final int ORDER_TECHNICIAN_COMPENSATION = 12;
    private String avatar;
    /**
     * Time values are kept as raw strings, and no format is checked or parsed here.
     */
    private String bookingTime;
    /**
     * Nullable; getDistanceString handles null the same way as 0.
     */
    private Integer carType;
    private String createTime;
    private String customerCheckAddress;
    /**
     * Boxed and nullable, so a caller that unboxes it must check for null first; getDistanceString
     * does not read it.
     */
    private Double distance;
    private String endTime;
    private Integer id;
    private Integer isComment;
    /**
     * A primitive, so it stays 0 when never set, and getItemType then falls through to
     * orderStatus.
     */
    private int massagistStatus;
    private String orderEndTime;
    private Integer orderEndUser;
    /**
     * Money values are boxed Doubles that may be null, so unboxing them without a check throws
     * NullPointerException.
     */
    private Double orderMoney;
    private String orderNo;
    private String orderSign;
    /**
     * Starts at 0, the same value as ORDER_PAY_CANCEL, so an order whose status was never set gets
     * item type 0.
     */
    private int orderStatus = 0;
    private String orderType;
    private String phone;
    private String platformIcon;
    private String qmdAddressAddress;
    /**
     * Coordinates are stored as strings and must be parsed before any numeric use.
     */
    private String qmdAddressLat;
    private String qmdAddressLng;
    private String qmdAddressLocation;
    private String qmdAddressPhone;
    private String qmdAddressRegion;
    private String qmdAddressUserName;
    private String qmdMassagistId;
    private Integer qmdOrderId;
    /**
     * The service-item lists are nullable; their getters return the stored reference and their
     * setters keep the caller's list, so changes made through either side are seen by both.
     */
    private List<IndentModel.QmdOrderServiceItem> qmdOrderServiceVoList;
    private List<IndentModel.QmdOrderServiceItem> qmdOrderServiceVoListAdd;
    private List<IndentModel.QmdOrderServiceItem> qmdOrderServiceVoListModify;
    private String qmdUserId;
    private String serviceAcceptTime;
    private String serviceArriveImg;
    private String serviceArriveTime;
    private Double serviceCarPrice;
    private String serviceEndImg;
    private String serviceEndTime;
    private Double serviceMoney;
    private String serviceOutTime;
    private String serviceStartTime;
    private Integer serviceTimeLong;
    private Double shouldMoney;
    private String uid;
    private Integer uniacid;
    private String updateTime;
    private String wxName;

    public String getAvatar() {
        return this.avatar;
    }

    public String getBookingTime() {
        return this.bookingTime;
    }

    public Integer getCarType() {
        return this.carType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCustomerCheckAddress() {
        return this.customerCheckAddress;
    }

    public Double getDistance() {
        return this.distance;
    }

    /**
     * The label depends only on carType: null or 0 gives the taxi label, any positive value gives
     * the bus/subway label, and a negative value gives an empty string.
     */
    public String getDistanceString() {
        // The null check runs before intValue(), which would otherwise throw on a null carType;
        // example: carType null gives "出租车".
        if (this.carType == null || this.carType.intValue() == 0) {
            return "出租车";
        }
        // Example: carType 2 passes this check and returns "公交/地铁".
        if (this.carType.intValue() > 0) {
            return "公交/地铁";
        }
        // Reached only for a negative carType, for example -1.
        return "";
    }

    public String getEndTime() {
        return this.endTime;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getIsComment() {
        return this.isComment;
    }

    /**
     * The list library's multi-item adapter reads this value to choose a row layout.
     * massagistStatus 0 passes orderStatus through, 1 gives 11, 2 gives 12, and any other value,
     * such as 3 or -1, gives 0, the same code as a cancelled order.
     */
    @Override
    public int getItemType() {
        switch (getMassagistStatus()) {
            case 0:
                // orderStatus is not range-checked, so a value outside 0 to 12 reaches the adapter
                // unchanged; example: orderStatus 5 gives item type 5.
                return getOrderStatus();
            case 1:
                return ORDER_TECHNICIAN_DELAY;
            case 2:
                return ORDER_TECHNICIAN_COMPENSATION;
            default:
                // An unknown massagistStatus shares its layout with item type 0, not a layout of
                // its own.
                return 0;
        }
    }

    public int getMassagistStatus() {
        return this.massagistStatus;
    }

    public String getOrderEndTime() {
        return this.orderEndTime;
    }

    public Integer getOrderEndUser() {
        return this.orderEndUser;
    }

    public Double getOrderMoney() {
        return this.orderMoney;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOrderSign() {
        return this.orderSign;
    }

    /**
     * Returns the raw stored status; getItemType may return a different value when massagistStatus
     * is nonzero.
     */
    public int getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPlatformIcon() {
        return this.platformIcon;
    }

    public String getQmdAddressAddress() {
        return this.qmdAddressAddress;
    }

    public String getQmdAddressLat() {
        return this.qmdAddressLat;
    }

    public String getQmdAddressLng() {
        return this.qmdAddressLng;
    }

    public String getQmdAddressLocation() {
        return this.qmdAddressLocation;
    }

    public String getQmdAddressPhone() {
        return this.qmdAddressPhone;
    }

    public String getQmdAddressRegion() {
        return this.qmdAddressRegion;
    }

    public String getQmdAddressUserName() {
        return this.qmdAddressUserName;
    }

    public String getQmdMassagistId() {
        return this.qmdMassagistId;
    }

    public Integer getQmdOrderId() {
        return this.qmdOrderId;
    }

    public List<IndentModel.QmdOrderServiceItem> getQmdOrderServiceVoList() {
        return this.qmdOrderServiceVoList;
    }

    public List<IndentModel.QmdOrderServiceItem> getQmdOrderServiceVoListAdd() {
        return this.qmdOrderServiceVoListAdd;
    }

    public List<IndentModel.QmdOrderServiceItem> getQmdOrderServiceVoListModify() {
        return this.qmdOrderServiceVoListModify;
    }

    public String getQmdUserId() {
        return this.qmdUserId;
    }

    public String getServiceAcceptTime() {
        return this.serviceAcceptTime;
    }

    public String getServiceArriveImg() {
        return this.serviceArriveImg;
    }

    public String getServiceArriveTime() {
        return this.serviceArriveTime;
    }

    public Double getServiceCarPrice() {
        return this.serviceCarPrice;
    }

    public String getServiceEndImg() {
        return this.serviceEndImg;
    }

    public String getServiceEndTime() {
        return this.serviceEndTime;
    }

    public Double getServiceMoney() {
        return this.serviceMoney;
    }

    public String getServiceOutTime() {
        return this.serviceOutTime;
    }

    public String getServiceStartTime() {
        return this.serviceStartTime;
    }

    /**
     * Nullable Integer, so an unchecked unboxing throws NullPointerException.
     */
    public Integer getServiceTimeLong() {
        return this.serviceTimeLong;
    }

    public Double getShouldMoney() {
        return this.shouldMoney;
    }

    public String getUid() {
        return this.uid;
    }

    public Integer getUniacid() {
        return this.uniacid;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getWxName() {
        return this.wxName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    /**
     * Accepts null, which getDistanceString then reports with the taxi label.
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsComment(Integer isComment) {
        this.isComment = isComment;
    }

    /**
     * Any nonzero value makes getItemType ignore orderStatus, so this setter can change a row's
     * layout by itself.
     */
    public void setMassagistStatus(int massagistStatus) {
        this.massagistStatus = massagistStatus;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public void setOrderEndUser(Integer orderEndUser) {
        this.orderEndUser = orderEndUser;
    }

    public void setOrderMoney(Double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    /**
     * Changes the item type only while massagistStatus is 0; otherwise it alters getOrderStatus
     * alone.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatformIcon(String platformIcon) {
        this.platformIcon = platformIcon;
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

    public void setQmdAddressUserName(String qmdAddressUserName) {
        this.qmdAddressUserName = qmdAddressUserName;
    }

    public void setQmdMassagistId(String qmdMassagistId) {
        this.qmdMassagistId = qmdMassagistId;
    }

    public void setQmdOrderId(Integer qmdOrderId) {
        this.qmdOrderId = qmdOrderId;
    }

    /**
     * The list is stored as given, not copied, so the caller still shares it afterwards.
     */
    public void setQmdOrderServiceVoList(List<IndentModel.QmdOrderServiceItem> qmdOrderServiceVoList) {
        this.qmdOrderServiceVoList = qmdOrderServiceVoList;
    }

    public void setQmdOrderServiceVoListAdd(List<IndentModel.QmdOrderServiceItem> qmdOrderServiceVoListAdd) {
        this.qmdOrderServiceVoListAdd = qmdOrderServiceVoListAdd;
    }

    public void setQmdOrderServiceVoListModify(List<IndentModel.QmdOrderServiceItem> qmdOrderServiceVoListModify) {
        this.qmdOrderServiceVoListModify = qmdOrderServiceVoListModify;
    }

    public void setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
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

    public void setServiceMoney(Double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public void setServiceOutTime(String serviceOutTime) {
        this.serviceOutTime = serviceOutTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    /**
     * No check is made; null or negative durations are stored as given.
     */
    public void setServiceTimeLong(Integer serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    /**
     * Stored without validation; null, negative or rounded Double values pass through unchanged.
     */
    public void setShouldMoney(Double shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniacid(Integer uniacid) {
        this.uniacid = uniacid;
    }

    /**
     * The update time is stored as a raw string, like the other time fields, with no parsing.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }
}
