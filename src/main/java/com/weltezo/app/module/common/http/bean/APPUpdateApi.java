/*
 * Asks api/app/getLatestVersion for the newest app release. The request has no fields, so nothing
 * is sent beyond the path. The reply is read into Bean, which holds the version, download URL,
 * size, notes and update flag as plain getters and setters.
 */
package com.weltezo.app.module.common.http.bean;

import com.hjq.http.config.IRequestApi;

public class APPUpdateApi  implements IRequestApi{
    @Override
    public String getApi() {
        return "api/app/getLatestVersion";
    }
    /**
     * Reply holder whose fields are filled by name from the response.
     */
    public   static class Bean{
        private String createTime;
        private String updateBy;
        private String fileName;
        /**
         * Boxed, so it is null when the reply omits flag, unlike isUpdate.
         */
        private Integer flag;
        private String downUrl;
        private String appInfo;
        /**
         * A primitive boolean, so it reads false when the reply omits it.
         */
        private boolean isUpdate;
        private String updateTime;
        /**
         * Size and version arrive as text, so any numeric comparison needs the caller to parse
         * them first.
         */
        private String appSize;
        private String appVersion;

        public String getAppInfo() {
            return this.appInfo;
        }

        public String getAppSize() {
            return this.appSize;
        }

        public String getAppVersion() {
            return this.appVersion;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getDownUrl() {
            return this.downUrl;
        }

        public String getFileName() {
            return this.fileName;
        }

        public Integer getFlag() {
            return this.flag;
        }

        /**
         * Named getIsUpdate rather than isUpdate, so callers must use this exact name.
         */
        public boolean getIsUpdate() {
            return this.isUpdate;
        }

        public String getUpdateBy() {
            return this.updateBy;
        }

        public String getUpdateTime() {
            return this.updateTime;
        }

        public void setAppInfo(String appInfo) {
            this.appInfo = appInfo;
        }

        public void setAppSize(String appSize) {
            this.appSize = appSize;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFlag(Integer flag) {
            this.flag = flag;
        }

        public void setIsUpdate(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
