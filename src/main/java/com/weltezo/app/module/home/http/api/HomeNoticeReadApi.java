/*
 * Calls api/notice/read. The class declares no fields, so it sends no parameters, and the reply
 * maps to an empty bean.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

/**
 * 消息读取状态
 */
public class HomeNoticeReadApi implements IRequestApi {


    @Override
    public String getApi() {
        return "api/notice/read";
    }


    /**
     * 消息读取状态
     */
    public static class Bean extends BaseEmptyBean {
    }
}
