// Stand-in for EasyHttp's IRequestApi: the path of one endpoint; the object's fields are the parameters.
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
