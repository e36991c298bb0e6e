/*
 * Holds one order as a data bean that is used both as a serializable value and as a list row whose
 * view type comes from getItemType. getItemType combines two status fields. When the massagist
 * status is zero it passes the order status through. Otherwise it maps massagist statuses 1 to 3
 * onto the delay, compensation and exception constants. A few getters replace null or empty values
 * with defaults, and getDistanceString turns the car type into a transport label. The nested
 * QmdOrderServiceItem describes one service line and fills the three service lists the order
 * holds.
 */
package com.weltezo.app.module.home.http.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing MultiItemEntity lets an adapter from the com.chad.library adapter library ask each
 * order for its view type through getItemType. Implementing Serializable lets orders go through
 * Java serialization, which succeeds only while every stored field is serializable;
 * QmdOrderServiceItem meets this by implementing Serializable itself.
 */
public class OrderBean implements MultiItemEntity, Serializable {

    private Integer id;
    private String nickName;
    private String customerPhone;

    /**
     * These numbers serve both as order statuses and as item view types, because getItemType
     * usually returns orderStatus unchanged. A new constant must not reuse a number already taken
     * here, or two different states would share one view type.
     */
    public static final int ORDER_PAY_CANCEL=0;//已取消
    public static final int ORDER_PAY_WAITING=1;//待支付
    public static final int ORDER_PAY_COMPLETE_WAIT_RECEIVE=2;
    public static final int ORDER_TECHNICIAN_WAIT_DEPART = 3;//等待出发
    public static final int ORDER_TECHNICIAN_NOW_DEPART = 4;//立即出发
    public static final int ORDER_TECHNICIAN_ARRIVED = 5;//到达目的地
    public static final int ORDER_TECHNICIAN_INSERVICE = 6;//服务中
    public static final int ORDER_TECHNICIAN_INSERVICE_WAIT_COMPLETE = 7;

    public static final int ORDER_TECHNICIAN_SERVICE_COMPLETION =8;//服务完成
    public static final int ORDER_TECHNICIAN_LEAVE =9;//已离开
    public static final int ORDER_TECHNICIAN_SETTLEMENT_COMPLETED =10;//已结算
    /**
     * Values 11 to 13 come out of getItemType from massagistStatus 1, 2 and 3, not from
     * orderStatus.
     */
    public static final int ORDER_TECHNICIAN_DELAY = 11;//已延时
    public static final int ORDER_TECHNICIAN_COMPENSATION = 12;//已赔付
    public static final int ORDER_TECHNICIAN_ORDER_EXCEPTION = 13;//订单异常


     /**
      * Primitive, so it reads 0 until set, the same value as ORDER_PAY_CANCEL. getItemType also
      * folds -1 into that same 0.
      */
     private int orderStatus;
    /**
     * Zero means no massagist-side override. 1, 2 and 3 are the only other values getItemType
     * maps; any other non-zero value, such as 4 or -1, yields item type 0.
     */
    private int massagistStatus;
    /**
     * All three service lists hold the same item type. This class only stores them and never
     * merges them or checks them against each other.
     */
    private List<QmdOrderServiceItem> qmdOrderServiceVoList;
    private List<QmdOrderServiceItem> qmdOrderServiceVoListModify;
    private List<QmdOrderServiceItem> qmdOrderServiceVoListAdd;
    /**
     * The element type comes from OrderDetailBean; this class only stores and returns the list.
     */
    private List<OrderDetailBean.QmdOrderPayBean> qmdPayTypeVoList;
    private String platformIcon;
    private String orderTime;
    private String orderNo;
    private String serviceAcceptTime;//服务确认时间
    private String serviceArriveTime;//服务到场时间
    private String serviceArriveImg;//到达服务地点照片
    private String serviceOutTime;//技师离开技师上报
    private String serviceStartTime; //技师上报服务开始时间
    private String serviceEndTime;//技师服务结束时间
    private String serviceEndImg;//完成服务照片
    private Integer orderEndUser;//服务结束操作员
    private String orderEndTime;//服务结束上报时间
    private Integer isComment;
    private String qmdMassagistId;
    /**
     * The money amounts are boxed Doubles, so each one may be null. Unboxing a null amount in
     * arithmetic throws NullPointerException, so callers must check before computing with it.
     */
    private Double orderMoney;//订单金额
    private Double shouldMoney;//应付金额
    private Double  serviceMoney;//服务金额
    private Double  serviceCarPrice;//费用明细的交通费
    /**
     * Boxed, so it starts as null. The setter accepts only an int and can never store null, and
     * getQmdReviewStatus reports null as 0.
     */
    private Integer qmdReviewStatus;//评价状态
    private String qmdAddressAddress;
    private Double distance;
    private String qmdUserCommit;
    /**
     * Read by getDistanceString, where null and 0 both select the same label.
     */
    private Integer carType;
    private int contactCustomer;
    private String bookingTime;//预定时间
    private String payType;
    private String updateTime;

