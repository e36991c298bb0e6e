/*
 * Calls api/coach/record with only a platform id, set through a chained setter; it declares no
 * reply type.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class WithdrawRecordApi implements IRequestApi {


    @Override
    public String getApi() {
        return "api/coach/record";
    }

    private String platformId;

    public WithdrawRecordApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

}
