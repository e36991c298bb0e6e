/*
 * Names the parameterless request api/coach/customerService; its nested CustomerServiceBean is the
 * only part with state and holds the single phone string of the reply.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 平台客服电话
 */
public class CustomerServiceApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/coach/customerService";
    }

    public static class CustomerServiceBean {

        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
