/*
 * Describes the request that adds goods to the cart at api/goodsCart/add. Fluent setters fill the
 * goods id, platform id, type and quantity. Bean holds a boxed money total and a boxed count.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;

public class CarGoodsAddApi implements IRequestApi {
    private String goodsId;
    /**
     * The quantity is a string that defaults to "1", so a request built without setNum asks for
     * one unit.
     */
    private String num = "1";
    private String platformId;
    private String type;

    @Override
    public String getApi() {
        return "api/goodsCart/add";
    }

    public CarGoodsAddApi setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public CarGoodsAddApi setNum(String num) {
        this.num = num;
        return this;
    }

    public CarGoodsAddApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    public CarGoodsAddApi setType(String type) {
        this.type = type;
        return this;
    }

    public final static class Bean {

        private Double goodsMoney;
        private Integer num;

        public Double getGoodsMoney() {
            return goodsMoney;
        }

        public Integer getNum() {
            return num;
        }

        public void setGoodsMoney(Double goodsMoney) {
            this.goodsMoney = goodsMoney;
        }

        public void setNum(Integer num) {
            this.num = num;
        }
    }
}
