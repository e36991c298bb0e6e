/*
 * Calls the city list path; with no fields, the class adds no request parameters of its own and
 * declares no response type.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class PlatListCityApi  implements IRequestApi {


    @Override
    public String getApi() {
        return "api/goodsDept/listCity";
    }
}
