/*
 * Carries code, payPasswd and uuid to the pay-password update path; each setter stores one value
 * and returns this so the calls can be chained before the request is sent.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class ModifyPasswordApi implements IRequestApi {

    private String code, payPasswd, uuid;

    public ModifyPasswordApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ModifyPasswordApi setPayPasswd(String payPasswd) {
        this.payPasswd = payPasswd;
        return this;
    }

    public ModifyPasswordApi setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/updatePayPasswd";
    }
}
