/*
 * Builds a paged request for the withdrawal list and defines the row type for each listed
 * withdrawal. The page number and size are built into the URL path, while platformId goes out as a
 * parameter. Both paging fields are @HttpIgnore, so they appear only in the path and never twice.
 * Setters return this for chaining, and the Bean uses plain getters and setters filled from the
 * response by field name.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

//提现列表
public class WithdrawalListApi implements IRequestApi {


    @Override
    public String getApi() {

        // The defaults give api/coach/withdraw/1/20, and setPageNum("3") gives
        // api/coach/withdraw/3/20. Values are concatenated unchecked, so a null argument appears
        // in the path as the text null.
        return "api/coach/withdraw/" + pageNum + "/" + pageSie;
    }

    private String platformId;
    @HttpIgnore
    private String pageNum = "1";
    @HttpIgnore
    private String pageSie = "20";

    /**
     * Takes the page as a String because it is only spliced into the path.
     */
    public WithdrawalListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    /**
     * Sets the last path segment, the page size. Callers use this exact name, setPageSie.
     */
    public WithdrawalListApi setPageSie(String pageSie) {
        this.pageSie = pageSie;
        return this;
    }

    public WithdrawalListApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    /**
     * Holds one withdrawal record. The field names are the response keys, so renaming a field
     * breaks its mapping.
     */
    public static class Bean {

        /**
         * Money values are doubles, so sums computed from them carry floating-point rounding and
         * should be formatted before display.
         */
        private double accMoney;
        private String accountName;
        private String bankOfDeposit;
        /**
         * The primitive int and double fields read as 0 when their key is missing, so a stored 0
         * cannot be told apart from an absent value.
         */
        private int cityId;
        private String cityName;
        private String createBy;
        /**
         * createTime and updateTime stay strings; any date parsing happens in callers.
         */
        private String createTime;
        private int id;
        private double money;
        /**
         * nickName and updateBy are declared as Object, so their getters return whatever the
         * converter produced for those keys, possibly null. Check the runtime type before casting.
         */
        private Object nickName;
        private int platformId;
        private String platformName;
        private String qmdUserId;
        private int qmdUserType;
        private String settlementAccount;
        /**
         * status and type are raw strings from the response; nothing here maps them to fixed
         * values.
         */
        private String status;
        private double taxMoney;
        private double taxRate;
        private String type;
        private Object updateBy;
        private String updateTime;

        public double getAccMoney() {
            return accMoney;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getBankOfDeposit() {
            return bankOfDeposit;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public Object getNickName() {
            return nickName;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getPlatformName() {
            return platformName;
        }

        public String getQmdUserId() {
            return qmdUserId;
        }

        public int getQmdUserType() {
            return qmdUserType;
        }

        public String getSettlementAccount() {
            return settlementAccount;
        }

        public String getStatus() {
            return status;
        }

        public double getTaxMoney() {
            return taxMoney;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public String getType() {
            return type;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAccMoney(double accMoney) {
            this.accMoney = accMoney;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setBankOfDeposit(String bankOfDeposit) {
            this.bankOfDeposit = bankOfDeposit;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public void setQmdUserId(String qmdUserId) {
            this.qmdUserId = qmdUserId;
        }

        public void setQmdUserType(int qmdUserType) {
            this.qmdUserType = qmdUserType;
        }

        public void setSettlementAccount(String settlementAccount) {
            this.settlementAccount = settlementAccount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTaxMoney(double taxMoney) {
            this.taxMoney = taxMoney;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
