/*
 * Sends a JSON-body call to api/coach/updateStatus with a single workStatus string, set through a
 * chained setter. Its reply type adds nothing to BaseEmptyBean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

public class UserOnlineStatusApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
    /**
     * Passed through exactly as given and stays null until set.
     */
    private String workStatus;

    public UserOnlineStatusApi setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/updateStatus";
    }

    public static class Bean extends BaseEmptyBean {
    }
}
