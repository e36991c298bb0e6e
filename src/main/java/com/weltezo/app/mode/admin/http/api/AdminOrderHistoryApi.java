/*
 * Requests a page of admin order history. pageNum and pageSize are sent as parameters and default
 * to page 1 of 20. Each setter returns this, so calls can be chained.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;

public class AdminOrderHistoryApi implements IRequestApi {
    private String pageNum = "1";

    public AdminOrderHistoryApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    private String pageSize = "20";

    public AdminOrderHistoryApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "api/orderAdmin/listForAppHistory";
    }
}
