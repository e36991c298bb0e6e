/*
 * Describes the paged cart list request at api/goodsCart/list. Page number and page size are
 * strings defaulting to "1" and "10", and platformId stays null unless setPlatformId is called.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;

public class CarGoodsListApi implements IRequestApi {
    private String pageNum = "1";
    private String pageSize = "10";
    private String platformId;

    @Override
    public String getApi() {
        return "api/goodsCart/list";
    }


    public CarGoodsListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public CarGoodsListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public CarGoodsListApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

}
