/*
 * Builds a paged request for api/achievement/totalEachDay; chained setters fill page number, page
 * size and platform id, and each field goes out as a parameter under its own name.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class RechangeListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/achievement/totalEachDay";
    }

    /**
     * Paging starts at page 1 with 20 rows until a setter changes it.
     */
    private String pageNum = "1";
    private String pageSize = "20";
    private String platformId;

    public RechangeListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public RechangeListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RechangeListApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    public static class Bean {

    }

}
