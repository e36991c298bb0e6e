/*
 * Describes a paged request to the api/flowRecord/list path. Each setter returns this, so calls
 * can be chained before the request is sent.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class AuditListApi implements IRequestApi {
    /**
     * Without overrides the request asks for page 1 of 20 records, and qmdApprovalStatus stays
     * null until it is set.
     */
    private String pageNum = "1";
    private String pageSize = "20";
    private String qmdApprovalStatus;

    @Override
    public String getApi() {
        return "api/flowRecord/list";
    }

    public AuditListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public AuditListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public AuditListApi setQmdApprovalStatus(String qmdApprovalStatus) {
        this.qmdApprovalStatus = qmdApprovalStatus;
        return this;
    }
}
