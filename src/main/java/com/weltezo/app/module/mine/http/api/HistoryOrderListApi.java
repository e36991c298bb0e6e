/*
 * Builds the paged request for the history order list; pageNum, pageSize and type go out as string
 * parameters with defaults, and each setter returns this for chaining.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 历史订单
 */
public class HistoryOrderListApi implements IRequestApi {

    /**
     * With no setter called, the request asks for page "1" of "20" items with type "1".
     */
    private String pageNum = "1";
    private String pageSize = "20";
    private String type = "1";

    public HistoryOrderListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public HistoryOrderListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public HistoryOrderListApi setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "api/order/listForAppHistory";
    }
}
