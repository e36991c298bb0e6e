/*
 * Sends an approval result for an account to api/flowRecord as a JSON body built from accountId,
 * approvalStatus and approvalOpinion, each set through a chained setter. FinancialApprovalApi
 * targets the same path; the two differ only in the fields they put in the body.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

public class ApprovalCommentApi implements IRequestApi, IRequestType {
    private String accountId;
    public ApprovalCommentApi setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    private String approvalStatus;
    public ApprovalCommentApi setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
        return this;
    }

    private String approvalOpinion;
    public ApprovalCommentApi setApprovalOpinion(String approvalOpinion) {
        this.approvalOpinion = approvalOpinion;
        return this;
    }

    public static class Bean extends BaseEmptyBean {

    }

    @Override
    public String getApi() {
        return "api/flowRecord";
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
}
