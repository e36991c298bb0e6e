/*
 * Describes the city list request at api/appBase/listCity, which declares no parameters.
 */
package com.weltezo.app.module.shopping.http.api;

import com.hjq.http.config.IRequestApi;

public class PlatCityListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/appBase/listCity";
    }

}
