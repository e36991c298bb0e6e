/*
 * Describes the paged order history request at api/goodsOrder/list, with page number and size as
 * strings defaulting to "1" and "20". Bean models one order and nests QmdOrderGoodsDetailList for
 * its goods lines. HistoryOrderAdapter renders the order fields and hands the nested list to
 * HistoryOrderDetailListAdapter.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public class HistoryOrderApi implements IRequestApi {

    /**
     * Paging values are strings. Passing setPageNum("2") asks for the second page and keeps the
     * size of 20 unless setPageSize is also called.
     */
    private String pageNum = "1";
    private String pageSize = "20";

    @Override
    public String getApi() {
        return "api/goodsOrder/list";
    }


    public HistoryOrderApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public HistoryOrderApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * One order as shown in the history list. Every field is a boxed or reference type, so an
     * unset value stays null.
     */
    public final static class Bean {

        private String createTime;
        private Integer id;
        /**
         * Shown in the row with a yuan sign prefixed, so 25.5 reads as ￥25.5.
         */
        private Double payMoney;
        private Integer platformId;
        /**
         * HistoryOrderAdapter does not display this field; the row's platform text comes from the
         * first goods line instead.
         */
        private String platformName;
        private String qmdAddress;
        private String qmdOrderNo;
        /**
         * Compared as a string. "0" and "1" keep the confirm button and bottom bar visible, and
         * any other value shows the completed state with both hidden.
         */
        private String qmdOrderStatus;
        /**
         * The adapter reads this list's size before using its first element. The whole list then
         * becomes the data of the nested goods adapter.
         */
        private List<QmdOrderGoodsDetailList> qmdOrderGoodsDetailList;

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        public Double getPayMoney() {
            return payMoney;
        }

        public Integer getPlatformId() {
            return platformId;
        }

        public String getPlatformName() {
            return platformName;
        }

        public String getQmdAddress() {
            return qmdAddress;
        }

        public String getQmdOrderNo() {
            return qmdOrderNo;
        }

        public String getQmdOrderStatus() {
            return qmdOrderStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPayMoney(Double payMoney) {
            this.payMoney = payMoney;
        }

        public void setPlatformId(Integer platformId) {
            this.platformId = platformId;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public void setQmdAddress(String qmdAddress) {
            this.qmdAddress = qmdAddress;
        }

        public void setQmdOrderNo(String qmdOrderNo) {
            this.qmdOrderNo = qmdOrderNo;
        }

        public void setQmdOrderStatus(String qmdOrderStatus) {
            this.qmdOrderStatus = qmdOrderStatus;
        }

        public List<QmdOrderGoodsDetailList> getQmdOrderGoodsDetailList() {
            return qmdOrderGoodsDetailList;
        }

        public void setQmdOrderGoodsDetailList(List<QmdOrderGoodsDetailList> qmdOrderGoodsDetailList) {
            this.qmdOrderGoodsDetailList = qmdOrderGoodsDetailList;
        }

        /**
         * One goods line within an order, rendered by HistoryOrderDetailListAdapter.
         */
        public static class QmdOrderGoodsDetailList {

            private String createTime;
            /**
             * Printed as is through %s in the goods row.
             */
            private Double goodsMoney;
            /**
             * Held as a Double but shown truncated to an int, so 1.0 displays as x1.
             */
            private Double goodsNum;
            private Integer id;
            private Integer platformId;
            /**
             * The first line's value is used as the platform name in the order header.
             */
            private String platformName;
            private Integer qmdGoodsId;
            /**
             * Image reference handed to GlideUtils for the goods icon.
             */
            private String qmdGoodsImg;
            private String qmdGoodsName;
            /**
             * The goods row does not show this price; it displays goodsMoney instead.
             */
            private Double qmdGoodsPrice;
            private Integer qmdOrderGoodsId;

            public String getCreateTime() {
                return createTime;
            }

            public Double getGoodsMoney() {
                return goodsMoney;
            }

            public Double getGoodsNum() {
                return goodsNum;
            }

            public Integer getId() {
                return id;
            }

            public Integer getPlatformId() {
                return platformId;
            }

            public String getPlatformName() {
                return platformName;
            }

            public Integer getQmdGoodsId() {
                return qmdGoodsId;
            }

            public String getQmdGoodsImg() {
                return qmdGoodsImg;
            }

            public String getQmdGoodsName() {
                return qmdGoodsName;
            }

            public Double getQmdGoodsPrice() {
                return qmdGoodsPrice;
            }

            public Integer getQmdOrderGoodsId() {
                return qmdOrderGoodsId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGoodsMoney(Double goodsMoney) {
                this.goodsMoney = goodsMoney;
            }

            public void setGoodsNum(Double goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setPlatformId(Integer platformId) {
                this.platformId = platformId;
            }

            public void setPlatformName(String platformName) {
                this.platformName = platformName;
            }

            public void setQmdGoodsId(Integer qmdGoodsId) {
                this.qmdGoodsId = qmdGoodsId;
            }

            public void setQmdGoodsImg(String qmdGoodsImg) {
                this.qmdGoodsImg = qmdGoodsImg;
            }

            public void setQmdGoodsName(String qmdGoodsName) {
                this.qmdGoodsName = qmdGoodsName;
            }

            public void setQmdGoodsPrice(Double qmdGoodsPrice) {
                this.qmdGoodsPrice = qmdGoodsPrice;
            }

            public void setQmdOrderGoodsId(Integer qmdOrderGoodsId) {
                this.qmdOrderGoodsId = qmdOrderGoodsId;
            }
        }
    }
}
