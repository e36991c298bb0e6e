/*
 * Deprecated request to "code/checkout". It sends a phone number and a verification code, set
 * through chained setters, for the server to check whether the two match.
 */
package com.weltezo.app.module.login.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    @Description:  验证当前的手机号和验证码是否正确
 */
@Deprecated
public final class VerifyCodeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "code/checkout";
    }

    /** 原手机号码 */
    private String phone;
    /** 验证码 */
    private String code;

    public VerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public VerifyCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }


}
