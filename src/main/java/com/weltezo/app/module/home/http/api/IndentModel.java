/*
 * Holds one order as a plain serializable bean: each private field has a matching getter and
 * setter, and values are stored exactly as given. Three getters of the order add logic:
 * getDistanceString turns carType into a transport label, getLayoutId folds massagistStatus and
 * orderStatus into one integer, and getOrderNo never returns null. The nested QmdOrderServiceItem
 * describes one service line, and the order keeps three separate lists of it. Numeric fields are
 * boxed, so any of them can be null and must be checked before unboxing.
 */
package com.weltezo.app.module.home.http.api;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets an instance be written with Java serialization; every field type
 * here (String, boxed numbers, and Lists of the nested item, which is Serializable too) supports
 * that as long as the List implementation does.
 */
public class IndentModel implements Serializable {
    private String bookingTime;
    /**
     * Read by getDistanceString: null or 0 gives the taxi label, any positive value gives the
     * bus/subway label, and a negative value gives an empty string.
     */
    private Integer carType;
    private String customerCheckAddress;
    private Double distance;
    private String endTime;
    private String giveMinutes;
    private Integer id;
    private Integer isComment;
    /**
     * Kept as text and matched by exact string in getLayoutId, so "0" and "00" are different
     * values there.
     */
    private String massagistStatus;
    private String orderEndTime;
    private Integer orderEndUser;
    private Double orderMoney;
    private String orderNo;
    private String orderSign;
    /**
     * Only consulted by getLayoutId when massagistStatus is "0"; the values "1" to "10" are the
     * ones recognised there.
     */
    private String orderStatus;
    private String orderTime;
    private String platformIcon;
    private String platformId;
    private String qmdAddressAddress;
    /**
     * Coordinates are stored as text (this field and qmdAddressLng, declared after the nested
     * class), so they must be parsed before any arithmetic.
     */
    private String qmdAddressLat;

