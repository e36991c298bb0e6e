/*
 * Sends a JSON-body call to api/coach/editAvatar with one avatar string, set through a chained
 * setter. Its reply type adds nothing to BaseEmptyBean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

public class UpdateAvatarApi implements IRequestApi, IRequestType {

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
    private String avatar;

    public UpdateAvatarApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/editAvatar";
    }

    public static class Bean extends BaseEmptyBean {
    }
}
