/*
 * Requests api/coach/getFreeFare for one platform and describes the reply as a Bean holding a
 * distance string and an int type. platformId is a primitive int, so it stays 0 until
 * setPlatformId is called, and that setter returns void.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

/**
 * <pre>
 *     desc   : 获取免费车费
 * </pre>
 */
public class GetFreeCarApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/coach/getFreeFare";
    }

    private int platformId;

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    /**
     * Adds distance and type to BaseEmptyBean; type reads 0 when the reply leaves it out.
     */
    public static class Bean extends BaseEmptyBean{
        private String distance;
        private int type;

        public String getDistance() {
            return distance;
        }

        public int getType() {
            return type;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
