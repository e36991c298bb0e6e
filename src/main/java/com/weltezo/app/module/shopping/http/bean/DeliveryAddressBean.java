package com.weltezo.app.module.shopping.http.bean;

/**
 *    desc   : 收货地址（列表页目前只占位）
 */
public class DeliveryAddressBean {
}
