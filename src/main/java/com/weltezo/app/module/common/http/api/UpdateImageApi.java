/*
 * Uploads one image file to the file/ path as a form body and reads the reply into Bean. The file
 * comes from the constructor, and setImage can swap it before the request is sent.
 */
package com.weltezo.app.module.common.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.File;

public final class UpdateImageApi implements IRequestApi, IRequestType {
    private File files;
    public UpdateImageApi(File files) {
        this.files = files;
    }

    /**
     * Replaces the file given to the constructor and returns this so the call can be chained.
     */
    public UpdateImageApi setImage(File file) {
        files=file;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "file/";
    }
    /**
     * A form body lets the File field be sent as an upload part.
     */
    @Override
    public BodyType getType() {

        return BodyType.FORM;
    }

    public static class Bean{

        private String minFileUrl;
        private String minFileName;
        private String isShowDel;


        public String getIsShowDel() {
            return this.isShowDel;
        }

        public String getMinFileName() {
            return this.minFileName;
        }

        public String getMinFileUrl() {
            return this.minFileUrl;
        }

        public void setIsShowDel(String isShowDel) {
            this.isShowDel = isShowDel;
        }

        public void setMinFileName(String minFileName) {
            this.minFileName = minFileName;
        }

        public void setMinFileUrl(String minFileUrl) {
            this.minFileUrl = minFileUrl;
        }
    }
}
