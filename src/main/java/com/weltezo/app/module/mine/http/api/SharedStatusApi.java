/*
 * Sends a JSON-body call to api/coach/updateAgreeShare that has no fields, so it carries no values
 * of its own.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SharedStatusApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "api/coach/updateAgreeShare";
    }
}
