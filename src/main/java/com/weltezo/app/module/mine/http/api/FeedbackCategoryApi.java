/*
 * Requests api/opinion/getFeedBack for one platform. platformId is public and also has a getter
 * and a chainable setter, so it can be assigned directly or through the setter.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * <pre>
 *     desc   : 意见反馈
 * </pre>
 */
public class FeedbackCategoryApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/opinion/getFeedBack";
    }
    public String platformId;

    public String getPlatformId() {
        return platformId;
    }

    public FeedbackCategoryApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }
}
