/*
 * Describes the cart count request at api/goodsCart/count, scoped by a platform id that stays null
 * unless set. Bean pairs a money total with a count.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;

public class GoodsGetNumApi implements IRequestApi {

    private String platformId;

    @Override
    public String getApi() {
        return "api/goodsCart/count";
    }

    public GoodsGetNumApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    /**
     * Both Bean fields are boxed types, so either stays null when never set rather than becoming
     * zero.
     */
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
