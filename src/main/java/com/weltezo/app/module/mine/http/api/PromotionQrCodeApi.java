/*
 * Requests the promotion image URL for one platform, sending platformId as a string parameter, and
 * reads the returned URL into Bean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

public class PromotionQrCodeApi implements IRequestApi {

    private String platformId;

    public PromotionQrCodeApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/qrPromotion/getProImgUrl";
    }

    public static class Bean {

        /**
         * Null when the key is missing; nothing here checks that it holds a valid URL.
         */
        private String proImgUrl;

        public String getProImgUrl() {
            return proImgUrl;
        }

        public void setProImgUrl(String proImgUrl) {
            this.proImgUrl = proImgUrl;
        }
    }
}
