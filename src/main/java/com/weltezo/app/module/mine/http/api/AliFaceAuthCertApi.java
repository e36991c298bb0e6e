/*
 * Declares the face authentication request to api/coach/faceAuthCert. getType returns
 * BodyType.JSON, so the request library sends the nine string fields as a JSON object body instead
 * of form parameters.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 人脸认证初始化：字段与 ZIMFacade.getMetaInfos() 的 JSON 同名，返回 certifyId
 */
public class AliFaceAuthCertApi implements IRequestApi, IRequestType {

    private String apdidToken;
    private String appName;
    private String appVersion;
    private String bioMetaInfo;
    private String deviceBrand;
    private String deviceModel;
    private String deviceType;
    private String osVersion;
    private String zimVer;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "api/coach/faceAuthCert";
    }
}
