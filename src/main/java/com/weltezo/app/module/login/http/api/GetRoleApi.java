/*
 * Asks "api/getLogRole" for the login roles tied to the phone number set through setPhone. The
 * setter returns this so it can be chained.
 */
package com.weltezo.app.module.login.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   :  根据手机号获取对应的登录角色或所有角色
 */

public class GetRoleApi implements IRequestApi {

    /** 手机号码 */
    private String phone;

    public GetRoleApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "api/getLogRole";
    }

}