    /**
     * Despite the name, the result depends only on carType and never on distance.
     */
    public String getDistanceString() {
        // A null carType is treated like 0; the null test must come first, or intValue() would
        // throw when unboxing null.
        if(carType == null || carType.intValue() == 0) {
            return "出租车";
        } else if (carType.intValue() > 0){ //公交地铁
            return "公交/地铁";
        }
        // Reached only when carType is negative.
        return "";
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public Integer getCarType() {
        return carType;
    }

    public String getCustomerCheckAddress() {
        return customerCheckAddress;
    }

    public Double getDistance() {
        return distance;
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

    public Integer getIsComment() {
        return isComment;
    }

    /**
     * Returns 1 for massagistStatus "2" and 11 for "1"; for "0" it maps orderStatus "1" to "9"
     * onto 2 to 10 (value plus one) and "10" onto 12, so 11 is never produced by the orderStatus
     * branch. Example: massagistStatus "0" with orderStatus "4" gives 5. Any other combination
     * returns 0.
     */
    public Integer getLayoutId() {
        // TextUtils.isEmpty treats null and "" alike, which keeps the String switch below from
        // throwing on a null massagistStatus.
        if(TextUtils.isEmpty(massagistStatus)) {
            return 0;
        }
        switch (massagistStatus) {
            case "0":
                // Same guard for orderStatus; without it a null orderStatus would throw inside the
                // switch.
                if(!TextUtils.isEmpty(orderStatus)) {
                    switch (orderStatus) {
                        case "1":
                            return 2;
                        case "2":
                            return 3;
                        case "3":
                            return 4;
                        case "4":
                            return 5;
                        case "5":
                            return 6;
                        case "6":
                            return 7;
                        case "7":
                            return 8;
                        case "8":
                            return 9;
                        case "9":
                            return 10;
                        // "10" skips 11 and gives 12, leaving 11 to the massagistStatus "1" case.
                        case "10":
                            return 12;
                    }
                }
                // An empty or unlisted orderStatus, such as "0" or "11", leaves the inner switch
                // and ends at the final return of 0.
                break;
            case "1":
                return 11;
            case "2":
                return 1;
        }
        return 0;
    }

    public String getMassagistStatus() {
        return massagistStatus;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public Integer getOrderEndUser() {
        return orderEndUser;
    }

    public Double getOrderMoney() {
        return orderMoney;
    }

    public String getOrderNo() {
        // Unlike the other String getters, this one swaps null for "", so callers can concatenate
        // or display the number without a null check.
        return TextUtils.isEmpty(orderNo) ? "" : orderNo;
    }

    public String getOrderSign() {
        return orderSign;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPlatformIcon() {
        return platformIcon;
    }

    public String getPlatformId() {
        return platformId;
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

    public String getQmdAddressUserName() {
        return qmdAddressUserName;
    }

    public String getQmdMassagistId() {
        return qmdMassagistId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * this order; it may also be null if never set.
     */
    public List<QmdOrderServiceItem> getQmdOrderServiceVoList() {
        return qmdOrderServiceVoList;
    }

    /**
     * Same item type as the main list; kept separately so added lines are not mixed with the main
     * service lines.
     */
    public List<QmdOrderServiceItem> getQmdOrderServiceVoListAdd() {
        return qmdOrderServiceVoListAdd;
    }

    /**
     * Third list of the same item type, with the same null and no-copy behaviour as the other two.
     */
    public List<QmdOrderServiceItem> getQmdOrderServiceVoListModify() {
        return qmdOrderServiceVoListModify;
    }

    public String getQmdUserCommit() {
        return qmdUserCommit;
    }

    public String getQmdUserId() {
        return qmdUserId;
    }

    public String getRepaymentStatus() {
        return repaymentStatus;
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

    /**
     * Money values here are Double and may be null; unboxing them directly throws a
     * NullPointerException.
     */
    public Double getServiceCarPrice() {
        return serviceCarPrice;
    }

    public String getServiceEndImg() {
        return serviceEndImg;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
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

    /**
     * Boxed Integer that can be null, like the other numeric getters of this class.
     */
    public Integer getServiceTimeLong() {
        return serviceTimeLong;
    }

    public Double getShouldMoney() {
        return shouldMoney;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserStatus() {
        return userStatus;
    }

    /**
     * Setters store their argument without checks, so null or empty values reach the getters
     * unchanged.
     */
    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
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

    public void setIsComment(Integer isComment) {
        this.isComment = isComment;
    }

    public void setMassagistStatus(String massagistStatus) {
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

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPlatformIcon(String platformIcon) {
        this.platformIcon = platformIcon;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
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

    public void setQmdOrderServiceVoList(List<QmdOrderServiceItem> qmdOrderServiceVoList) {
        this.qmdOrderServiceVoList = qmdOrderServiceVoList;
    }

    public void setQmdOrderServiceVoListAdd(List<QmdOrderServiceItem> qmdOrderServiceVoListAdd) {
        this.qmdOrderServiceVoListAdd = qmdOrderServiceVoListAdd;
    }

    public void setQmdOrderServiceVoListModify(List<QmdOrderServiceItem> qmdOrderServiceVoListModify) {
        this.qmdOrderServiceVoListModify = qmdOrderServiceVoListModify;
    }

    public void setQmdUserCommit(String qmdUserCommit) {
        this.qmdUserCommit = qmdUserCommit;
    }

    public void setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
    }

    public void setRepaymentStatus(String repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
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

    public void setServiceTimeLong(Integer serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setShouldMoney(Double shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Static, so an item holds no reference to an enclosing order and can be created, stored in
     * the lists and serialized on its own.
     */
    public static class QmdOrderServiceItem implements Serializable {
        private String createTime;
        private Integer id;
        private String orderNo;
        private Integer orderType;
        private Integer qmdOrderId;
        private Integer qmdServiceId;
        private String qmdServiceImg;
        private String qmdServiceName;
        private Double qmdServicePrice;
        private Integer qmdServiceTimeLong;
        private Double serviceMoney;
        private Integer serviceNum;
        private Integer serviceStatus;
        private Integer serviceTimeLong;
        private Integer uniacid;

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public Integer getQmdOrderId() {
            return qmdOrderId;
        }

        public Integer getQmdServiceId() {
            return qmdServiceId;
        }

        public String getQmdServiceImg() {
            return qmdServiceImg;
        }

        public String getQmdServiceName() {
            return qmdServiceName;
        }

        public Double getQmdServicePrice() {
            return qmdServicePrice;
        }

        public Integer getQmdServiceTimeLong() {
            return qmdServiceTimeLong;
        }

        public Double getServiceMoney() {
            return serviceMoney;
        }

        public Integer getServiceNum() {
            return serviceNum;
        }

        public Integer getServiceStatus() {
            // A missing status defaults to 1, so callers always get a non-null value; a stored 0
            // is returned as 0, not replaced.
            return serviceStatus == null ? 1 : serviceStatus;
        }

        public Integer getServiceTimeLong() {
            return serviceTimeLong;
        }

        public Integer getUniacid() {
            return uniacid;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public void setQmdOrderId(Integer qmdOrderId) {
            this.qmdOrderId = qmdOrderId;
        }

        public void setQmdServiceId(Integer qmdServiceId) {
            this.qmdServiceId = qmdServiceId;
        }

        public void setQmdServiceImg(String qmdServiceImg) {
            this.qmdServiceImg = qmdServiceImg;
        }

        public void setQmdServiceName(String qmdServiceName) {
            this.qmdServiceName = qmdServiceName;
        }

        public void setQmdServicePrice(Double qmdServicePrice) {
            this.qmdServicePrice = qmdServicePrice;
        }

        public void setQmdServiceTimeLong(Integer qmdServiceTimeLong) {
            this.qmdServiceTimeLong = qmdServiceTimeLong;
        }

        public void setServiceMoney(Double serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public void setServiceNum(Integer serviceNum) {
            this.serviceNum = serviceNum;
        }

        public void setServiceStatus(Integer serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setServiceTimeLong(Integer serviceTimeLong) {
            this.serviceTimeLong = serviceTimeLong;
        }

        public void setUniacid(Integer uniacid) {
            this.uniacid = uniacid;
        }
    }

    /**
     * These fields sit after the nested class; Java allows a field to be declared anywhere in the
     * class body, so the getters and setters above still use them.
     */
    private String qmdAddressLng;

    private String qmdAddressLocation;
    private String qmdAddressPhone;
    private String qmdAddressRegion;
    private String qmdAddressUserName;
    private String qmdMassagistId;
    /**
     * All three service lists hold QmdOrderServiceItem and are exposed through the matching
     * getters and setters above.
     */
    private List<QmdOrderServiceItem> qmdOrderServiceVoList;
    private List<QmdOrderServiceItem> qmdOrderServiceVoListAdd;
    private List<QmdOrderServiceItem> qmdOrderServiceVoListModify;
    private String qmdUserCommit;
    private String qmdUserId;
    private String repaymentStatus;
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
    private String updateTime;
    private String userStatus;
}
