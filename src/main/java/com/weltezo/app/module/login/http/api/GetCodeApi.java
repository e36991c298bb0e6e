/*
 * Requests an SMS verification code from the "sms" endpoint for the phone number set through
 * setPhone. CodeBean models the reply: a numeric status code, a message, a uuid and a nested
 * WxData that holds an access token and an open id.
 */
package com.weltezo.app.module.login.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 *    @Description:      获取验证码
 */

public final class GetCodeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sms";
    }

    /** 手机号码 */
    private String phone;

    /**
     * Returns this, so the phone number can be set in the same expression that builds the request.
     */
    public GetCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Static nested class, so a CodeBean can be created without a GetCodeApi instance.
     * Serializable lets it travel in an Intent or Bundle.
     */
    public static final class CodeBean implements Serializable {

        private int code;
        /**
         * Stays null unless a value is set, so check getData() before reading its token or open
         * id.
         */
        private WxData data;
        private String msg;
        private String uuid;

        public int getCode() {
            return code;
        }

        public WxData getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public String getUuid() {
            return uuid;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(WxData data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public static class WxData {

            private String access_token;
            private String openId;

            public String getAccess_token() {
                return access_token;
            }

            public String getOpenId() {
                return openId;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }
        }
    }

}
