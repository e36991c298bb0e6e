/*
 * Requests a page of users from api/user/list filtered by type. pageNum and pageSize are sent as
 * string parameters that default to page 1 of 20, and each setter returns this.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;

public class MasseurListApi implements IRequestApi {

    private String type;

    public MasseurListApi setType(String type) {
        this.type = type;
        return this;
    }

    private String pageNum = "1";

    public MasseurListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    private String pageSize = "20";

    public MasseurListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "api/user/list";
    }


}
