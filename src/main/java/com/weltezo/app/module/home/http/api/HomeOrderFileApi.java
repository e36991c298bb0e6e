/*
 * Uploads an order's photo or video to file/orderFile, together with the isZip, orderId and
 * serviceImg text fields. getType selects BodyType.FORM, so the fields are sent as a form body
 * instead of JSON. The caller chains the setters, including setFiles for the file itself, before
 * sending.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

import java.io.File;

/**
 * 上传照片视频
 */
public class HomeOrderFileApi implements IRequestApi, IRequestType {

    private String isZip;
    private String orderId;
    private String serviceImg;

    public HomeOrderFileApi setFiles(File files) {
        this.files = files;
        return this;
    }

    public HomeOrderFileApi setIsZip(String isZip) {
        this.isZip = isZip;
        return this;
    }

    public HomeOrderFileApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public HomeOrderFileApi setServiceImg(String serviceImg) {
        this.serviceImg = serviceImg;
        return this;
    }

    /**
     * files holds a single File, and each call to setFiles replaces the previous one. Nothing here
     * checks that the file exists before the request is built.
     */
    private File files;

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }

    @Override
    public String getApi() {
        return "file/orderFile";
    }


    /**
     * 上传照片视频
     */
    public static class Bean extends BaseEmptyBean {
    }
}
