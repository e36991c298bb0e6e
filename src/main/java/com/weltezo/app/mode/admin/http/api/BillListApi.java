/*
 * Requests bill records for one user by sending qmdUserId and qmdUserType as parameters to a fixed
 * path; both setters return this, so calls can be chained.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 账单流水
 */
public class BillListApi implements IRequestApi {
    private String qmdUserId;

    public BillListApi setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
        return this;
    }

    private String qmdUserType;

    public BillListApi setQmdUserType(String qmdUserType) {
        this.qmdUserType = qmdUserType;
        return this;
    }

    @Override
    public String getApi() {
        return "api/flowRecord/listApp";
    }
}
