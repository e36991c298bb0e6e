// Stand-in for EasyHttp's IRequestInterceptor: last look at the parameters and headers of each request.
package com.hjq.http.config;

import java.util.Map;

public interface IRequestInterceptor {

    void interceptArguments(IRequestApi api, Map<String, Object> params, Map<String, String> headers);
}
