/*
 * Queries pro/getVerifyPhoneStatus, which lies outside the api/ prefix used by the other requests,
 * with a phone number and platform id. It also defines a Bean for the verification reply.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class VerifyPhoneNumberApi implements IRequestApi {

    @Override
    public String getApi() {
        return "pro/getVerifyPhoneStatus";
    }

    private String phone;
    private String platformId;

    public VerifyPhoneNumberApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VerifyPhoneNumberApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    /**
     * isVerify is an int, so it reads 0 when the key is absent, while the String isRefresh stays
     * null.
     */
    public static class Bean {

        private String isRefresh;
        private int isVerify;

        public String getIsRefresh() {
            return isRefresh;
        }

        public int getIsVerify() {
            return isVerify;
        }

        public void setIsRefresh(String isRefresh) {
            this.isRefresh = isRefresh;
        }

        public void setIsVerify(int isVerify) {
            this.isVerify = isVerify;
        }
    }
}
