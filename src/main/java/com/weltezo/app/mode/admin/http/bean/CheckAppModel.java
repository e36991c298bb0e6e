/*
 * Carries one account record, with its amount, type codes, business link, approval and write-off
 * status, and user details, plus a local selected flag. Every field is a String, BigDecimal,
 * Integer, Double or boolean, so Java serialization covers the whole object. The getters and
 * setters only read and write fields, with no checks or conversions, so null, format and range
 * rules rest with whoever fills the object.
 */
package com.weltezo.app.mode.admin.http.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class CheckAppModel implements Serializable {
    /**
     * The amount is an exact BigDecimal while qmdUserBalance is a Double, so comparing or adding
     * the two needs an explicit conversion, for example BigDecimal.valueOf on the Double.
     */
    private BigDecimal accountMoney;
    private String accountPayType;
    /**
     * Times are kept as raw strings, and nothing here parses or checks their format.
     */
    private String accountTime;
    /**
     * The numeric codes are boxed Integers and can be null when a value is absent. Unboxing one
     * into an int, as in a switch or an == test against an int, would then throw
     * NullPointerException.
     */
    private Integer accountType;
    private String businessDescription;
    private Integer businessId;
    private Integer businessType;
    private Integer businessTypeSub;
    private String createBy;
    private String createTime;
    private Integer id;
    /**
     * isApproval is a String, not a Boolean, so it must be compared as text. Its getter is
     * getIsApproval rather than a boolean-style accessor.
     */
    private String isApproval;
    private Integer platformId;
    private Integer qmdApprovalStatus;
    /**
     * Double holds binary floating point, so a value such as 0.1 is not stored exactly. Round it
     * or convert it before showing it next to the BigDecimal amount.
     */
    private Double qmdUserBalance;
    private String qmdUserId;
    private String qmdUserName;
    private Integer qmdUserType;
    private Integer qmdWriteOffStatus;
    private Integer recordType;
    /**
     * selected is the only primitive field, so it is never null and starts false in a new
     * instance. Unlike the other fields it is not a record value, and it is kept through
     * serialization because it is not transient.
     */
    private boolean selected;

    public BigDecimal getAccountMoney() {
        return this.accountMoney;
    }

    public String getAccountPayType() {
        return this.accountPayType;
    }

    public String getAccountTime() {
        return this.accountTime;
    }

    public Integer getAccountType() {
        return this.accountType;
    }

    public String getBusinessDescription() {
        return this.businessDescription;
    }

    public Integer getBusinessId() {
        return this.businessId;
    }

    public Integer getBusinessType() {
        return this.businessType;
    }

    public Integer getBusinessTypeSub() {
        return this.businessTypeSub;
    }

    public String getCreateBy() {
        return this.createBy;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Integer getId() {
        return this.id;
    }

    public String getIsApproval() {
        return this.isApproval;
    }

    public Integer getPlatformId() {
        return this.platformId;
    }

    public Integer getQmdApprovalStatus() {
        return this.qmdApprovalStatus;
    }

    public Double getQmdUserBalance() {
        return this.qmdUserBalance;
    }

    public String getQmdUserId() {
        return this.qmdUserId;
    }

    public String getQmdUserName() {
        return this.qmdUserName;
    }

    public Integer getQmdUserType() {
        return this.qmdUserType;
    }

    public Integer getQmdWriteOffStatus() {
        return this.qmdWriteOffStatus;
    }

    public Integer getRecordType() {
        return this.recordType;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see the property as selected.
     */
    public boolean isSelected() {
        return this.selected;
    }

    public void setAccountMoney(BigDecimal accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setAccountPayType(String accountPayType) {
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

    public void setQmdApprovalStatus(Integer qmdApprovalStatus) {
        this.qmdApprovalStatus = qmdApprovalStatus;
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
     * Only this object's flag changes, and no other record's selection is touched here.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
