/*
 * Groups a customer's coordinates with three transfer-order detail fields: one list and two single
 * entries, all of the same nested type. The outer class only stores and returns references through
 * its setters and getters and computes nothing. A second nested type holds a user's name, phone
 * and two coordinate pairs. Coordinates are text in the outer class and in the detail type but
 * double in the user type, so code that moves a position between them has to parse or format it.
 */
package com.weltezo.app.mode.admin.http.bean;

import java.io.Serializable;
import java.util.List;

public class LocationsById implements Serializable {
    /**
     * Stored as text, so a caller needs Double.parseDouble before using it as a number; that call
     * throws on null or on non-numeric text.
     */
    private String customerAddressLat;
    private String customerAddressLng;
    /**
     * The list and the two single entries below share the MassagistsBean type, so one reading
     * routine fits each of them; each is null until set.
     */
    private List<MassagistsBean> nowTransferOrderDetailList;
    private MassagistsBean nowTransferOrderDetailVO;
    private MassagistsBean orgTransferOrderDetailVO;

    public String getCustomerAddressLat() {
        return customerAddressLat;
    }

    public String getCustomerAddressLng() {
        return customerAddressLng;
    }

    /**
     * Returns the stored list reference itself, so edits made through it change this object.
     */
    public List<MassagistsBean> getNowTransferOrderDetailList() {
        return nowTransferOrderDetailList;
    }

    public MassagistsBean getNowTransferOrderDetailVO() {
        return nowTransferOrderDetailVO;
    }

    public MassagistsBean getOrgTransferOrderDetailVO() {
        return orgTransferOrderDetailVO;
    }

    public void setCustomerAddressLat(String customerAddressLat) {
        this.customerAddressLat = customerAddressLat;
    }

    public void setCustomerAddressLng(String customerAddressLng) {
        this.customerAddressLng = customerAddressLng;
    }

    public void setNowTransferOrderDetailList(List<MassagistsBean> nowTransferOrderDetailList) {
        this.nowTransferOrderDetailList = nowTransferOrderDetailList;
    }

    /**
     * Replaces only the single current entry and leaves the list field untouched, so the two can
     * hold different data.
     */
    public void setNowTransferOrderDetailVO(MassagistsBean nowTransferOrderDetailVO) {
        this.nowTransferOrderDetailVO = nowTransferOrderDetailVO;
    }

    public void setOrgTransferOrderDetailVO(MassagistsBean orgTransferOrderDetailVO) {
        this.orgTransferOrderDetailVO = orgTransferOrderDetailVO;
    }

    /**
     * Most fields here are primitives, so a missing number reads as 0 or 0.0 rather than null, and
     * a caller cannot tell an absent value from a real zero.
     */
    public static class MassagistsBean{
        private int addTimeCnt;          //加钟数
        /**
         * Rates are plain doubles with no scale fixed by this class, so whether 0.5 means half or
         * half a percent is left to the data source.
         */
        private double addTimeCntRate;   //加钟率
        private double addTimeMoney;     //加钟金额
        private double addTimeMoneyRate; //加钟金额率
        private String  avatar;            //头像
        private String  certImgScript;     //展示图说明
        private double  distance;        //距离消费者位置距离
        private double  firstOrderMoney;     //初单入钱
        private double  firstOrderMoneyRate; //初单入钱率
        /**
         * Although it holds a count, the value is a String, so parse it before doing arithmetic.
         */
        private String  haveSeenCount;     //已看过
        /**
         * The documented codes are 1 and 2, so the default 0 of an unset field matches neither.
         */
        private int isWork;            //是否工作日 1是工作日 2不是工作日
        /**
         * These are text coordinates like the outer customer ones, unlike the double coordinates
         * in the user type below.
         */
        private String lat;               //纬度
        private String liftImg;            //靓照
        private String lng;               //经度
        private String massagistId;        //唯一标识
        private String nickName;           //昵称
        private int  orderCnt;           //总接单数
        private double orderCntRate;     //接单率
        private String  phone;             //电话号码
        private String pics;              //项目展示图
        /**
         * An unset value stays 0, which is outside the three documented codes 1, 2 and 3.
         */
        private int  serviceStatus;      //是否在线 1在线 2在忙 3下线
        private String workImg;            //工作证
        /**
         * Only code 1 is documented; any other value, including the default 0, has no stated
         * meaning here.
         */
        private int workStatus;        //是否在职 1在职

