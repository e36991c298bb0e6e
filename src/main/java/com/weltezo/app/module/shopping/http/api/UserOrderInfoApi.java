/*
 * Describes the request at api/goodsOrder/order, scoped by a platform id. Its Bean pairs a list of
 * goods, as CarGoodBean entries like those the cart adapters bind, with a CartUserInfo holding a
 * true name, phone and work address.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.module.shopping.http.bean.CarGoodBean;

import java.io.Serializable;
import java.util.List;

public class UserOrderInfoApi implements IRequestApi {

    private String platformId;

    @Override
    public String getApi() {
        return "api/goodsOrder/order";
    }

    public UserOrderInfoApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    public static class Bean {

        /**
         * Uses the same bean type that the cart adapters bind, so this list can be given to
         * CartGoodAdapter or CartGoodsListAdapter directly.
         */
        private List<CarGoodBean> goodsList;
        private CartUserInfo qmdMassagist;

        public List<CarGoodBean> getGoodsList() {
            return goodsList;
        }

        public CartUserInfo getQmdMassagist() {
            return qmdMassagist;
        }

        public void setGoodsList(List<CarGoodBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setQmdMassagist(CartUserInfo qmdMassagist) {
            this.qmdMassagist = qmdMassagist;
        }

        /**
         * Serializable, so the contact details can be placed in an Intent extra or a Bundle as one
         * object.
         */
        public static class CartUserInfo implements Serializable {

            private String phone;
            private String trueName;
            private String workAddress;

            public String getPhone() {
                return phone;
            }

            public String getTrueName() {
                return trueName;
            }

            public String getWorkAddress() {
                return workAddress;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setTrueName(String trueName) {
                this.trueName = trueName;
            }

            public void setWorkAddress(String workAddress) {
                this.workAddress = workAddress;
            }
        }
    }
}
