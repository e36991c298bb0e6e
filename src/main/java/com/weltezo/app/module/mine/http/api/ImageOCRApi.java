/*
 * Sends the single url field to api/coach/idCardOcr; setUrl returns this for chaining, and url is
 * null until it is set.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * 身份证识别：url 为 file/ 上传后返回的图片地址，返回 name、idNumber、sex、validPeriod
 */
public class ImageOCRApi implements IRequestApi {

    private String url;

    public ImageOCRApi setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/idCardOcr";
    }

}
