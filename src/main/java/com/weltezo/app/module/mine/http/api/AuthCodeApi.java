/*
 * Describes a request to api/coach/verifyPhone that carries a code and a uuid, both set through
 * chainable setters that return this; a value that is never set stays null.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * <pre>
 *     desc   : 手机号验证码校验
 * </pre>
 */
public class AuthCodeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/coach/verifyPhone";
    }

    private String code;
    private String uuid;

    public AuthCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public AuthCodeApi setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

}
