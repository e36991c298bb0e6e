// Stand-in for EasyHttp's IRequestType: how the body of a request is encoded.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    BodyType getType();
}
