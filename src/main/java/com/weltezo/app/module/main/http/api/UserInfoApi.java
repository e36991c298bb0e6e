/*
 * Describes a request to the coach lookup endpoint by user id, with a user id set through a
 * chainable setter.
 */
package com.weltezo.app.module.main.http.api;

import com.hjq.http.config.IRequestApi;

public final class UserInfoApi implements IRequestApi {

    private String userId;

    /**
     * Returns this instance so calls can be chained.
     */
    public UserInfoApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/byUserId";
    }


}
