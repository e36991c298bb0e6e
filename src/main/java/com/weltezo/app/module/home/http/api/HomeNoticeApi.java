/*
 * Fetches unread notices from api/notice/listNoticeNotRead with no parameters and maps each one to
 * Bean. Bean is a plain getter and setter holder, except that getNoticeDes and getStatus return
 * fixed defaults when the stored text is null or empty. Display code can therefore read those two
 * without its own checks.
 */
package com.weltezo.app.module.home.http.api;

import android.text.TextUtils;

import com.hjq.http.config.IRequestApi;

/**
 * 弹窗消息
 */
public class HomeNoticeApi implements IRequestApi {


    @Override
    public String getApi() {
        return "api/notice/listNoticeNotRead";
    }


    public static class Bean {

        private String createTime;
        /**
         * Every numeric field here is a boxed Integer, so it may be null if the reply leaves it
         * out. Check for null before unboxing any of them, for example before comparing
         * forceReadStatus with an int.
         */
        private Integer forceReadStatus;
        private Integer id;
        private String noticeContent;
        private String noticeDes;
        private Integer noticeId;
        private String noticeTitle;
        private String noticeType;
        private String noticeUrl;
        private String platformIcon;
        private Integer platformId;
        private String platformName;
        private String status;

        public String getCreateTime() {
            return createTime;
        }

        public Integer getForceReadStatus() {
            return forceReadStatus;
        }

        public Integer getId() {
            return id;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so either one shows the fixed prompt
         * 新通知提醒. A description of a single space is not empty and is returned unchanged.
         */
        public String getNoticeDes() {
            if (TextUtils.isEmpty(noticeDes)) {
                return "新通知提醒";
            } else {
                return noticeDes;
            }
        }

        public Integer getNoticeId() {
            return noticeId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getNoticeUrl() {
            return noticeUrl;
        }

        public String getPlatformIcon() {
            return platformIcon;
        }

        public Integer getPlatformId() {
            return platformId;
        }

        public String getPlatformName() {
            return platformName;
        }

        /**
         * An absent or empty status reads as "1". For example, after setStatus(null) the field
         * stays null, yet getStatus() returns "1".
         */
        public String getStatus() {
            if (TextUtils.isEmpty(status)) {
                return "1";
            } else {
                return status;
            }
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setForceReadStatus(Integer forceReadStatus) {
            this.forceReadStatus = forceReadStatus;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setNoticeDes(String noticeDes) {
            this.noticeDes = noticeDes;
        }

        public void setNoticeId(Integer noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }

        public void setNoticeUrl(String noticeUrl) {
            this.noticeUrl = noticeUrl;
        }

        public void setPlatformIcon(String platformIcon) {
            this.platformIcon = platformIcon;
        }

        public void setPlatformId(Integer platformId) {
            this.platformId = platformId;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        /**
         * The setter stores any value, including an empty one, because the default is applied only
         * when the value is read.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }

}
