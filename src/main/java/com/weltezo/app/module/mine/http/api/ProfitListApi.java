/*
 * Describes one paged request to the achievement share-detail endpoint and the shape of the
 * per-order records it returns. The outer class holds the query: page number and size as strings,
 * plus optional platform, city and order-time filters. Callers set these through setters before
 * sending, and two getters read values back. Bean holds one order's share, charge and deduction
 * amounts and nests a ServiceBean. That ServiceBean groups three ServiceDetailBean blocks, each
 * with a list of ServiceNameMapBean lines. Beyond the outer class's null-to-zero platform getter,
 * the classes hold no logic beyond plain field access.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;
import java.util.Map;

/**
 * The request library takes the path from getApi, and the instance fields carry the query state.
 * Paging starts at page "1" with "20" rows unless the setters replace those values.
 */
public class ProfitListApi implements IRequestApi {

    /**
     * The page index is held as text, so moving to the next page means building the next string
     * yourself, for example "1" to "2". Nothing here checks that the value is numeric.
     */
    private String pageNum = "1";
    private String pageSize = "20";
    /**
     * Boxed so that "no platform chosen" can be null. getPlatformId folds that null into 0, so the
     * getter cannot tell an unset platform from an explicit 0.
     */
    private Integer platformId;
    /**
     * A primitive, so it is 0 until setOrderTimeNum is called. Unlike the other filters it has no
     * null state.
     */
    private int orderTimeNum;
    /**
     * Stays null unless setConfigCityId is called, and no getter in this class reads it back.
     */
    private Integer configCityId;

    public int getOrderTimeNum() {
        return orderTimeNum;
    }

    /**
     * Unboxing a null Integer would throw NullPointerException, so null is mapped to 0 first. For
     * example, never set gives 0, setPlatformId(4) gives 4, and a later setPlatformId(null) gives
     * 0 again.
     */
    public int getPlatformId() {
        return platformId == null ? 0 : platformId;
    }