    private long useTime;
    private boolean timeFlag;
    private String orderSign;//订单标记
    private String qmdMassagistPhone;
    private String qmdUserId;
    private Integer serviceTimeLong;//服务时长

    private String platformId;
    /**
     * Coordinates are kept as strings. Code that needs numbers must parse them and handle null or
     * malformed text itself.
     */
    private String qmdAddressLat;
    private String qmdAddressLng;
    private String customerCheckAddress;
    private int countDownIsShow;
    private String userStatus;
    private String endTime;

    private String giveMinutes;
    private String qmdAddressTitle;
    private String qmdAddressLocation;
    private String qmdAddressPhone;
    private String qmdAddressRegion;
    private String qmdAddressUserName;
    private String repaymentStatus;

    public String getGiveMinutes() {
        return giveMinutes;
    }

    public void setGiveMinutes(String giveMinutes) {
        this.giveMinutes = giveMinutes;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public int getCountDownIsShow() {
        return countDownIsShow;
    }

    public void setCountDownIsShow(int countDownIsShow) {
        this.countDownIsShow = countDownIsShow;
    }

    public String getServiceArriveImg() {
        return serviceArriveImg;
    }

    public void setServiceArriveImg(String serviceArriveImg) {
        this.serviceArriveImg = serviceArriveImg;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public Integer getOrderEndUser() {
        return orderEndUser;
    }

    public void setOrderEndUser(Integer orderEndUser) {
        this.orderEndUser = orderEndUser;
    }

    public String getCustomerCheckAddress() {
        return customerCheckAddress;
    }

    public void setCustomerCheckAddress(String customerCheckAddress) {
        this.customerCheckAddress = customerCheckAddress;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getServiceEndImg() {
        return serviceEndImg;
    }

    public void setServiceEndImg(String serviceEndImg) {
        this.serviceEndImg = serviceEndImg;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getQmdAddressLat() {
        return qmdAddressLat;
    }

    public void setQmdAddressLat(String qmdAddressLat) {
        this.qmdAddressLat = qmdAddressLat;
    }

    public String getQmdAddressLng() {
        return qmdAddressLng;
    }

    public void setQmdAddressLng(String qmdAddressLng) {
        this.qmdAddressLng = qmdAddressLng;
    }

    public String getServiceOutTime() {
        return serviceOutTime;
    }

    public void setServiceOutTime(String serviceOutTime) {
        this.serviceOutTime = serviceOutTime;
    }

    public Integer getServiceTimeLong() {
        return serviceTimeLong;
    }

    public void setServiceTimeLong(Integer serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public String getQmdMassagistPhone() {
        return qmdMassagistPhone;
    }

    public void setQmdMassagistPhone(String qmdMassagistPhone) {
        this.qmdMassagistPhone = qmdMassagistPhone;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public String getServiceAcceptTime() {
        return serviceAcceptTime;
    }

    public void setServiceAcceptTime(String serviceAcceptTime) {
        this.serviceAcceptTime = serviceAcceptTime;
    }

    public String getServiceArriveTime() {
        return serviceArriveTime;
    }

    public void setServiceArriveTime(String serviceArriveTime) {
        this.serviceArriveTime = serviceArriveTime;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public String getServiceEndTime() {
        return serviceEndTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public Double getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(Double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public Double getServiceCarPrice() {
        return serviceCarPrice;
    }

    public void setServiceCarPrice(Double serviceCarPrice) {
        this.serviceCarPrice = serviceCarPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public Integer getCarType() {
        return carType;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    public String getQmdUserCommit() {
        return qmdUserCommit;
    }

    public void setQmdUserCommit(String qmdUserCommit) {
        this.qmdUserCommit = qmdUserCommit;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getDistance() {
        return distance;
    }

    public List<QmdOrderServiceItem> getQmdOrderServiceVoList() {
        return qmdOrderServiceVoList;
    }

    public void setQmdOrderServiceVoList(List<QmdOrderServiceItem> qmdOrderServiceVoList) {
        this.qmdOrderServiceVoList = qmdOrderServiceVoList;
    }

    /**
     * Unboxing a null Integer would throw, so null is reported as 0 instead. Callers therefore
     * cannot tell an unset status from a stored 0.
     */
    public int getQmdReviewStatus() {
        return qmdReviewStatus==null?0:qmdReviewStatus;
    }


    public void setQmdReviewStatus(int qmdReviewStatus) {
        this.qmdReviewStatus = qmdReviewStatus;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * A value of 1, 2 or 3 overrides the order status in getItemType. Setting it back to 0
     * restores the plain order-status mapping.
     */
    public void setMassagistStatus(int massagistStatus) {
        this.massagistStatus = massagistStatus;
    }

    public int getMassagistStatus() {
        return massagistStatus;
    }

    /**
     * A change here affects getItemType only while massagistStatus is 0.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }


    public void setContactCustomer(int contactCustomer) {
        this.contactCustomer = contactCustomer;
    }

    public int getContactCustomer() {
        return contactCustomer;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setIsComment(Integer isComment) {
        this.isComment = isComment;
    }

    public Integer getIsComment() {
        return isComment;
    }

    public void setPlatformIcon(String platformIcon) {
        this.platformIcon = platformIcon;
    }

    public String getPlatformIcon() {
        return platformIcon;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so callers always get a non-null string. For
     * example, a null order number comes back as "" and can be compared or concatenated without a
     * null check.
     */
    public String getOrderNo() {
        return TextUtils.isEmpty(orderNo)?"":orderNo;
    }

    public void setOrderMoney(Double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public Double getOrderMoney() {
        return orderMoney;
    }

    public void setShouldMoney(Double shouldMoney) {
        this.shouldMoney = shouldMoney;
    }

    public Double getShouldMoney() {
        return shouldMoney;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    // A non-zero massagist status takes precedence over the order status
    @Override
    public int getItemType() {
        // Starts at 0, so any massagist status outside 0 to 3 falls through to item type 0.
        int itemType=0;
          if(getMassagistStatus()==0){
            // The order status is passed through unchanged. For example, orderStatus 6 with
            // massagistStatus 0 gives item type 6, which matches ORDER_TECHNICIAN_INSERVICE.
            itemType= getOrderStatus();
            // -1 is folded into 0, so it shares the item type of ORDER_PAY_CANCEL.
            if(getOrderStatus()==-1){
                itemType=0;
            }
        }
        else {
            // The order status is never read on this branch. For example, massagistStatus 2 gives
            // item type 12 whether orderStatus is 1 or 8.
            if (getMassagistStatus()==1) {
                  itemType= ORDER_TECHNICIAN_DELAY;
            }else if (getMassagistStatus()==2) {
                itemType= ORDER_TECHNICIAN_COMPENSATION;
            }else if (getMassagistStatus()==3) {
                itemType= ORDER_TECHNICIAN_ORDER_EXCEPTION;
            }
        }
          return itemType;

    }

    public String getQmdAddressAddress() {
        return qmdAddressAddress;
    }

    public void setQmdAddressAddress(String qmdAddressAddress) {
        this.qmdAddressAddress = qmdAddressAddress;
    }

    public String getQmdMassagistId() {
        return qmdMassagistId;
    }

    public void setQmdMassagistId(String qmdMassagistId) {
        this.qmdMassagistId = qmdMassagistId;
    }

    public String getQmdUserId() {
        return qmdUserId;
    }

    public void setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
    }

    public String getOrderSign() {
        return orderSign;
    }

    public void setOrderSign(String orderSign) {
        this.orderSign = orderSign;
    }

    /**
     * Reads only carType, not distance. Null or 0 gives the taxi label, any positive value gives
     * the bus/subway label, and a negative value gives an empty string. For example, carType 3
     * returns "公交/地铁".
     */
    public String getDistanceString(){
        // The null test must come first, because comparing a null Integer with 0 unboxes it and
        // would throw NullPointerException.
        if(carType==null||carType==0){
            return "出租车";
        }else if(carType>0){
            return "公交/地铁";
        }else{
            return "";
        }
    }


    public List<OrderDetailBean.QmdOrderPayBean> getQmdPayTypeVoList() {
        return qmdPayTypeVoList;
    }

    public void setQmdPayTypeVoList(List<OrderDetailBean.QmdOrderPayBean> qmdOrderPayList) {
        this.qmdPayTypeVoList = qmdOrderPayList;
    }

    /**
     * One service line of an order. Being a static nested class, it holds no reference to an
     * enclosing order, so it can be created, serialized and passed around on its own.
     */
    public static class QmdOrderServiceItem implements Serializable {
        private Integer id;
        private String orderNo;//订单号
        private Integer qmdOrderId;//订单表主键
        private Integer qmdServiceId;//服务主键
        private String qmdServiceName;//服务名称
        private String qmdServiceImg; //服务图片
        private Integer qmdServiceTimeLong;//服务时长
        private Double qmdServicePrice;//服务单价
        private String createTime;//创建(取消)时间
        /**
         * Stored as given, not computed here from qmdServicePrice and serviceNum. A caller that
         * needs the product must work it out itself.
         */
        private Double serviceMoney;//服务小计
        private Integer serviceNum;//服务数量
        private Integer orderType;//服务类型
        /**
         * Kept separately from qmdServiceTimeLong; neither value is derived from the other in this
         * class.
         */
        private Integer serviceTimeLong;//自有服务时长
        private Integer uniacid;
        private Integer serviceStatus;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public Integer getQmdOrderId() {
            return qmdOrderId;
        }

        public void setQmdOrderId(Integer qmdOrderId) {
            this.qmdOrderId = qmdOrderId;
        }

        public Integer getQmdServiceId() {
            return qmdServiceId;
        }

        public void setQmdServiceId(Integer qmdServiceId) {
            this.qmdServiceId = qmdServiceId;
        }

        public String getQmdServiceName() {
            return qmdServiceName;
        }

        public void setQmdServiceName(String qmdServiceName) {
            this.qmdServiceName = qmdServiceName;
        }

        public String getQmdServiceImg() {
            return qmdServiceImg;
        }

        public void setQmdServiceImg(String qmdServiceImg) {
            this.qmdServiceImg = qmdServiceImg;
        }

        public Integer  getQmdServiceTimeLong() {
            return qmdServiceTimeLong;
        }

        public void setQmdServiceTimeLong(Integer qmdServiceTimeLong) {
            this.qmdServiceTimeLong = qmdServiceTimeLong;
        }

        public Double  getQmdServicePrice() {
            return qmdServicePrice;
        }

        public void setQmdServicePrice(Double qmdServicePrice) {
            this.qmdServicePrice = qmdServicePrice;
        }

        public Double  getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(Double serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public Integer  getServiceNum() {
            return serviceNum;
        }

        public void setServiceNum(Integer serviceNum) {
            this.serviceNum = serviceNum;
        }

        public Integer getOrderType() {
            return orderType;
        }

        public void setOrderType(Integer orderType) {
            this.orderType = orderType;
        }

        public Integer getServiceTimeLong() {
            return serviceTimeLong;
        }

        public void setServiceTimeLong(Integer serviceTimeLong) {
            this.serviceTimeLong = serviceTimeLong;
        }

        /**
         * Null is reported as 1, so an item with no status reads the same as one whose status is
         * 1. Although the return type is Integer, this getter never returns null.
         */
        public Integer getServiceStatus() {
            return serviceStatus==null?1:serviceStatus;
        }

        public void setServiceStatus(Integer serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public Integer  getUniacid() {
            return uniacid;
        }

        public void setUniacid(Integer uniacid) {
            this.uniacid = uniacid;
        }
    }

    /**
     * Returned as stored, with no copy and no empty-list default. Callers must handle null, and
     * any change they make to the returned list changes this order.
     */
    public List<QmdOrderServiceItem> getQmdOrderServiceVoListModify() {
        return qmdOrderServiceVoListModify;
    }

    public void setQmdOrderServiceVoListModify(List<QmdOrderServiceItem> qmdOrderServiceVoListModify) {
        this.qmdOrderServiceVoListModify = qmdOrderServiceVoListModify;
    }

    /**
     * Same as the modify list: the stored reference is returned directly and may be null.
     */
    public List<QmdOrderServiceItem> getQmdOrderServiceVoListAdd() {
        return qmdOrderServiceVoListAdd;
    }

    public void setQmdOrderServiceVoListAdd(List<QmdOrderServiceItem> qmdOrderServiceVoListAdd) {
        this.qmdOrderServiceVoListAdd = qmdOrderServiceVoListAdd;
    }

    public String getQmdAddressTitle() {
        return qmdAddressTitle;
    }

    public void setQmdAddressTitle(String qmdAddressTitle) {
        this.qmdAddressTitle = qmdAddressTitle;
    }

    public String getQmdAddressLocation() {
        return qmdAddressLocation;
    }

    public void setQmdAddressLocation(String qmdAddressLocation) {
        this.qmdAddressLocation = qmdAddressLocation;
    }

    public String getQmdAddressPhone() {
        return qmdAddressPhone;
    }

    public void setQmdAddressPhone(String qmdAddressPhone) {
        this.qmdAddressPhone = qmdAddressPhone;
    }

    public String getQmdAddressRegion() {
        return qmdAddressRegion;
    }

    public void setQmdAddressRegion(String qmdAddressRegion) {
        this.qmdAddressRegion = qmdAddressRegion;
    }

    public String getQmdAddressUserName() {
        return qmdAddressUserName;
    }

    public void setQmdAddressUserName(String qmdAddressUserName) {
        this.qmdAddressUserName = qmdAddressUserName;
    }

    public String getRepaymentStatus() {
        return repaymentStatus;
    }

    public void setRepaymentStatus(String repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
    }
}
