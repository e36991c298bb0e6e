/*
 * Points every request at AppConfig.getBaseUrl(), read again each time a host is needed.
 */
package com.weltezo.app.http.server;

import com.hjq.http.config.IRequestServer;

import app.config.AppConfig;

/**
 *    desc   : 服务器配置：接口地址取 AppConfig 的服务器地址
 */
public class RequestServer implements IRequestServer {

    @Override
    public String getHost() {
        return AppConfig.getBaseUrl();
    }
}
