/*
 * Sends api/coach/setFreeFare with freeFare and platformId, set through plain void setters that
 * cannot be chained. Because platformId is an int, it holds 0 if it is never set.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class UpdateFreeCarApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/coach/setFreeFare";
    }

    private String freeFare;
    private int platformId;

    public String getFreeFare() {
        return freeFare;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setFreeFare(String freeFare) {
        this.freeFare = freeFare;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }


}
