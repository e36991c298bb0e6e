// Stand-in for EasyHttp's IRequestServer: base URL (host + path) and default body type of every request.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer extends IRequestType {

    String getHost();

    default String getPath() {
        return "";
    }

    @Override
    default BodyType getType() {
        return BodyType.FORM;
    }
}
