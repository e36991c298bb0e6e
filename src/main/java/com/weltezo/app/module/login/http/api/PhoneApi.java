/*
 * Deprecated request to "user/phone". It carries the original number's area code, the original
 * number and a verification code, each set through a setter that returns this for chaining.
 */
package com.weltezo.app.module.login.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    @Description:  获取验证号码，切换手机号
 */
@Deprecated
public final class PhoneApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/phone";
    }

    /** 原手机号码区号 */
    private String preCode;
    /** 原手机号码 */
    private String phone;
    /** 验证码 */
    private String code;

    public PhoneApi setCode(String code) {
        this.code = code;
        return this;
    }

    public PhoneApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PhoneApi setPreCode(String preCode) {
        this.preCode = preCode;
        return this;
    }
}
