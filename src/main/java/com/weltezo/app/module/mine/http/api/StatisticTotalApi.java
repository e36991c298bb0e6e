/*
 * Requests api/achievement/total, filtered by city and platform ids, and defines the single
 * summary type its response fills. Both filters are Integer, so one that is never set stays null
 * rather than 0. Each setter returns this for chaining.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class StatisticTotalApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/achievement/total";
    }
    private Integer configCityId;
    private Integer platformId;

    public StatisticTotalApi setConfigCityId(Integer configCityId) {
        this.configCityId = configCityId;
        return this;
    }

    public StatisticTotalApi setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    /**
     * Summary figures for the query; the field names double as the response keys they are filled
     * from.
     */
    public static class Bean {

        /**
         * Held as a String while the other income figures are double, so callers must parse it
         * before doing arithmetic.
         */
        private String addHourIncome;
        private double carFeeIncome;
        private double currentIncome;
        /**
         * integral and onlineTime are primitives, so a key missing from the response leaves them
         * at 0 rather than null.
         */
        private int integral;
        private int onlineTime;
        private double presentKpi;
        private double projectIncome;

        public String getAddHourIncome() {
                return addHourIncome;
            }

        public double getCarFeeIncome() {
                return carFeeIncome;
            }

        public double getCurrentIncome() {
                return currentIncome;
            }

        public int getIntegral() {
                return integral;
            }

        public int getOnlineTime() {
                return onlineTime;
            }

        public double getPresentKpi() {
                return presentKpi;
            }

        public double getProjectIncome() {
                return projectIncome;
            }

        public void setAddHourIncome(String addHourIncome) {
                this.addHourIncome = addHourIncome;
            }

        public void setCarFeeIncome(double carFeeIncome) {
                this.carFeeIncome = carFeeIncome;
            }

        public void setCurrentIncome(double currentIncome) {
                this.currentIncome = currentIncome;
            }

        public void setIntegral(int integral) {
                this.integral = integral;
            }

        public void setOnlineTime(int onlineTime) {
                this.onlineTime = onlineTime;
            }

        public void setPresentKpi(double presentKpi) {
                this.presentKpi = presentKpi;
            }

        public void setProjectIncome(double projectIncome) {
                this.projectIncome = projectIncome;
            }
    }
}
