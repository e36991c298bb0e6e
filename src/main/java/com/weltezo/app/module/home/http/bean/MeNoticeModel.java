/*
 * Serializable holder for one notice record whose setters store values as given, while two getters
 * substitute defaults for missing text. The fields keep their raw values, so serialization
 * preserves nulls and empty strings, and only reads through getNoticeDes and getStatus see the
 * fallbacks.
 */
package com.weltezo.app.module.home.http.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MeNoticeModel implements Serializable {

    /**
     * Kept as a String and not parsed into a date anywhere in this class.
     */
    private String createTime;
    private Integer id;
    private String noticeContent;
    private String noticeDes;
    private Integer noticeId;
    private String noticeTitle;
    private String noticeUrl;
    private Integer platformId;
    private String platformName;
    private String status;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeDes() {
        // TextUtils.isEmpty is true for null and for "", so both cases return the fixed fallback
        // text; a string of spaces is not empty and is returned as it is.
        if (TextUtils.isEmpty(noticeDes)) {
            return "新通知提醒";
        }
        return noticeDes;
    }

    public Integer getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getStatus() {
        // Same rule as getNoticeDes: after setStatus(null) or setStatus(""), this returns "1", so
        // callers never receive null from this getter.
        if (TextUtils.isEmpty(status)) {
            return "1";
        }
        return status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
