/*
 * Submits one platform's profile to api/coach/updateMassagistPlatformApprove as a JSON body. The
 * profile covers ids, phone details, nickname, label, intro and images. Each setter stores one
 * value and returns this, so a caller builds the whole body in a single chain. Any field left
 * unset stays null, and the reply type adds nothing to BaseEmptyBean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

import java.util.List;

public class UpdatePlatformDataApi implements IRequestApi, IRequestType {

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    private String uuid;

    /**
     * All ids here are Strings, whereas StatisticSumApi sends platformId as an Integer, so callers
     * convert as needed.
     */
    private String platformId;
    private String qmdUserId;
    private String cityId;
    private String qmdMassagistId;
    private String phone;
    private String isVerifyPhone;
    private String nickName;
    private String code;
    private String massagistLabel;
    private String workIntro;
    private String workImg;
    private String leftImgForApp;
    /**
     * Filled only through setLeftImgs. The body key is this field's own name, liftImgs, not the
     * name in the setter.
     */
    private List<String> liftImgs;

    public UpdatePlatformDataApi setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public UpdatePlatformDataApi setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    public UpdatePlatformDataApi setCode(String code) {
        this.code = code;
        return this;
    }

    public UpdatePlatformDataApi setIsVerifyPhone(String isVerifyPhone) {
        this.isVerifyPhone = isVerifyPhone;
        return this;
    }

    public UpdatePlatformDataApi setLeftImgForApp(String leftImgForApp) {
        this.leftImgForApp = leftImgForApp;
        return this;
    }

    /**
     * Stores the caller's list reference itself, so any change made to that list before
     * serialization shows up in the body.
     */
    public UpdatePlatformDataApi setLeftImgs(List<String> leftImgs) {
        this.liftImgs = leftImgs;
        return this;
    }

    public UpdatePlatformDataApi setMassagistLabel(String massagistLabel) {
        this.massagistLabel = massagistLabel;
        return this;
    }

    public UpdatePlatformDataApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public UpdatePlatformDataApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UpdatePlatformDataApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    public UpdatePlatformDataApi setQmdMassagistId(String qmdMassagistId) {
        this.qmdMassagistId = qmdMassagistId;
        return this;
    }

    public UpdatePlatformDataApi setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
        return this;
    }

    public UpdatePlatformDataApi setWorkImg(String workImg) {
        this.workImg = workImg;
        return this;
    }

    public UpdatePlatformDataApi setWorkIntro(String workIntro) {
        this.workIntro = workIntro;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/updateMassagistPlatformApprove";
    }

    public static class Bean extends BaseEmptyBean {
    }
}
