/*
 * Requests a page of masseur records filtered by orderId and describes each returned record as
 * Bean. The request side holds three strings that are sent as parameters to a fixed path, each set
 * through a chained setter. The response side is a plain data holder: the JSON parser fills its
 * fields, and its accessors only read or overwrite them. MasseurListAdapter takes a list of these
 * Beans and reads the nickname from each.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;

public class MassagistListApi implements IRequestApi {
    private String orderId;
    public MassagistListApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Paging is kept as text: the first page is "1", the next page is requested by setting "2",
     * and the page size stays "20" unless changed.
     */
    private String pageNum ="1";

    public MassagistListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    private String pageSize="20";

    public MassagistListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        // The trailing slash is part of the fixed path and nothing is appended to it; all
        // filtering travels in the parameters.
        return "api/coach/getMassagist/";
    }



    /**
     * Each instance mirrors one record of the response. Fields declared as Object take whatever
     * JSON value arrives, which may be a string, a number, a nested structure or null, so a reader
     * must test the runtime type before casting. Fields declared as int or double hold 0 when the
     * response leaves them unset, so a zero there cannot be told apart from a missing value.
     */
    public static class Bean{

        private String id;
        private String avatar;
        /**
         * nickName and trueName are kept separately, and either may be null; only nickName feeds
         * the masseur list rows.
         */
        private String nickName;
        private String trueName;
        private String phone;
        private Object createBy;
        /**
         * createTime and updateTime are kept as unparsed strings, so sorting or comparing them as
         * times needs parsing by the caller.
         */
        private String createTime;
        private Object updateBy;
        private String updateTime;
        private String certImg;
        private Object certImgScript;
        /**
         * The work coordinates are strings, so numeric use needs parsing. For example,
         * Double.parseDouble("31.2") gives 31.2, while a null value throws NullPointerException
         * and non-numeric text throws NumberFormatException.
         */
        private String workLat;
        private String workLon;
        private String workRegion;
        private String workCity;
        private String workProvince;
        private String workAddress;
        private String qmdUserId;
        /**
         * certStatus and authStatus are primitive ints, and this class does not interpret their
         * codes anywhere.
         */
        private int certStatus;
        private Object bankOfDeposit;
        private Object bankBranch;
        private Object accountName;
        private Object taxRate;
        /**
         * dateOfBirth is an Object rather than a string, so its form depends on what the JSON
         * holds.
         */
        private Object dateOfBirth;
        private Object bankBranchCode;
        private Object businessQualification;
        private Object businessQualificationScript;
        private Object whetherTax;
        private int authStatus;
        private String isShare;
        private String gender;
        private String idCard;
        private String idCardExpires;
        private String icImg;
        private String uid;
        /**
         * inRatio is an untyped Object while outRatio is a double, so the two cannot be compared
         * directly. A Number in inRatio must first be converted, for example with doubleValue().
         */
        private Object inRatio;
        private double outRatio;
        private Object isCheck;
        private String workImg;
        private int workFlag;
        private int workStatus;
        private String workLocation;
        /**
         * massagistId is a separate string from id; nothing in this class links or checks the two.
         */
        private String massagistId;
        /**
         * workTimes is a single string, and any structure inside it is left to the reader.
         */
        private String workTimes;
        private int serviceCount;
        private String wxNickName;
        /**
         * sourcePlatformId is an int but platformId is an Object, so they need different handling
         * when read.
         */
        private int sourcePlatformId;
        private Object sourceType;
        private Object sourceId;
        private Object sourceName;
        private Object platformId;
        private Object isSync;
        private Object settlementAccount;
        private Object inRatioUpgrade;
        private Object inRatioAdd;
        private String workIntro;
        /**
         * workPreTimes and workTimeIsCopy are Objects, unlike the string workTimes, so a reader
         * handles them by runtime type.
         */
        private Object workPreTimes;
        private String isShareBtn;
        private Object workTimeIsCopy;
        private Object workLong;
        private Object isOnline;
        private Object liftImg;
        private Object pics;

        /**
         * Every accessor below reads or overwrites one field directly, with no validation,
         * conversion or copying; passing null to a setter simply stores null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * This is the value MasseurListAdapter passes through StringUtils to label each row.
         */
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns the raw parsed value, so check its type before casting, for example with
         * instanceof String. An unexpected JSON type otherwise fails with ClassCastException at
         * the cast.
         */
        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        /**
         * Returns the stored string as received; no date parsing happens here.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCertImg() {
            return certImg;
        }

        public void setCertImg(String certImg) {
            this.certImg = certImg;
        }

        public Object getCertImgScript() {
            return certImgScript;
        }

        public void setCertImgScript(Object certImgScript) {
            this.certImgScript = certImgScript;
        }

        /**
         * Returns the coordinate text unparsed; see the field note for parsing.
         */
        public String getWorkLat() {
            return workLat;
        }

        public void setWorkLat(String workLat) {
            this.workLat = workLat;
        }

        public String getWorkLon() {
            return workLon;
        }

        public void setWorkLon(String workLon) {
            this.workLon = workLon;
        }

        public String getWorkRegion() {
            return workRegion;
        }

        public void setWorkRegion(String workRegion) {
            this.workRegion = workRegion;
        }

        public String getWorkCity() {
            return workCity;
        }

        public void setWorkCity(String workCity) {
            this.workCity = workCity;
        }

        public String getWorkProvince() {
            return workProvince;
        }

        public void setWorkProvince(String workProvince) {
            this.workProvince = workProvince;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public String getQmdUserId() {
            return qmdUserId;
        }

        public void setQmdUserId(String qmdUserId) {
            this.qmdUserId = qmdUserId;
        }

        /**
         * Returns 0 when the response did not set the status.
         */
        public int getCertStatus() {
            return certStatus;
        }

        public void setCertStatus(int certStatus) {
            this.certStatus = certStatus;
        }

        public Object getBankOfDeposit() {
            return bankOfDeposit;
        }

        public void setBankOfDeposit(Object bankOfDeposit) {
            this.bankOfDeposit = bankOfDeposit;
        }

        public Object getBankBranch() {
            return bankBranch;
        }

        public void setBankBranch(Object bankBranch) {
            this.bankBranch = bankBranch;
        }

        public Object getAccountName() {
            return accountName;
        }

        public void setAccountName(Object accountName) {
            this.accountName = accountName;
        }

        /**
         * Returns an Object, so a numeric rate must be unwrapped from whatever type arrived.
         */
        public Object getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(Object taxRate) {
            this.taxRate = taxRate;
        }

        public Object getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(Object dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public Object getBankBranchCode() {
            return bankBranchCode;
        }

        public void setBankBranchCode(Object bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
        }

        public Object getBusinessQualification() {
            return businessQualification;
        }

        public void setBusinessQualification(Object businessQualification) {
            this.businessQualification = businessQualification;
        }

        public Object getBusinessQualificationScript() {
            return businessQualificationScript;
        }

        public void setBusinessQualificationScript(Object businessQualificationScript) {
            this.businessQualificationScript = businessQualificationScript;
        }

        public Object getWhetherTax() {
            return whetherTax;
        }

        public void setWhetherTax(Object whetherTax) {
            this.whetherTax = whetherTax;
        }

        /**
         * Has the same default as getCertStatus: it returns 0 both for an explicit zero and for an
         * absent value.
         */
        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getIdCardExpires() {
            return idCardExpires;
        }

        public void setIdCardExpires(String idCardExpires) {
            this.idCardExpires = idCardExpires;
        }

        public String getIcImg() {
            return icImg;
        }

        public void setIcImg(String icImg) {
            this.icImg = icImg;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Returned as an Object, unlike getOutRatio, so convert it before any arithmetic.
         */
        public Object getInRatio() {
            return inRatio;
        }

        public void setInRatio(Object inRatio) {
            this.inRatio = inRatio;
        }

        /**
         * Returns a primitive double, so an absent ratio reads as 0.0, not null.
         */
        public double getOutRatio() {
            return outRatio;
        }

        public void setOutRatio(double outRatio) {
            this.outRatio = outRatio;
        }

        public Object getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(Object isCheck) {
            this.isCheck = isCheck;
        }

        public String getWorkImg() {
            return workImg;
        }

        public void setWorkImg(String workImg) {
            this.workImg = workImg;
        }

        /**
         * getWorkFlag and getWorkStatus return ints whose values this class does not interpret;
         * absent values read as 0.
         */
        public int getWorkFlag() {
            return workFlag;
        }

        public void setWorkFlag(int workFlag) {
            this.workFlag = workFlag;
        }

        public int getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(int workStatus) {
            this.workStatus = workStatus;
        }

        public String getWorkLocation() {
            return workLocation;
        }

        public void setWorkLocation(String workLocation) {
            this.workLocation = workLocation;
        }

        public String getMassagistId() {
            return massagistId;
        }

        public void setMassagistId(String massagistId) {
            this.massagistId = massagistId;
        }

        public String getWorkTimes() {
            return workTimes;
        }

        public void setWorkTimes(String workTimes) {
            this.workTimes = workTimes;
        }

        /**
         * An absent count reads as 0.
         */
        public int getServiceCount() {
            return serviceCount;
        }

        public void setServiceCount(int serviceCount) {
            this.serviceCount = serviceCount;
        }

        public String getWxNickName() {
            return wxNickName;
        }

        public void setWxNickName(String wxNickName) {
            this.wxNickName = wxNickName;
        }

        /**
         * Returns a primitive int; compare with getPlatformId, which returns an Object.
         */
        public int getSourcePlatformId() {
            return sourcePlatformId;
        }

        public void setSourcePlatformId(int sourcePlatformId) {
            this.sourcePlatformId = sourcePlatformId;
        }

        public Object getSourceType() {
            return sourceType;
        }

        public void setSourceType(Object sourceType) {
            this.sourceType = sourceType;
        }

        public Object getSourceId() {
            return sourceId;
        }

        public void setSourceId(Object sourceId) {
            this.sourceId = sourceId;
        }

        public Object getSourceName() {
            return sourceName;
        }

        public void setSourceName(Object sourceName) {
            this.sourceName = sourceName;
        }

        public Object getPlatformId() {
            return platformId;
        }

        public void setPlatformId(Object platformId) {
            this.platformId = platformId;
        }

        /**
         * Holds whatever JSON type the response used, so test the runtime type before using it as
         * a flag.
         */
        public Object getIsSync() {
            return isSync;
        }

        public void setIsSync(Object isSync) {
            this.isSync = isSync;
        }

        public Object getSettlementAccount() {
            return settlementAccount;
        }

        public void setSettlementAccount(Object settlementAccount) {
            this.settlementAccount = settlementAccount;
        }

        public Object getInRatioUpgrade() {
            return inRatioUpgrade;
        }

        public void setInRatioUpgrade(Object inRatioUpgrade) {
            this.inRatioUpgrade = inRatioUpgrade;
        }

        /**
         * Like getInRatio and getInRatioUpgrade, this returns an Object, and none of the three is
         * combined with another inside this class.
         */
        public Object getInRatioAdd() {
            return inRatioAdd;
        }

        public void setInRatioAdd(Object inRatioAdd) {
            this.inRatioAdd = inRatioAdd;
        }

        public String getWorkIntro() {
            return workIntro;
        }

        public void setWorkIntro(String workIntro) {
            this.workIntro = workIntro;
        }

        public Object getWorkPreTimes() {
            return workPreTimes;
        }

        public void setWorkPreTimes(Object workPreTimes) {
            this.workPreTimes = workPreTimes;
        }

        /**
         * isShareBtn and isShare are strings, not booleans, so any check must compare against the
         * exact text the response sends.
         */
        public String getIsShareBtn() {
            return isShareBtn;
        }

        public void setIsShareBtn(String isShareBtn) {
            this.isShareBtn = isShareBtn;
        }

        public Object getWorkTimeIsCopy() {
            return workTimeIsCopy;
        }

        public void setWorkTimeIsCopy(Object workTimeIsCopy) {
            this.workTimeIsCopy = workTimeIsCopy;
        }

        public Object getWorkLong() {
            return workLong;
        }

        public void setWorkLong(Object workLong) {
            this.workLong = workLong;
        }

        public Object getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(Object isOnline) {
            this.isOnline = isOnline;
        }

        public Object getLiftImg() {
            return liftImg;
        }

        public void setLiftImg(Object liftImg) {
            this.liftImg = liftImg;
        }

        /**
         * Like the other Object fields, this returns the raw parsed value, which may be null when
         * the response omits it.
         */
        public Object getPics() {
            return pics;
        }

        public void setPics(Object pics) {
            this.pics = pics;
        }
    }

}
