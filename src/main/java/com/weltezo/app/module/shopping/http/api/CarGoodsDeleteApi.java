/*
 * Describes the cart removal request at api/goodsCart/delete, identified by a goods id and a
 * platform id set through chained setters. Its Bean adds no fields beyond BaseEmptyBean.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

public class CarGoodsDeleteApi implements IRequestApi {
    private String goodsId;
    private String platformId;
    @Override
    public String getApi() {
        return "api/goodsCart/delete";
    }

    public CarGoodsDeleteApi setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public CarGoodsDeleteApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    public final static class Bean extends BaseEmptyBean {

    }
}
