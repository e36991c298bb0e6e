/*
 * Describes the request for the latest app version and the shape of its response. getApi joins a
 * fixed path prefix with the local version that setLocVersion stores, so setLocVersion must run
 * first. Otherwise StringBuilder appends the text "null" in place of the version. The nested Bean
 * carries the response fields through plain getters and setters.
 */
package com.weltezo.app.module.common.http.bean;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;

public class VersionUpdateApi implements IRequestApi {

    /**
     * HttpIgnore keeps this field out of the request parameters, so the version reaches the server
     * only through the URL path.
     */
    @HttpIgnore
    private String locVersion;

    @Override
    public String getApi() {
        // For example, a locVersion of "1.0.2" yields "api/app/getLastVersion/1.0.2".
        return new StringBuilder()
                .append("api/app/getLastVersion")
                .append("/")
                .append(locVersion)
                .toString();
    }

    public void setLocVersion(String locVersion) {
        this.locVersion = locVersion;
    }

    /**
     * Plain holder for the version response. None of its accessors validate or convert values.
     */
    public static class Bean {

        /**
         * The boxed Integer can stay null when no value is set, unlike the primitive isUpdate
         * below.
         */
        private Integer flag;
        private String updateBy;
        private String createTime;
        private String updateTime;
        private String fileName;
        private String appVersion;
        private String appInfo;
        private String downUrl;
        private String appSize;
        /**
         * As a primitive, this field reads as false until setIsUpdate assigns it.
         */
        private boolean isUpdate;

        public Integer getFlag() {
            return flag;
        }

        public void setFlag(Integer flag) {
            this.flag = flag;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(String appInfo) {
            this.appInfo = appInfo;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public String getAppSize() {
            return appSize;
        }

        public void setAppSize(String appSize) {
            this.appSize = appSize;
        }

        public boolean getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(boolean update) {
            isUpdate = update;
        }

    }
}
