/*
 * Builds the login call to "api/callback/sms". Phone, captcha, password, role code, device id and
 * uuid are set through chained setters and sent as the request's parameters. Bean models the
 * reply: user id, access token, token lifetime, an admin flag and the whitelist flag.
 */
package com.weltezo.app.module.login.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

/**
 *    @Description:  登录
 */

public final class LoginApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        return "api/callback/sms";
    }

    /** 手机号码 */
    private String phone;
    /** 验证码 */
    private String captcha;
    /** 密码 */
    private String password;
    /** 角色 */
    private String roleCode;
    /** 设备Id */
    private String imei;
    private String uuid;


    @Override
    public BodyType getType() {
        // Returning BodyType.JSON makes the library encode this request's body as JSON; the other
        // requests here leave the body type to the library's default.
        return BodyType.JSON;
    }

    /**
     * roleCode is the only request field with a getter, so it is the one value callers can read
     * back after building the request.
     */
    public String getRoleCode() {
        return roleCode;
    }


    public LoginApi setCaptcha(String captcha) {
        this.captcha = captcha;
        return this;
    }

    public LoginApi setImei(String imei) {
        this.imei = imei;
        return this;
    }


    public LoginApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public LoginApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }


    public LoginApi setRoleCode(String roleCode) {
        this.roleCode = roleCode;
        return this;
    }

    public LoginApi setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Declared as an inner class rather than a static nested one, so creating a Bean requires an
     * enclosing LoginApi instance.
     */
    public final class Bean implements Serializable {

        private String id;
        private String access_token;//  token
        /**
         * A boxed Integer stays null when no value is set, and unboxing it into an int would then
         * throw a NullPointerException.
         */
        private Integer expires_in;//  token有效期
        /**
         * A primitive int, so it reads as 0 when no value is set.
         */
        private int is_admin;

        // 是否是白名单用户
        private boolean isWhiteLogin;

        public String getAccess_token() {
            return access_token;
        }

        public Integer getExpires_in() {
            return expires_in;
        }

        public String getId() {
            return id;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public boolean isWhiteLogin() {
            return isWhiteLogin;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setExpires_in(Integer expires_in) {
            this.expires_in = expires_in;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_admin(int is_admin) {
            this.is_admin = is_admin;
        }

        public void setWhiteLogin(boolean whiteLogin) {
            isWhiteLogin = whiteLogin;
        }
    }
}
