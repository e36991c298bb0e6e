/*
 * Defines order lifecycle states, each carrying a display label, a color string and an integer
 * code. The static lookups scan the constants to map a stored code back to its label or color, so
 * they read whatever the instance setters last wrote.
 */
package com.weltezo.app.module.home.http.enums;

public enum OrderStatus {


    /**
     * 	        order_status
    ORDER_10 已结算
    ORDER_9	已离开
    ORDER_8	已完成
    ORDER_7	待完成
    ORDER_6	服务中
    ORDER_5	已到达
    ORDER_4	已出发
    ORDER_3	已接单
    ORDER_2	待接单
    ORDER_1	待支付
    ORDER_0	订单取消
     */

    ORDER_0("订单取消", "#FFF0F0F0", 0),
    ORDER_1("待支付", "#0aa666", 1),
    ORDER_2("待接单", "#258E25", 2),
    ORDER_3("已接单", "#FA8C20", 3),
    ORDER_4("已出发", "#5CA3E5", 4),
    ORDER_5("已到达", "#5CA3E5", 5),
    ORDER_6("服务中", "#FFBB86FC", 6),
    ORDER_7("待完成", "#5CA3E5", 7),
    ORDER_8("已完成", "#FFF0F0F0", 8),
    ORDER_9("已离开", "#FFF0F0F0", 9),
    ORDER_10("已结算", "#FFF0F0F0", 10);

    private OrderStatus(String name, String color, int index) {
        this.name = name;
        this.color = color;
        this.index = index;
    }

    private String name;

    private String color;

    private int index;

    public int getIndex() {
        return index;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Enum constants are shared singletons, so this changes the code that getName(int) and
     * getColor(int) match for every caller.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public static String getName(int index) {
        // Scans in declaration order and returns the first match, so duplicate codes resolve to
        // the earlier constant; for example, getName(3) stops at ORDER_3.
        for (OrderStatus orderStatus : OrderStatus.values()) {
            if (orderStatus.getIndex() == index) {
                return orderStatus.getName();
            }
        }
        return null;

    }

    public static String getColor(int index) {
        for (OrderStatus orderStatus : OrderStatus.values()) {
            if (orderStatus.getIndex() == index) {
                return orderStatus.getColor();
            }
        }
        // Codes outside the current set, such as 11 or -1, yield null here as in getName(int).
        return null;
    }
}
