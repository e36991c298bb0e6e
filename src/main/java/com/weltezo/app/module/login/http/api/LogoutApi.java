/*
 * Describes the "user/logout" request, which takes no parameters; the class is marked deprecated.
 */
package com.weltezo.app.module.login.http.api;

import com.hjq.http.config.IRequestApi;

/**
 *    @Description:  退出登录
 */

@Deprecated
public final class LogoutApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/logout";
    }
}
