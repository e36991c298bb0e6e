/*
 * Sends a JSON-body call to api/coach/update carrying workTimes and workTimeIsCopy, both Strings
 * set by chained setters and null until set. Its reply type adds nothing to BaseEmptyBean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

public class WorkTimeApi implements IRequestApi, IRequestType {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
    /**
     * workTimeIsCopy is a string flag that is passed through unchanged.
     */
    private String workTimeIsCopy;
    private String workTimes;

    public WorkTimeApi setWorkTimeIsCopy(String workTimeIsCopy) {
        this.workTimeIsCopy = workTimeIsCopy;
        return this;
    }

    public WorkTimeApi setWorkTimes(String workTimes) {
        this.workTimes = workTimes;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/update";
    }

    public static class Bean extends BaseEmptyBean {
    }
}
