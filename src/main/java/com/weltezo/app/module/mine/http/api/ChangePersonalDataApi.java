/*
 * Holds the profile fields sent to the qmdMassagist/insertV2 path. Callers fill them through
 * chainable setters that return this, and any field left unset stays null. getType makes the
 * request go out as a JSON body. The nested Bean adds nothing to BaseEmptyBean, so the reply is
 * read only through what that base class provides.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

/**
 * <pre>
 *     desc   : 修改个人资料
 * </pre>
 */
public class ChangePersonalDataApi implements IRequestApi, IRequestType {

    /**
     * Every field is a String, including the ids and the isVerifyPhone flag, so the caller
     * converts numbers or flags to text before setting them.
     */
    private String cityId;
    private String code;
    private String isVerifyPhone;
    private String leftImgForApp;
    private String nickName;
    private String phone;
    private String platformId;
    private String qmdMassagistId;
    private String qmdUserId;
    private String uuid;
    private String workImg;
    private String workIntro;

    @Override
    public String getApi() {
        return "qmdMassagist/insertV2";
    }

    /**
     * Returning BodyType.JSON selects a JSON request body; the plain IRequestApi classes here,
     * such as AuditListApi, do not choose a body type.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public ChangePersonalDataApi setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    public ChangePersonalDataApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ChangePersonalDataApi setIsVerifyPhone(String isVerifyPhone) {
        this.isVerifyPhone = isVerifyPhone;
        return this;
    }

    public ChangePersonalDataApi setLeftImgForApp(String leftImgForApp) {
        this.leftImgForApp = leftImgForApp;
        return this;
    }

    public ChangePersonalDataApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public ChangePersonalDataApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ChangePersonalDataApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    public ChangePersonalDataApi setQmdMassagistId(String qmdMassagistId) {
        this.qmdMassagistId = qmdMassagistId;
        return this;
    }

    public ChangePersonalDataApi setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
        return this;
    }

    public ChangePersonalDataApi setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public ChangePersonalDataApi setWorkImg(String workImg) {
        this.workImg = workImg;
        return this;
    }

    public ChangePersonalDataApi setWorkIntro(String workIntro) {
        this.workIntro = workIntro;
        return this;
    }

    public static class Bean extends BaseEmptyBean {
    }
}
