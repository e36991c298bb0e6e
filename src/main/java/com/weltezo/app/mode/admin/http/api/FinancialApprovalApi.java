/*
 * Submits a financial approval record to api/flowRecord as a JSON body, the same path
 * ApprovalCommentApi uses with a different set of fields. Callers fill the thirteen string fields
 * through setters that each return this, so a whole record can be built in one chained expression
 * before it is sent. The response is read as Bean, which adds nothing to BaseEmptyBean.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

public class FinancialApprovalApi implements IRequestApi, IRequestType {
    private String businessType;
    public FinancialApprovalApi setBusinessType(String businessType) {
        this.businessType = businessType;
        return this;
    }

    private String qmdUserId;
    public FinancialApprovalApi setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
        return this;
    }

    private String qmdUserType;
    public FinancialApprovalApi setQmdUserType(String qmdUserType) {
        this.qmdUserType = qmdUserType;
        return this;
    }

    private String qmdApprovalStatus;
    public FinancialApprovalApi setQmdApprovalStatus(String qmdApprovalStatus) {
        this.qmdApprovalStatus = qmdApprovalStatus;
        return this;
    }

    /**
     * The time is plain text, and this class imposes no format on it.
     */
    private String accountTime;
    public FinancialApprovalApi setAccountTime(String accountTime) {
        this.accountTime = accountTime;
        return this;
    }

    private String accountPayType;
    public FinancialApprovalApi setAccountPayType(String accountPayType) {
        this.accountPayType = accountPayType;
        return this;
    }

    /**
     * The amount is a String, so it goes into the body exactly as the caller formatted it: "12.50"
     * stays "12.50". No parsing or rounding happens here.
     */
    private String accountMoney;
    public FinancialApprovalApi setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
        return this;
    }

    private String businessTypeSub;
    public FinancialApprovalApi setBusinessTypeSub(String businessTypeSub) {
        this.businessTypeSub = businessTypeSub;
        return this;
    }

    private String accountId;
    public FinancialApprovalApi setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    private String businessDescription;
    public FinancialApprovalApi setBusinessDescription(String businessDescription) {
        this.businessDescription = businessDescription;
        return this;
    }

    private String tradeNo;
    public FinancialApprovalApi setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    private String idsApp;
    public FinancialApprovalApi setIdsApp(String idsApp) {
        this.idsApp = idsApp;
        return this;
    }

    private String accountAttachs;
    public FinancialApprovalApi setAccountAttachs(String accountAttachs) {
        this.accountAttachs = accountAttachs;
        return this;
    }

    public static class Bean extends BaseEmptyBean {

    }

    @Override
    public String getApi() {
        return "api/flowRecord";
    }

    /**
     * Returning JSON makes the library write the fields into a JSON request body rather than
     * sending them as form parameters.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
}
