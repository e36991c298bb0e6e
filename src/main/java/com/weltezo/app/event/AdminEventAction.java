/*
 * Holds the string key that names the admin order-list refresh event.
 */
package com.weltezo.app.event;

public class AdminEventAction {
    /**
     * 刷新列表数据
     */
    public static final String ADMIN_TAG_REFRESH_ORDER_LIST = "admin_order_list_refresh";
}
