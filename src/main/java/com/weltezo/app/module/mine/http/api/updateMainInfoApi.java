/*
 * Describes one HTTP request for the com.hjq.http client. getApi supplies the endpoint path and
 * getType supplies the body encoding. The private fields, filled through the setters, hold the
 * values that request carries. No method does more than return or store one field, so a caller
 * sets the fields it needs and then passes the object to the client. Two nested classes complete
 * it: an empty parameter holder and a Bean that adds nothing to BaseEmptyBean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

import java.util.List;

public class updateMainInfoApi implements IRequestApi, IRequestType {

    /**
     * Returns a fixed relative path with no scheme or host, so the same endpoint is used whatever
     * the field values are.
     */
    @Override
    public String getApi() {
        return "api/coach/updateMassagistApprove";
    }

    /**
     * Returning BodyType.JSON tells the client to send the body as a JSON document instead of form
     * fields, so nested values such as the lists and params can keep their structure.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }


    /**
     * Every int field starts at 0, so one a caller never sets still holds 0 and cannot be told
     * apart from a deliberate 0.
     */
    private int id;
    private String qmdMassagistId;
    private int deptId;
    private String gender;
    private String trueName;
    private String avatar;
    private int sourcePlatformId;
    private int cityId;
    private int approveStatus;
    private String accountName;
    private String bankOfDeposit;
    private String bankBranch;
    private String bankBranchCode;
    private String settlementAccount;
    private String createTime;
    private String refuseRemark;
    private String workLong;
    private String workAddress;
    private String idCard;
    private String idCardExpires;
    private String businessQualificationScript;
    private String updateTime;
    private int isSelfDrivingOrder;
    private int pageNum;
    private int pageSize;
    private int platformId;
    private int delFlag;
    /**
     * pics is a single String while icImgs and certImgScripts are lists; this class neither splits
     * pics into a list nor joins the lists into a string.
     */
    private String pics;
    /**
     * Each list setter stores the caller's list reference, not a copy, so changes the caller makes
     * to that list after setting it are seen through this object until it is used.
     */
    private List<String> icImgs;
    private List<String> certImgScripts;
    /**
     * Stays null until setParams is called; a ParamsBean itself holds no values.
     */
    private ParamsBean params;

    /**
     * Every String and List field stays null until its setter runs.
     */
    private String updateBy;
    private String createBy;
    private String searchValue;
    private String sourceType;

    public String getAccountName() {
        return accountName;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankBranchCode() {
        return bankBranchCode;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public String getBusinessQualificationScript() {
        return businessQualificationScript;
    }

    public List<String> getCertImgScripts() {
        return certImgScripts;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getGender() {
        return gender;
    }

    public List<String> getIcImgs() {
        return icImgs;
    }

    public int getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardExpires() {
        return idCardExpires;
    }

    public int getIsSelfDrivingOrder() {
        return isSelfDrivingOrder;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getPics() {
        return pics;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getQmdMassagistId() {
        return qmdMassagistId;
    }

    public String getRefuseRemark() {
        return refuseRemark;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public String getSettlementAccount() {
        return settlementAccount;
    }

    public int getSourcePlatformId() {
        return sourcePlatformId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getWorkLong() {
        return workLong;
    }

    /**
     * Each setter stores its argument as given, with no range check, trimming or null handling, so
     * any validation has to happen before these calls.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * Any int is accepted here, since nothing in this class limits approveStatus to a set of
     * values.
     */
    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankBranchCode(String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public void setBankOfDeposit(String bankOfDeposit) {
        this.bankOfDeposit = bankOfDeposit;
    }

    public void setBusinessQualificationScript(String businessQualificationScript) {
        this.businessQualificationScript = businessQualificationScript;
    }

    public void setCertImgScripts(List<String> certImgScripts) {
        this.certImgScripts = certImgScripts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIcImgs(List<String> icImgs) {
        this.icImgs = icImgs;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardExpires(String idCardExpires) {
        this.idCardExpires = idCardExpires;
    }

    public void setIsSelfDrivingOrder(int isSelfDrivingOrder) {
        this.isSelfDrivingOrder = isSelfDrivingOrder;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Passing null clears params, and getParams then returns null.
     */
    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public void setQmdMassagistId(String qmdMassagistId) {
        this.qmdMassagistId = qmdMassagistId;
    }

    public void setRefuseRemark(String refuseRemark) {
        this.refuseRemark = refuseRemark;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void setSettlementAccount(String settlementAccount) {
        this.settlementAccount = settlementAccount;
    }

    public void setSourcePlatformId(int sourcePlatformId) {
        this.sourcePlatformId = sourcePlatformId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public void setWorkLong(String workLong) {
        this.workLong = workLong;
    }

    /**
     * Declares no members, so any instance of it carries no values.
     */
    public static class ParamsBean {

    }


    /**
     * Declares no members of its own, so it has exactly what BaseEmptyBean provides.
     */
    public static class Bean extends BaseEmptyBean {
    }

}
