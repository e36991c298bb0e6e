/*
 * Holds one account record and its list of approval entries as plain fields with getters and
 * setters; no method validates a value or derives one field from another. Data goes in through the
 * setters and comes out through the getters, and only two getters in the nested approval type
 * change what they return. Both the outer type and the nested type implement Serializable, so Java
 * serialization can write the record together with its approval list. The selected flag sits
 * beside the record data and is read and written the same way.
 */
package com.weltezo.app.mode.admin.http.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization walks every non-transient field, so the lists held here must also be
 * serializable at runtime or writing the object fails.
 */
public class CheckModel implements Serializable {
    /**
     * Null until set; nothing here creates an empty list, so callers iterating it must check for
     * null first.
     */
    private List<String> accountAttach;
    /**
     * Money is kept as BigDecimal for exact decimal arithmetic, while the balance field below is a
     * Double, so combining them needs an explicit conversion such as BigDecimal.valueOf(balance).
     */
    private BigDecimal accountMoney;
    /**
     * The Integer fields are boxed, so an unset value is null rather than 0, and unboxing one into
     * an int before a null check throws NullPointerException.
     */
    private Integer accountPayType;
    private String accountTime;
    private Integer accountType;
    private String businessDescription;
    private Integer businessId;
    private Integer businessType;
    private Integer businessTypeSub;
    private String createBy;
    private String createTime;
    private Integer id;
    /**
     * Kept as a String rather than a boolean, so callers compare its text; this class defines no
     * set of allowed values.
     */
    private String isApproval;
    private Integer platformId;
    private String platformName;
    /**
     * Each entry is a nested approval record; like every list field here it stays null until set.
     */
    private List<YiJianListModel> qmdAccountApprovals;
    private Integer qmdAccountFlowId;
    private Integer qmdApprovalStatus;
    private Integer qmdCashOutId;
    private Double qmdUserBalance;
    private String qmdUserId;
    private String qmdUserName;
    private Integer qmdUserType;
    private Integer qmdWriteOffStatus;
    private Integer recordType;

    /**
     * As a primitive boolean it starts as false on construction and can never hold null.
     */
    private boolean selected;//false是未选中 true是选中


    /**
     * One approval entry; its two display getters put fixed text in place of missing values, while
     * every other getter returns the raw field.
     */
    public static class YiJianListModel implements Serializable{
        private Integer accountId;//索引
        private String approvalOpinion;//审批意见
        private Integer approvalStatus;//审批状态
        private String approvalTime;//审批时间
        private String createBy;//创建者
        private String createTime;//创建时间
        private Integer id;//索引
        private Integer platformId;
        private String userId;
        private String userName;

        public Integer getAccountId() {
            return accountId;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either case yields "无" (none); for
         * example, after setApprovalOpinion("") this returns "无", and the empty string cannot be
         * read back.
         */
        public String getApprovalOpinion() {
            if (TextUtils.isEmpty(approvalOpinion)) {
                return "无";
            }
            return approvalOpinion;
        }

        public Integer getApprovalStatus() {
            return approvalStatus;
        }

        public String getApprovalTime() {
            return approvalTime;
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

        public String getUserId() {
            return userId;
        }

        /**
         * Same rule as the opinion getter: a null or empty name reads back as "管理员"
         * (administrator), so callers cannot tell an unset name from one stored with that text.
         */
        public String getUserName() {
            if (TextUtils.isEmpty(userName)) {
                return "管理员";
            }
            return userName;
        }

        public void setAccountId(Integer accountId) {
            this.accountId = accountId;
        }

        /**
         * Stores the raw value, including null or empty, and leaves the placeholder to the getter.
         */
        public void setApprovalOpinion(String approvalOpinion) {
            this.approvalOpinion = approvalOpinion;
        }

        public void setApprovalStatus(Integer approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public void setApprovalTime(String approvalTime) {
            this.approvalTime = approvalTime;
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

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this record.
     */
    public List<String> getAccountAttach() {
        return accountAttach;
    }

    public BigDecimal getAccountMoney() {
        return accountMoney;
    }

    public Integer getAccountPayType() {
        return accountPayType;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public Integer getAccountType() {
        return accountType;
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

    public String getIsApproval() {
        return isApproval;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    /**
     * Also returns the live list held by the record, not a copy.
     */
    public List<YiJianListModel> getQmdAccountApprovals() {
        return qmdAccountApprovals;
    }

    public Integer getQmdAccountFlowId() {
        return qmdAccountFlowId;
    }

    public Integer getQmdApprovalStatus() {
        return qmdApprovalStatus;
    }

    public Integer getQmdCashOutId() {
        return qmdCashOutId;
    }

    /**
     * May return null; unboxing it, as in double d = getQmdUserBalance(), then throws
     * NullPointerException.
     */
    public Double getQmdUserBalance() {
        return qmdUserBalance;
    }

    public String getQmdUserId() {
        return qmdUserId;
    }

    public String getQmdUserName() {
        return qmdUserName;
    }

    public Integer getQmdUserType() {
        return qmdUserType;
    }

    public Integer getQmdWriteOffStatus() {
        return qmdWriteOffStatus;
    }

    public Integer getRecordType() {
        return recordType;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list are visible here too.
     */
    public void setAccountAttach(List<String> accountAttach) {
        this.accountAttach = accountAttach;
    }

    public void setAccountMoney(BigDecimal accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setAccountPayType(Integer accountPayType) {
        this.accountPayType = accountPayType;
    }

    public void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }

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

    public void setIsApproval(String isApproval) {
        this.isApproval = isApproval;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setQmdAccountApprovals(List<YiJianListModel> qmdAccountApprovals) {
        this.qmdAccountApprovals = qmdAccountApprovals;
    }

    public void setQmdAccountFlowId(Integer qmdAccountFlowId) {
        this.qmdAccountFlowId = qmdAccountFlowId;
    }

    public void setQmdApprovalStatus(Integer qmdApprovalStatus) {
        this.qmdApprovalStatus = qmdApprovalStatus;
    }

    public void setQmdCashOutId(Integer qmdCashOutId) {
        this.qmdCashOutId = qmdCashOutId;
    }

    public void setQmdUserBalance(Double qmdUserBalance) {
        this.qmdUserBalance = qmdUserBalance;
    }

    public void setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
    }

    public void setQmdUserName(String qmdUserName) {
        this.qmdUserName = qmdUserName;
    }

    public void setQmdUserType(Integer qmdUserType) {
        this.qmdUserType = qmdUserType;
    }

    public void setQmdWriteOffStatus(Integer qmdWriteOffStatus) {
        this.qmdWriteOffStatus = qmdWriteOffStatus;
    }

    public void setRecordType(Integer recordType) {
        this.recordType = recordType;
    }

    /**
     * Only writes the flag; no other field changes with it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
