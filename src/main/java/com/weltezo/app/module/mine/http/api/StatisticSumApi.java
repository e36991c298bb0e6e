/*
 * Builds a paged request for api/achievement/totalEachDay, filtered by city id and platform id,
 * and defines the per-day row type that its response is read into. Each setter returns this, so a
 * caller can chain them before sending. The class does not implement IRequestType, so the client's
 * default body type applies. The String paging fields start at page 1 and size 20.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class StatisticSumApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/achievement/totalEachDay";
    }

    private String pageNum = "1";
    private String pageSize = "20";
    /**
     * Integer rather than int, so a filter that is never set stays null instead of becoming 0.
     */
    private Integer configCityId;
    private Integer platformId;

    public StatisticSumApi setConfigCityId(Integer configCityId) {
        this.configCityId = configCityId;
        return this;
    }

    public StatisticSumApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public StatisticSumApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StatisticSumApi setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    /**
     * Holds one day's totals. Each field name is the response key that fills it, so spellings such
     * as finshDate and qmdMassagistId must be kept exactly as they are.
     */
    public static class Bean {

        private int addOnNum;
        private double carfareKpi;
        /**
         * Kept as the raw string from the response; any date parsing is left to the caller.
         */
        private String finshDate;
        private double orderKpi;
        private int orderNum;
        private double projectKpi;
        private String qmdMassagistId;
        /**
         * The primitive int and double fields read as 0 when their key is absent from the
         * response.
         */
        private int upgradeOrderNum;

        public int getAddOnNum() {
            return addOnNum;
        }

        public double getCarfareKpi() {
            return carfareKpi;
        }

        public String getFinshDate() {
            return finshDate;
        }

        public double getOrderKpi() {
            return orderKpi;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public double getProjectKpi() {
            return projectKpi;
        }

        public String getQmdMassagistId() {
            return qmdMassagistId;
        }

        public int getUpgradeOrderNum() {
            return upgradeOrderNum;
        }

        public void setAddOnNum(int addOnNum) {
            this.addOnNum = addOnNum;
        }

        public void setCarfareKpi(double carfareKpi) {
            this.carfareKpi = carfareKpi;
        }

        public void setFinshDate(String finshDate) {
            this.finshDate = finshDate;
        }

        public void setOrderKpi(double orderKpi) {
            this.orderKpi = orderKpi;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public void setProjectKpi(double projectKpi) {
            this.projectKpi = projectKpi;
        }

        public void setQmdMassagistId(String qmdMassagistId) {
            this.qmdMassagistId = qmdMassagistId;
        }

        public void setUpgradeOrderNum(int upgradeOrderNum) {
            this.upgradeOrderNum = upgradeOrderNum;
        }
    }
}
