/*
 * Sends an optional platform id, an optional config city id and an order time number to the
 * achievement share detail path. The returned revenue and chargeback amounts are read into Bean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class ProfitSumApi implements IRequestApi {

    /**
     * Boxed, so platformId and configCityId can stay null when unset, while orderTimeNum always
     * has a value, 0 unless set.
     */
    private Integer platformId;
    private int orderTimeNum;
    private Integer configCityId;

    public int getOrderTimeNum() {
        return orderTimeNum;
    }


    public ProfitSumApi setConfigCityId(Integer configCityId) {
        this.configCityId = configCityId;
        return this;
    }

    /**
     * Returns void, unlike the other two setters, so it cannot sit inside a chain; call it as its
     * own statement.
     */
    public void setOrderTimeNum(int orderTimeNum) {
        this.orderTimeNum = orderTimeNum;
    }

    public ProfitSumApi setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    /**
     * ProfitDetailApi appends an order id to this same path; this request instead sends its
     * filters as parameters.
     */
    @Override
    public String getApi() {
        return "api/achievement/shareDetail";
    }

    /**
     * Unlike the beans in PlatNoticeStatusApi and PlatformListApi, this Bean does not extend
     * BaseEmptyBean, so it holds only these values.
     */
    public static class Bean {

        /**
         * Amounts are doubles that read 0.0 when absent; binary doubles cannot hold every decimal
         * exactly, so 0.1 + 0.2 gives 0.30000000000000004, and displayed sums need rounding.
         */
        private double carFeeRevenue;

        private double channelChargebacks;

        private double depositChargebacks;

        private double otherRevenue;

        /**
         * The only non-numeric field, kept as the raw string from the response.
         */
        private String period;
        private double projectRevenue;

        /**
         * Stored as received; nothing here recomputes it from the revenue and chargeback fields.
         */
        private double totalRevenue;

        private double couponDeduction;
        private double serviceFeeChargebacks;

        private double withdrawalFee;

        private double otherChargebacks;

        public double getCarFeeRevenue() {
            return carFeeRevenue;
        }

        public double getChannelChargebacks() {
            return channelChargebacks;
        }

        public double getCouponDeduction() {
            return couponDeduction;
        }

        public double getDepositChargebacks() {
            return depositChargebacks;
        }

        public double getOtherChargebacks() {
            return otherChargebacks;
        }

        public double getOtherRevenue() {
            return otherRevenue;
        }

        public String getPeriod() {
            return period;
        }

        public double getProjectRevenue() {
            return projectRevenue;
        }

        public double getServiceFeeChargebacks() {
            return serviceFeeChargebacks;
        }

        public double getTotalRevenue() {
            return totalRevenue;
        }

        public double getWithdrawalFee() {
            return withdrawalFee;
        }

        public void setCarFeeRevenue(double carFeeRevenue) {
            this.carFeeRevenue = carFeeRevenue;
        }

        public void setChannelChargebacks(double channelChargebacks) {
            this.channelChargebacks = channelChargebacks;
        }

        public void setCouponDeduction(double couponDeduction) {
            this.couponDeduction = couponDeduction;
        }

        public void setDepositChargebacks(double depositChargebacks) {
            this.depositChargebacks = depositChargebacks;
        }

        public void setOtherChargebacks(double otherChargebacks) {
            this.otherChargebacks = otherChargebacks;
        }

        public void setOtherRevenue(double otherRevenue) {
            this.otherRevenue = otherRevenue;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setProjectRevenue(double projectRevenue) {
            this.projectRevenue = projectRevenue;
        }

        public void setServiceFeeChargebacks(double serviceFeeChargebacks) {
            this.serviceFeeChargebacks = serviceFeeChargebacks;
        }

        public void setTotalRevenue(double totalRevenue) {
            this.totalRevenue = totalRevenue;
        }

        public void setWithdrawalFee(double withdrawalFee) {
            this.withdrawalFee = withdrawalFee;
        }
    }
}
