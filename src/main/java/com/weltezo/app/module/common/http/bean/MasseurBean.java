/*
 * Holds one page of records as plain mutable data: counters for total, size, current page and
 * pages, two flags, two untyped values, a list of nested RecordsBean entries and an untyped order
 * list. Every member is a private field with a public getter and setter and no logic, so nothing
 * is validated, derived or kept consistent between fields. Callers fill the bean through the
 * setters and read it back through the getters, in any order. Both the outer class and RecordsBean
 * implement Serializable, so every value placed in them must itself be serializable for
 * writeObject to succeed, including the lists and whatever sits in the Object-typed fields.
 */
package com.weltezo.app.module.common.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and bytes written before the change then fail to
 * deserialize with InvalidClassException. Only the implicit no-argument constructor exists, so
 * every field starts at its default: 0, false or null.
 */
public class MasseurBean implements Serializable {

    /**
     * Kept independently of size and pages. Setting total to 25 and size to 10 leaves pages at its
     * own value, 0 by default, not 3. Being an int, it cannot hold counts above Integer.MAX_VALUE.
     */
    private int total;
    private int size;
    /**
     * No range is enforced. Zero, negative values and values beyond pages are kept exactly as set.
     */
    private int current;
    /**
     * A primitive boolean, so it starts false and cannot represent an absent value. Its getter
     * uses the is prefix, which JavaBeans introspection maps back to the property name.
     */
    private boolean optimizeCountSql;
    /**
     * Typed Object, so any value, including null, is accepted. Callers must test with instanceof
     * before casting, since a wrong cast throws ClassCastException.
     */
    private Object countId;
    /**
     * Handled the same way as countId: it is null by default and its contents are unchecked.
     */
    private Object maxLimit;
    private boolean searchCount;
    /**
     * Stored as given and never computed. A caller that needs pages to equal total divided by
     * size, rounded up (25 and 10 giving 3), must set it itself.
     */
    private int pages;
    /**
     * Null until setRecords is called, so iterating the result of getRecords on a fresh bean
     * throws NullPointerException. An empty list and null are distinct states here.
     */
    private List<RecordsBean> records;
    /**
     * Because of the wildcard type, elements read through getOrders are only known as Object. No
     * element other than null can be added through that reference.
     */
    private List<?> orders;

    public int getTotal() {
        return total;
    }

    /**
     * Negative values are accepted, since no check keeps total at zero or above.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public Object getCountId() {
        return countId;
    }

    public void setCountId(Object countId) {
        this.countId = countId;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through the returned list are seen
     * by this bean and by anyone else holding the same list.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show through getRecords. The
     * list's runtime class must be serializable for the outer bean to serialize.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public List<?> getOrders() {
        return orders;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    /**
     * Static nested, so instances need no enclosing MasseurBean and carry no reference to one. It
     * is serialized with its own computed serialVersionUID, so changing fields here breaks
     * previously written bytes in the same way as for the outer class.
     */
    public static class RecordsBean implements Serializable {

