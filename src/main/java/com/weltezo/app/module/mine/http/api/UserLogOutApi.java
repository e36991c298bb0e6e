/*
 * Sends one id to api/coach/logOff; setId returns this, so the request is built in one chain.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 注销账号
 */
public class UserLogOutApi implements IRequestApi {

    private String id;

    public UserLogOutApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/logOff";
    }

}
