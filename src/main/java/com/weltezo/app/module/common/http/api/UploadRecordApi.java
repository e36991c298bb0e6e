/*
 * Uploads a file to common/upload-war together with a massagist id, an order id and a type, sent
 * as a form body, and reads the reply into Bean. No constructor takes values: every field starts
 * null and is set through setters that each return this. A caller chains these setters before
 * passing the object to the HTTP library. Bean holds the names and URLs the reply describes.
 */
package com.weltezo.app.module.common.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.File;

public final class UploadRecordApi implements IRequestApi, IRequestType {
    private String massagistId;
    private String orderId;
    private String type;
    /**
     * Sent as the upload part of the form, while the other three fields go along as plain form
     * values.
     */
    private File file;

    public UploadRecordApi setFile(File file) {
        this.file = file;
        return this;
    }

    public UploadRecordApi setMassagistId(String massagistId) {
        this.massagistId = massagistId;
        return this;
    }

    public UploadRecordApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public UploadRecordApi setType(String type) {
        this.type = type;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "common/upload-war";
    }
    /**
     * Form encoding is what lets the File field travel beside the text fields.
     */
    @Override
    public BodyType getType() {

        return BodyType.FORM;
    }

    /**
     * Every reply field is a string, isShowDel included, and each stays null when the reply leaves
     * it out.
     */
    public static class Bean{

        private String isShowDel;
        private String minFileUrl;
        private String minFileName;
        private String newFileName;
        private String fileName;
        private String originalFilename;
        private String url;


        public String getFileName() {
            return this.fileName;
        }

        public String getIsShowDel() {
            return this.isShowDel;
        }

        public String getMinFileName() {
            return this.minFileName;
        }

        public String getMinFileUrl() {
            return this.minFileUrl;
        }

        public String getNewFileName() {
            return this.newFileName;
        }

        public String getOriginalFilename() {
            return this.originalFilename;
        }

        public String getUrl() {
            return this.url;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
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

        public void setNewFileName(String newFileName) {
            this.newFileName = newFileName;
        }

        public void setOriginalFilename(String originalFilename) {
            this.originalFilename = originalFilename;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
