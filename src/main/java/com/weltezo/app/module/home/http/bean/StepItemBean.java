/*
 * Holds one entry of an order-progress timeline: a step type code, description, time string,
 * address, image URL and a flag for showing the image. It also defines two groups of int
 * constants: order status codes 0 through 12 and, in the nested Type class, step type codes 0
 * through 5. Nothing in this class checks that the stored type matches either group.
 */
package com.weltezo.app.module.home.http.bean;

/**
 * Declared final, so it cannot be subclassed.
 */
public final class StepItemBean {
    //订单状态
    public static final int ORDER_PAY_CANCEL = 0;  //支付取消
    /**
     * The status codes are consecutive ints from 0 to 12 with no gaps, so a switch needs thirteen
     * cases to cover every value.
     */
    public static final int ORDER_PAY_WAITING = 1; //等待支付
    public static final int ORDER_PAY_COMPLETE_WAIT_RECEIVE = 2; //确认支付，已经生成服务单
    public static final int ORDER_TECHNICIAN_WAIT_DEPART = 3; //已经接收服务单，已经选择乘车方式，等待出发
    public static final int ORDER_TECHNICIAN_NOW_DEPART = 4; //已经接收服务单，但是没有选择乘车方式
    public static final int ORDER_TECHNICIAN_ARRIVED_START_SERVICE = 5; //已经到达上门指定的位置，但是没有开始服务
    public static final int ORDER_TECHNICIAN_INSERVICE = 6; //已经开始进行服务
    public static final int ORDER_TECHNICIAN_INSERVICE_WAIT_COMPLETE = 7; //服务已经完成后，点击结束服务的交互
    public static final int ORDER_TECHNICIAN_SERVICE_COMPLETION = 8;  //服务完成结算确认，技师向用户提出结算申请
    public static final int ORDER_TECHNICIAN_LEAVE = 9; //确认结算，服务全行结束后，技师离开上门地址，
    public static final int ORDER_TECHNICIAN_SETTLEMENT_COMPLETED = 10;   //离开上门位置后技师已完成结算
    public static final int ORDER_TECHNICIAN_DELAY = 11; //技师订单为延时
    public static final int ORDER_TECHNICIAN_COMPENSATION = 12; //技师补偿结算

    /**
     * 过程类型，取值见 {@link Type}
     */
    private int type;

    /**
     * 描述文字
     */
    private String description;

    /**
     * 时间字符串
     */
    private String time;

    /**
     * 地址
     */
    private String address;

    /**
     * 是否显示图片
     */
    private boolean isShowImg;

    /**
     * 图片地址
     */
    private String imageUrl;

    /**
     * The last two parameters come in the order imageUrl then isShowImg, the reverse of how the
     * fields are declared, so call sites must pass the URL fifth and the flag sixth. No argument
     * is checked.
     */
    public StepItemBean(int type, String description, String time, String address, String imageUrl, boolean isShowImg) {
        this.type = type;
        this.description = description;
        this.time = time;
        this.address = address;
        this.imageUrl = imageUrl;
        this.isShowImg = isShowImg;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    /**
     * Independent of imageUrl: the flag can be true while the URL is null or empty, and this class
     * does not reconcile them.
     */
    public boolean isShowImg() {
        return isShowImg;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShowImg(boolean showImg) {
        isShowImg = showImg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Any int is accepted, including values outside Type's 0–5 range.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Values for the type field. They share the numbers 0–5 with the ORDER_* status constants
     * above, so an int on its own does not show which group it came from.
     */
    public static class Type {
        /**
         * 按摩师接收订单
         */
        public static final int MASSEUR_RECEIVED_ORDER = 0;

        /**
         * 按摩师出发
         */
        public static final int MASSEUR_SETOUT = 1;

        /**
         * 按摩师到达
         */
        public static final int MASSEUR_ARRIVED = 2;

        /**
         * 按摩师开始服务
         */
        public static final int MASSEUR_START_SERVICE = 3;

        /**
         * 按摩师结束服务
         */
        public static final int MASSEUR_FINISH_SERVICE = 4;


        /**
         * 按摩师离开
         */
        public static final int MASSEUR_LEAVE_SERVICE = 5;
    }
}