        public int getAddTimeCnt() {
            return addTimeCnt;
        }

        public double getAddTimeCntRate() {
            return addTimeCntRate;
        }

        public double getAddTimeMoney() {
            return addTimeMoney;
        }

        public double getAddTimeMoneyRate() {
            return addTimeMoneyRate;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCertImgScript() {
            return certImgScript;
        }

        /**
         * Returns the stored number unchanged; this class never computes it from lat and lng.
         */
        public double getDistance() {
            return distance;
        }

        public double getFirstOrderMoney() {
            return firstOrderMoney;
        }

        public double getFirstOrderMoneyRate() {
            return firstOrderMoneyRate;
        }

        public String getHaveSeenCount() {
            return haveSeenCount;
        }

        public int getIsWork() {
            return isWork;
        }

        public String getLat() {
            return lat;
        }

        public String getLiftImg() {
            return liftImg;
        }

        public String getLng() {
            return lng;
        }

        public String getMassagistId() {
            return massagistId;
        }

        public String getNickName() {
            return nickName;
        }

        public int getOrderCnt() {
            return orderCnt;
        }

        public double getOrderCntRate() {
            return orderCntRate;
        }

        public String getPhone() {
            return phone;
        }

        public String getPics() {
            return pics;
        }

        public int getServiceStatus() {
            return serviceStatus;
        }

        public String getWorkImg() {
            return workImg;
        }

        public int getWorkStatus() {
            return workStatus;
        }

        public void setAddTimeCnt(int addTimeCnt) {
            this.addTimeCnt = addTimeCnt;
        }

        public void setAddTimeCntRate(double addTimeCntRate) {
            this.addTimeCntRate = addTimeCntRate;
        }

        public void setAddTimeMoney(double addTimeMoney) {
            this.addTimeMoney = addTimeMoney;
        }

        public void setAddTimeMoneyRate(double addTimeMoneyRate) {
            this.addTimeMoneyRate = addTimeMoneyRate;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCertImgScript(String certImgScript) {
            this.certImgScript = certImgScript;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setFirstOrderMoney(double firstOrderMoney) {
            this.firstOrderMoney = firstOrderMoney;
        }

        public void setFirstOrderMoneyRate(double firstOrderMoneyRate) {
            this.firstOrderMoneyRate = firstOrderMoneyRate;
        }

        public void setHaveSeenCount(String haveSeenCount) {
            this.haveSeenCount = haveSeenCount;
        }

        public void setIsWork(int isWork) {
            this.isWork = isWork;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLiftImg(String liftImg) {
            this.liftImg = liftImg;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setMassagistId(String massagistId) {
            this.massagistId = massagistId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrderCnt(int orderCnt) {
            this.orderCnt = orderCnt;
        }

        public void setOrderCntRate(double orderCntRate) {
            this.orderCntRate = orderCntRate;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public void setServiceStatus(int serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public void setWorkImg(String workImg) {
            this.workImg = workImg;
        }

        public void setWorkStatus(int workStatus) {
            this.workStatus = workStatus;
        }
    }


    //用户信息
    public static class UserInfoBean{
        /**
         * Two coordinate pairs sit side by side, lat/lon and qmdAddressLat/qmdAddressLng, both as
         * double; nothing here links them or copies one pair into the other.
         */
        private double lat ; //	纬度
        private double lon ; //	经度
        /**
         * The String fields stay null until set, unlike the double fields, which start at 0.0.
         */
        private String name ; //	姓名
        private String phone ; //	手机号码
        private double qmdAddressLat ; //	纬度
        private double qmdAddressLng ; //	经度
        private String userId ;//	索引

        /**
         * A result of 0.0 may mean the field was never set, since a double cannot hold null.
         */
        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns the second coordinate pair, independent of getLat and getLon.
         */
        public double getQmdAddressLat() {
            return qmdAddressLat;
        }

        public double getQmdAddressLng() {
            return qmdAddressLng;
        }

        public String getUserId() {
            return userId;
        }

        public void setLat(int lat) {
            this.lat = lat;
        }

        public void setLon(int lon) {
            this.lon = lon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Writes only this field; lat and lon keep their values.
         */
        public void setQmdAddressLat(double qmdAddressLat) {
            this.qmdAddressLat = qmdAddressLat;
        }

        public void setQmdAddressLng(double qmdAddressLng) {
            this.qmdAddressLng = qmdAddressLng;
        }

        /**
         * userId is a String, so ids should be compared with equals rather than ==.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
