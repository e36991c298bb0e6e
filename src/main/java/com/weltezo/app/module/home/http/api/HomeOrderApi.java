/*
 * Requests one page of pending orders from api/order/pendingOrderList, sending pageNum, pageSize,
 * deviceType and type as parameters.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 分页代接单列表
 */
public final class HomeOrderApi implements IRequestApi {

    /**
     * By default the request asks for the first page of 20 items. The page values are strings, so
     * a caller passes "2" to get the second page. deviceType has no setter and stays android.
     */
    private String pageNum = "1";
    private String pageSize = "20";
    private String deviceType = "android";
    private String type;

    public HomeOrderApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public HomeOrderApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public HomeOrderApi setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "api/order/pendingOrderList";
    }

}
