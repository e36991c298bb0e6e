/*
 * Describes a filtered, paged query to api/coach/accountRecord, together with the record type it
 * returns. Callers fill any of the filters through setters that return this, and fields left alone
 * stay null. The nested Bean holds one account-record row, with money as Double and most codes as
 * nullable Integer; getAccountType is the only getter that supplies a default for a missing value.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class FinancialListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/coach/accountRecord";
    }

    /**
     * configCityId and platformId are boxed Integers, so null can mean "not given" instead of 0;
     * the other filters are Strings.
     */
    private Integer configCityId;
    /**
     * Passed through as a plain string, with no date format enforced here.
     */
    private String date;
    /**
     * pageNum and pageSize are public and have no defaults, unlike AuditListApi, which starts at
     * page 1 of 20, so they stay null unless the caller sets them.
     */
    public String pageNum;
    public String pageSize;
    private Integer platformId;
    /**
     * The same name and String type as the qmdWriteOffStatus field of the returned Bean.
     */
    private String qmdWriteOffStatus;
    private String type;

    public FinancialListApi setConfigCityId(Integer configCityId) {
        this.configCityId = configCityId;
        return this;
    }

    public FinancialListApi setDate(String date) {
        this.date = date;
        return this;
    }

    public FinancialListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public FinancialListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FinancialListApi setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    public FinancialListApi setQmdWriteOffStatus(String qmdWriteOffStatus) {
        this.qmdWriteOffStatus = qmdWriteOffStatus;
        return this;
    }

    public FinancialListApi setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * One account-record row. Every numeric field is boxed, so a value missing from the reply is
     * null. Unboxing such a getter's result into a primitive throws NullPointerException, except
     * for getAccountType, which guards against null.
     */
    public static class Bean {
        private String accountAttach;
        /**
         * Amounts and the balance are Double, so sums carry binary floating-point rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private Double accountMoney;
        private Integer accountType;
        private String businessDescription;
        private Integer businessId;
        private Integer businessType;
        private Integer businessTypeSub;
        private String createBy;
        private String createTime;
        private Integer id;
        private Integer platformId;
        private String platformName;
        /**
         * qmdCanCashOut and qmdHasCashOut are nullable Integers, and nothing here gives meaning to
         * their values.
         */
        private Integer qmdCanCashOut;
        private Integer qmdHasCashOut;
        private Double qmdUserBalance;
        private String qmdUserId;
        private Integer qmdUserType;
        private String qmdWriteOffStatus;
        private Integer recordType;//流水类型

        public String getAccountAttach() {
            return accountAttach;
        }

        public Double getAccountMoney() {
            return accountMoney;
        }

        /**
         * Maps a null accountType to 0, so a missing value and an explicit 0 look the same through
         * this getter.
         */
        public Integer getAccountType() {
            return accountType == null ? 0 : accountType;
        }

        public String getBusinessDescription() {
            return businessDescription;
        }

        public Integer getBusinessId() {
            return businessId;
        }

        public Integer getBusinessType() {
            return businessType;
        }

        public Integer getBusinessTypeSub() {
            return businessTypeSub;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public Integer getPlatformId() {
            return platformId;
        }

        public String getPlatformName() {
            return platformName;
        }

        public Integer getQmdCanCashOut() {
            return qmdCanCashOut;
        }

        public Integer getQmdHasCashOut() {
            return qmdHasCashOut;
        }

        public Double getQmdUserBalance() {
            return qmdUserBalance;
        }

        public String getQmdUserId() {
            return qmdUserId;
        }

        public Integer getQmdUserType() {
            return qmdUserType;
        }

        public String getQmdWriteOffStatus() {
            return qmdWriteOffStatus;
        }

        public Integer getRecordType() {
            return recordType;
        }

        public void setAccountAttach(String accountAttach) {
            this.accountAttach = accountAttach;
        }

        public void setAccountMoney(Double accountMoney) {
            this.accountMoney = accountMoney;
        }

        /**
         * Stores null as given; only the getter turns it into 0.
         */
        public void setAccountType(Integer accountType) {
            this.accountType = accountType;
        }

        public void setBusinessDescription(String businessDescription) {
            this.businessDescription = businessDescription;
        }

        public void setBusinessId(Integer businessId) {
            this.businessId = businessId;
        }

        public void setBusinessType(Integer businessType) {
            this.businessType = businessType;
        }

        public void setBusinessTypeSub(Integer businessTypeSub) {
            this.businessTypeSub = businessTypeSub;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPlatformId(Integer platformId) {
            this.platformId = platformId;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public void setQmdCanCashOut(Integer qmdCanCashOut) {
            this.qmdCanCashOut = qmdCanCashOut;
        }

        public void setQmdHasCashOut(Integer qmdHasCashOut) {
            this.qmdHasCashOut = qmdHasCashOut;
        }

        public void setQmdUserBalance(Double qmdUserBalance) {
            this.qmdUserBalance = qmdUserBalance;
        }

        public void setQmdUserId(String qmdUserId) {
            this.qmdUserId = qmdUserId;
        }

        public void setQmdUserType(Integer qmdUserType) {
            this.qmdUserType = qmdUserType;
        }

        public void setQmdWriteOffStatus(String qmdWriteOffStatus) {
            this.qmdWriteOffStatus = qmdWriteOffStatus;
        }

        public void setRecordType(Integer recordType) {
            this.recordType = recordType;
        }
    }
}