    /**
     * Returns this so that filter setters can be chained, for example new
     * ProfitListApi().setPageNum("2").setPlatformId(1).setConfigCityId(5).
     */
    public ProfitListApi setConfigCityId(Integer configCityId) {
        this.configCityId = configCityId;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a chain. Call it as its own
     * statement on the instance.
     */
    public void setOrderTimeNum(int orderTimeNum) {
        this.orderTimeNum = orderTimeNum;
    }

    public ProfitListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    /**
     * The value is stored unchecked, null included, and replaces the default of "20".
     */
    public ProfitListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Passing null clears the filter, after which getPlatformId reports 0.
     */
    public ProfitListApi setPlatformId(Integer platformId) {
        this.platformId = platformId;
        return this;
    }

    /**
     * The request library joins this relative path to its base address. The path is fixed and does
     * not change with any of the filter fields.
     */
    @Override
    public String getApi() {
        return "api/achievement/shareDetailList";
    }

    /**
     * One row of the result. Money is held as doubles here, as floats in the maps and in
     * ServiceDetailBean, and as int or String in ServiceBean, so amounts compared across levels
     * need conversion.
     */
    public static class Bean {
        private String orderId;
        private String orderNo;
        private String qmdMassagistId;
        private int platformId;
        /**
         * No scaling happens in the accessors, so the value reads back exactly as it was set.
         */
        private double orderSharePercent;
        private double orderServiceShare;
        private double orderCarShare;
        private double massagistRevenueAfterDeduction;
        /**
         * Maps a name to an amount and is null until set, so check for null before iterating. The
         * Float values are boxed, so a null entry throws if unboxed to float. The same applies to
         * chargingDetailsVO.
         */
        private Map<String, Float> fareDetailsVO;
        private Map<String, Float> chargingDetailsVO;
        /**
         * Defaults to false. The getter keeps the field name isOpened while the setter is
         * setOpened, so tools that pair accessors by name see a property "opened" rather than the
         * field name.
         */
        private boolean isOpened;
        /**
         * Holds another Bean of the same type, so one record can nest a further record. It is null
         * by default and nothing limits the depth, so any walk down detailBean links must stop on
         * null.
         */
        private Bean detailBean;
        private String createTime;
        /**
         * Held as a double here, but the same name is an int in ServiceBean and a String in
         * ServiceDetailBean, so moving a value between levels needs conversion.
         */
        private double orderTotalMoney;
        private double carActualShare;
        private double totalActualSubtract;
        private double otherTotal;
        private double otherDeduction;
        private double otherRevenue;

        private int cityId;
        private double channelChargebacks;
        private double depositChargebacks;
        private double serviceFeeChargebacks;
        private double couponMoney;
        private double withdrawalFee;
        private double cashOutCommission;
        private int serviceTimeLong;
        private String completionTime;
        private double actualMoney;
        private double actualRevenue;
        private double shouldActualGetMoney;

        private String actualRevenueFormula;
        /**
         * Entry point to the nested breakdown. While it is null, none of the three detail blocks
         * below it can be reached.
         */
        private ServiceBean orderRevenueDetailVO;

        public double getActualMoney() {
            return actualMoney;
        }

        public double getActualRevenue() {
            return actualRevenue;
        }

        public String getActualRevenueFormula() {
            return actualRevenueFormula;
        }

        public double getCarActualShare() {
            return carActualShare;
        }

        public double getCashOutCommission() {
            return cashOutCommission;
        }

        public double getChannelChargebacks() {
            return channelChargebacks;
        }

        public Map<String, Float> getChargingDetailsVO() {
            return chargingDetailsVO;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public double getCouponMoney() {
            return couponMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDepositChargebacks() {
            return depositChargebacks;
        }

        public Bean getDetailBean() {
            return detailBean;
        }

        public Map<String, Float> getFareDetailsVO() {
            return fareDetailsVO;
        }

        public double getMassagistRevenueAfterDeduction() {
            return massagistRevenueAfterDeduction;
        }

        public double getOrderCarShare() {
            return orderCarShare;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public ServiceBean getOrderRevenueDetailVO() {
            return orderRevenueDetailVO;
        }

        public double getOrderServiceShare() {
            return orderServiceShare;
        }

        public double getOrderSharePercent() {
            return orderSharePercent;
        }

        public double getOrderTotalMoney() {
            return orderTotalMoney;
        }

        public double getOtherDeduction() {
            return otherDeduction;
        }

        public double getOtherRevenue() {
            return otherRevenue;
        }

        public double getOtherTotal() {
            return otherTotal;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getQmdMassagistId() {
            return qmdMassagistId;
        }

        public double getServiceFeeChargebacks() {
            return serviceFeeChargebacks;
        }

        public int getServiceTimeLong() {
            return serviceTimeLong;
        }

        public double getShouldActualGetMoney() {
            return shouldActualGetMoney;
        }

        public double getTotalActualSubtract() {
            return totalActualSubtract;
        }

        public double getWithdrawalFee() {
            return withdrawalFee;
        }

        /**
         * Returns the flag last given to setOpened, or false for a fresh Bean.
         */
        public boolean isOpened() {
            return isOpened;
        }

        public void setActualMoney(double actualMoney) {
            this.actualMoney = actualMoney;
        }

        public void setActualRevenue(double actualRevenue) {
            this.actualRevenue = actualRevenue;
        }

        public void setActualRevenueFormula(String actualRevenueFormula) {
            this.actualRevenueFormula = actualRevenueFormula;
        }

        public void setCarActualShare(double carActualShare) {
            this.carActualShare = carActualShare;
        }

        public void setCashOutCommission(double cashOutCommission) {
            this.cashOutCommission = cashOutCommission;
        }

        public void setChannelChargebacks(double channelChargebacks) {
            this.channelChargebacks = channelChargebacks;
        }

        public void setChargingDetailsVO(Map<String, Float> chargingDetailsVO) {
            this.chargingDetailsVO = chargingDetailsVO;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public void setCouponMoney(double couponMoney) {
            this.couponMoney = couponMoney;
        }

        /**
         * The parameter is named orderCreateTime, but the value is stored in createTime, the field
         * that getCreateTime returns.
         */
        public void setCreateTime(String orderCreateTime) {
            this.createTime = orderCreateTime;
        }

        public void setDepositChargebacks(double depositChargebacks) {
            this.depositChargebacks = depositChargebacks;
        }

        public void setDetailBean(Bean detailBean) {
            this.detailBean = detailBean;
        }

        public void setFareDetailsVO(Map<String, Float> fareDetailsVO) {
            this.fareDetailsVO = fareDetailsVO;
        }

        public void setMassagistRevenueAfterDeduction(double massagistRevenueAfterDeduction) {
            this.massagistRevenueAfterDeduction = massagistRevenueAfterDeduction;
        }

        public void setOpened(boolean opened) {
            isOpened = opened;
        }

        public void setOrderCarShare(double orderCarShare) {
            this.orderCarShare = orderCarShare;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderRevenueDetailVO(ServiceBean orderRevenueDetailVO) {
            this.orderRevenueDetailVO = orderRevenueDetailVO;
        }

        public void setOrderServiceShare(double orderServiceShare) {
            this.orderServiceShare = orderServiceShare;
        }

        public void setOrderSharePercent(double orderSharePercent) {
            this.orderSharePercent = orderSharePercent;
        }

        public void setOrderTotalMoney(double orderTotalMoney) {
            this.orderTotalMoney = orderTotalMoney;
        }

        public void setOtherDeduction(double otherDeduction) {
        }

        public void setOtherRevenue(double otherRevenue) {
        }

        public void setOtherTotal(double otherTotal) {
            this.otherTotal = otherTotal;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public void setQmdMassagistId(String qmdMassagistId) {
            this.qmdMassagistId = qmdMassagistId;
        }

        public void setServiceFeeChargebacks(double serviceFeeChargebacks) {
            this.serviceFeeChargebacks = serviceFeeChargebacks;
        }

        public void setServiceTimeLong(int serviceTimeLong) {
            this.serviceTimeLong = serviceTimeLong;
        }

        public void setShouldActualGetMoney(double shouldActualGetMoney) {
            this.shouldActualGetMoney = shouldActualGetMoney;
        }

        public void setTotalActualSubtract(double totalActualSubtract) {
            this.totalActualSubtract = totalActualSubtract;
        }

        public void setWithdrawalFee(double withdrawalFee) {
            this.withdrawalFee = withdrawalFee;
        }

        /**
         * Groups three detail blocks, for the first order, the upgrade and the clock, plus summary
         * strings for the order date and revenue. Each block can be null independently of the
         * others.
         */
        public static class ServiceBean {
            private ServiceDetailBean firstOrderDetail;
            private ServiceDetailBean upgradeDetails;
            private ServiceDetailBean clockDetails;
            private String orderCreateDate;
            private String totalRevenue;
            /**
             * Held as an int, so it cannot keep a fractional amount. Setting 99.5 requires a cast
             * at the caller, which drops the .5.
             */
            private int orderTotalMoney;
            private String revenueStr;

            public ServiceDetailBean getClockDetails() {
                return clockDetails;
            }

            public ServiceDetailBean getFirstOrderDetail() {
                return firstOrderDetail;
            }

            public String getOrderCreateDate() {
                return orderCreateDate;
            }

            public int getOrderTotalMoney() {
                return orderTotalMoney;
            }

            public String getRevenueStr() {
                return revenueStr;
            }

            public String getTotalRevenue() {
                return totalRevenue;
            }

            public ServiceDetailBean getUpgradeDetails() {
                return upgradeDetails;
            }

            public void setClockDetails(ServiceDetailBean clockDetails) {
                this.clockDetails = clockDetails;
            }

            public void setFirstOrderDetail(ServiceDetailBean firstOrderDetail) {
                this.firstOrderDetail = firstOrderDetail;
            }

            public void setOrderCreateDate(String orderCreateDate) {
                this.orderCreateDate = orderCreateDate;
            }

            public void setOrderTotalMoney(int orderTotalMoney) {
                this.orderTotalMoney = orderTotalMoney;
            }

            public void setRevenueStr(String revenueStr) {
                this.revenueStr = revenueStr;
            }

            public void setTotalRevenue(String totalRevenue) {
                this.totalRevenue = totalRevenue;
            }

            public void setUpgradeDetails(ServiceDetailBean upgradeDetails) {
                this.upgradeDetails = upgradeDetails;
            }

            /**
             * One block of service lines. The amounts are floats, while the total, count and share
             * percent are strings, so numeric use of those strings needs parsing, for example
             * Float.parseFloat("12.5").
             */
            public static class ServiceDetailBean {
                /**
                 * Null until set. Each element is one named service line with its own number and
                 * amount.
                 */
                private List<ServiceNameMapBean> serviceDetailList;
                private String orderTotalMoney;
                private String serviceNum;
                private String sharePercent;
                private String serviceDateTime;
                private float serviceMoney;
                private float revenue;
                /**
                 * Set explicitly to 0, which matches the float default, so a block with no coupon
                 * reads back 0.
                 */
                private float couponAmount = 0;

                public float getCouponAmount() {
                    return couponAmount;
                }

                public String getOrderTotalMoney() {
                    return orderTotalMoney;
                }

                public float getRevenue() {
                    return revenue;
                }

                public String getServiceDateTime() {
                    return serviceDateTime;
                }

                public List<ServiceNameMapBean> getServiceDetailList() {
                    return serviceDetailList;
                }

                public float getServiceMoney() {
                    return serviceMoney;
                }

                public String getServiceNum() {
                    return serviceNum;
                }

                public String getSharePercent() {
                    return sharePercent;
                }

                public void setCouponAmount(float couponAmount) {
                    this.couponAmount = couponAmount;
                }

                public void setOrderTotalMoney(String orderTotalMoney) {
                    this.orderTotalMoney = orderTotalMoney;
                }

                public void setRevenue(float revenue) {
                    this.revenue = revenue;
                }

                public void setServiceDateTime(String serviceDateTime) {
                    this.serviceDateTime = serviceDateTime;
                }

                public void setServiceDetailList(List<ServiceNameMapBean> serviceDetailList) {
                    this.serviceDetailList = serviceDetailList;
                }

                public void setServiceMoney(float serviceMoney) {
                    this.serviceMoney = serviceMoney;
                }

                public void setServiceNum(String serviceNum) {
                    this.serviceNum = serviceNum;
                }

                public void setSharePercent(String sharePercent) {
                    this.sharePercent = sharePercent;
                }

                /**
                 * The smallest unit of the breakdown: a service's number, name and amount.
                 */
                public static class ServiceNameMapBean {
                    private String serviceNum;
                    private String serviceName;
                    /**
                     * A double, while the enclosing block's serviceMoney is a float, so storing a
                     * sum of these amounts there narrows the total.
                     */
                    private double serviceMoney;

                    public double getServiceMoney() {
                        return serviceMoney;
                    }

                    public String getServiceName() {
                        return serviceName;
                    }

                    public String getServiceNum() {
                        return serviceNum;
                    }

                    public void setServiceMoney(double serviceMoney) {
                        this.serviceMoney = serviceMoney;
                    }

                    public void setServiceName(String serviceName) {
                        this.serviceName = serviceName;
                    }

                    public void setServiceNum(String serviceNum) {
                        this.serviceNum = serviceNum;
                    }
                }
            }
        }

    }
}
