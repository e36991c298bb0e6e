/*
 * Holds one goods row. Every field is read-only except num, the only one with a setter; num is a
 * boxed Integer and can be null, while the primitive id, qmdGoodsId and price read 0 when unset.
 */
package com.weltezo.app.module.shopping.http.bean;

/**
 *    desc   : 商品（商城列表与购物车中的一行）
 */
public class CarGoodBean {

    private int id;
    private int qmdGoodsId;
    private String name;
    private String bgImg;
    private double price;
    private Integer num;
    private String platformName;

    public int getId() {
        return id;
    }

    public int getQmdGoodsId() {
        return qmdGoodsId;
    }

    public String getName() {
        return name;
    }

    public String getBgImg() {
        return bgImg;
    }

    public double getPrice() {
        return price;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getPlatformName() {
        return platformName;
    }
}
