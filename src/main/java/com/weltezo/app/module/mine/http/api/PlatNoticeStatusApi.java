/*
 * Builds the request to the notice read path, sending the id from the chainable setter as its only
 * parameter; Bean adds nothing to BaseEmptyBean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

public class PlatNoticeStatusApi implements IRequestApi {

    private String id;

    public PlatNoticeStatusApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "api/notice/read";
    }

    public static class Bean extends BaseEmptyBean {

    }
}
