/*
 * Describes the paged goods list request at api/goods/shoppingList. Page number and page size are
 * strings defaulting to "1" and "20", and platformId stays null until setPlatformId is called.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;

public class PlatGoodsListApi implements IRequestApi {
    private String pageNum = "1";
    private String pageSize = "20";
    private String platformId;

    @Override
    public String getApi() {
        return "api/goods/shoppingList";
    }

    public PlatGoodsListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PlatGoodsListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public PlatGoodsListApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

}
