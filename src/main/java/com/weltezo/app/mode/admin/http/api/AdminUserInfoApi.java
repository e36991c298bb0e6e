/*
 * Request definition for the admin's user-info endpoint; its Bean holds the returned balance as
 * text.
 */
package com.weltezo.app.mode.admin.http.api;

import com.hjq.http.config.IRequestApi;

public class AdminUserInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/orderAdmin/userInfo";
    }

    public static class Bean {

        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