        /**
         * id, uid and qmdUserId are Strings with no format checks. Compare them with equals,
         * because == tests reference identity.
         */
        private String id;
        private String uid;
        private String qmdUserId;
        /**
         * The int counters and status codes default to 0 when never set, and that default cannot
         * be told apart from an explicit 0.
         */
        private int serviceCount;
        private int authStatus;
        private String certImg;
        private int certStatus;
        private String idCard;
        /**
         * inRatio is untyped while outRatio is a primitive double. Arithmetic combining the two
         * needs an instanceof check and a cast or conversion on inRatio first.
         */
        private Object inRatio;
        private double outRatio;
        private Object platformId;
        private Object taxRate;
        private String workCity;
        private String workLocation;
        private String workAddress;
        /**
         * Longitude and latitude are kept as text. Numeric use needs parsing, for example with
         * Double.parseDouble, which throws NullPointerException on null and NumberFormatException
         * on non-numeric text.
         */
        private String workLon;
        private String workLat;
        /**
         * This field is an Object, not a boolean, so its accessors use get and set prefixes rather
         * than is. A value such as Boolean.TRUE must be cast before use.
         */
        private Object isOnline;
        private int workStatus;
        private String workTimes;
        private Object workPreTimes;
        private String workImg;
        private int workFlag;
        private String workIntro;
        private Object isCheck;
        private String avatar;
        private String nickName;
        private String trueName;
        private String workRegion;
        /**
         * Untyped, so whatever form the value arrives in is kept unchanged. No date conversion
         * happens in this class.
         */
        private Object dateOfBirth;
        private String phone;
        private String idCardExpires;
        private String wxNickName;
        private String gender;
        private String icImg;
        private int sourcePlatformId;
        /**
         * The times are plain Strings and no parsing is applied. Comparing them as strings orders
         * them correctly only if every value shares one fixed-width format.
         */
        private String createTime;
        private String updateTime;
        /**
         * Any object stored in these untyped fields must be serializable, or writeObject on the
         * enclosing bean fails with NotSerializableException.
         */
        private Object createBy;
        private Object updateBy;
        private Object sourceId;
        private Object inRatioUpgrade;
        private Object liftImg;
        private Object accountName;
        private String workProvince;
        private Object isSync;
        /**
         * The bank-related fields are untyped and null until set. Nothing links them to each
         * other, so any subset may be present.
         */
        private Object bankBranchCode;
        private Object bankOfDeposit;
        private Object bankBranch;
        private Object settlementAccount;
        private Object inRatioAdd;
        private Object whetherTax;
        private Object businessQualification;
        private Object businessQualificationScript;
        private Object sourceType;
        private Object certImgScript;
        private Object workLong;
        private Object pics;
        private Object sourceName;
        private Object workTimeIsCopy;
        /**
         * isShare and isShareBtn are Strings rather than booleans, so a check must compare text
         * with equals. Because the setters accept anything, both null and unexpected text are
         * possible.
         */
        private String isShare;
        private String isShareBtn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getQmdUserId() {
            return qmdUserId;
        }

        public void setQmdUserId(String qmdUserId) {
            this.qmdUserId = qmdUserId;
        }

        public int getServiceCount() {
            return serviceCount;
        }

