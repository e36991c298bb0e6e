/*
 * Holds user profile data: identifiers, phone, nickname, a verification flag, image references and
 * an intro text. The fields are public and have setters but no getters, so callers read them
 * directly.
 */
package com.weltezo.app.module.mine.http.bean;

import java.util.List;

public class UserDataBeanWrapper {
    public String code;

    /**
     * The setter stores the caller's list reference as given, not a copy.
     */
    public List<String> leftImgForApp;

    /**
     * Kept as a String rather than a boolean, so callers must compare it as text; it is null until
     * set.
     */
    public String isVerifyPhone;

    public String platformId;

    public String  phone;

    public String qmdMassagistId;

    public String nickName;

    public String qmdUserId;

    public String uuid;

    public String workImg;

    public String workIntro;






    public void setCode(String code) {
        this.code = code;
    }

    public void setIsVerifyPhone(String isVerifyPhone) {
        this.isVerifyPhone = isVerifyPhone;
    }



    public void setLeftImgForApp(List<String> leftImgForApp) {
        this.leftImgForApp = leftImgForApp;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setQmdMassagistId(String qmdMassagistId) {
        this.qmdMassagistId = qmdMassagistId;
    }

    public void setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWorkImg(String workImg) {
        this.workImg = workImg;
    }

    public void setWorkIntro(String workIntro) {
        this.workIntro = workIntro;
    }
}
