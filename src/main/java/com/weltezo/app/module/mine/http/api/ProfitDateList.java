/*
 * Requests the achievement date path with no parameters and declares no response bean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class ProfitDateList implements IRequestApi {

    @Override
    public String getApi() {
        return "api/achievement/date";
    }

}