        public void setServiceCount(int serviceCount) {
            this.serviceCount = serviceCount;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getCertImg() {
            return certImg;
        }

        public void setCertImg(String certImg) {
            this.certImg = certImg;
        }

        public int getCertStatus() {
            return certStatus;
        }

        public void setCertStatus(int certStatus) {
            this.certStatus = certStatus;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public Object getInRatio() {
            return inRatio;
        }

        public void setInRatio(Object inRatio) {
            this.inRatio = inRatio;
        }

        /**
         * Returns 0.0 when never set, which is indistinguishable from a real zero.
         */
        public double getOutRatio() {
            return outRatio;
        }

        /**
         * Accepts any double without checks, including NaN, infinities and negative values.
         */
        public void setOutRatio(double outRatio) {
            this.outRatio = outRatio;
        }

        public Object getPlatformId() {
            return platformId;
        }

        public void setPlatformId(Object platformId) {
            this.platformId = platformId;
        }

        public Object getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(Object taxRate) {
            this.taxRate = taxRate;
        }

        public String getWorkCity() {
            return workCity;
        }

        public void setWorkCity(String workCity) {
            this.workCity = workCity;
        }

        public String getWorkLocation() {
            return workLocation;
        }

        public void setWorkLocation(String workLocation) {
            this.workLocation = workLocation;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public String getWorkLon() {
            return workLon;
        }

        public void setWorkLon(String workLon) {
            this.workLon = workLon;
        }

        public String getWorkLat() {
            return workLat;
        }

        public void setWorkLat(String workLat) {
            this.workLat = workLat;
        }

        /**
         * Returns null when never set, so unboxing the result directly after a cast would throw
         * NullPointerException.
         */
        public Object getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(Object isOnline) {
            this.isOnline = isOnline;
        }

        public int getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(int workStatus) {
            this.workStatus = workStatus;
        }

        public String getWorkTimes() {
            return workTimes;
        }

        public void setWorkTimes(String workTimes) {
            this.workTimes = workTimes;
        }

        public Object getWorkPreTimes() {
            return workPreTimes;
        }

        public void setWorkPreTimes(Object workPreTimes) {
            this.workPreTimes = workPreTimes;
        }

        public String getWorkImg() {
            return workImg;
        }

        public void setWorkImg(String workImg) {
            this.workImg = workImg;
        }

        public int getWorkFlag() {
            return workFlag;
        }

        public void setWorkFlag(int workFlag) {
            this.workFlag = workFlag;
        }

        public String getWorkIntro() {
            return workIntro;
        }

        public void setWorkIntro(String workIntro) {
            this.workIntro = workIntro;
        }

        public Object getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(Object isCheck) {
            this.isCheck = isCheck;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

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

        public String getWorkRegion() {
            return workRegion;
        }

        public void setWorkRegion(String workRegion) {
            this.workRegion = workRegion;
        }

        public Object getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(Object dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIdCardExpires() {
            return idCardExpires;
        }

        public void setIdCardExpires(String idCardExpires) {
            this.idCardExpires = idCardExpires;
        }

        public String getWxNickName() {
            return wxNickName;
        }

        public void setWxNickName(String wxNickName) {
            this.wxNickName = wxNickName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getIcImg() {
            return icImg;
        }

        public void setIcImg(String icImg) {
            this.icImg = icImg;
        }

        /**
         * Defaults to 0 because the field is primitive, unlike the nullable Object-typed
         * platformId.
         */
        public int getSourcePlatformId() {
            return sourcePlatformId;
        }

        /**
         * Stores the value without range checks, so negative ids are kept.
         */
        public void setSourcePlatformId(int sourcePlatformId) {
            this.sourcePlatformId = sourcePlatformId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getSourceId() {
            return sourceId;
        }

        public void setSourceId(Object sourceId) {
            this.sourceId = sourceId;
        }

        public Object getInRatioUpgrade() {
            return inRatioUpgrade;
        }

        public void setInRatioUpgrade(Object inRatioUpgrade) {
            this.inRatioUpgrade = inRatioUpgrade;
        }

        public Object getLiftImg() {
            return liftImg;
        }

        public void setLiftImg(Object liftImg) {
            this.liftImg = liftImg;
        }

        public Object getAccountName() {
            return accountName;
        }

        public void setAccountName(Object accountName) {
            this.accountName = accountName;
        }

        public String getWorkProvince() {
            return workProvince;
        }

        public void setWorkProvince(String workProvince) {
            this.workProvince = workProvince;
        }

        public Object getIsSync() {
            return isSync;
        }

        public void setIsSync(Object isSync) {
            this.isSync = isSync;
        }

        public Object getBankBranchCode() {
            return bankBranchCode;
        }

        public void setBankBranchCode(Object bankBranchCode) {
            this.bankBranchCode = bankBranchCode;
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

        public Object getSettlementAccount() {
            return settlementAccount;
        }

        public void setSettlementAccount(Object settlementAccount) {
            this.settlementAccount = settlementAccount;
        }

        public Object getInRatioAdd() {
            return inRatioAdd;
        }

        public void setInRatioAdd(Object inRatioAdd) {
            this.inRatioAdd = inRatioAdd;
        }

        public Object getWhetherTax() {
            return whetherTax;
        }

        public void setWhetherTax(Object whetherTax) {
            this.whetherTax = whetherTax;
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

        public Object getSourceType() {
            return sourceType;
        }

        public void setSourceType(Object sourceType) {
            this.sourceType = sourceType;
        }

        public Object getCertImgScript() {
            return certImgScript;
        }

        public void setCertImgScript(Object certImgScript) {
            this.certImgScript = certImgScript;
        }

        public Object getWorkLong() {
            return workLong;
        }

        public void setWorkLong(Object workLong) {
            this.workLong = workLong;
        }

        /**
         * Returns the untyped value as stored. Callers must check its runtime type before casting.
         */
        public Object getPics() {
            return pics;
        }

        public void setPics(Object pics) {
            this.pics = pics;
        }

        public Object getSourceName() {
            return sourceName;
        }

        public void setSourceName(Object sourceName) {
            this.sourceName = sourceName;
        }

        public Object getWorkTimeIsCopy() {
            return workTimeIsCopy;
        }

        public void setWorkTimeIsCopy(Object workTimeIsCopy) {
            this.workTimeIsCopy = workTimeIsCopy;
        }

        /**
         * Returns the raw string as stored, or null when it was never set.
         */
        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public String getIsShareBtn() {
            return isShareBtn;
        }

        /**
         * Stores the text unchanged. No trimming or case normalization is applied, so "Y" and "y"
         * remain different values.
         */
        public void setIsShareBtn(String isShareBtn) {
            this.isShareBtn = isShareBtn;
        }
    }
}
