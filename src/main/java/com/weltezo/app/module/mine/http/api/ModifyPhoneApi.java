/*
 * Sends captcha, imei, password, phone and uuid to the new-phone verification path. getType marks
 * the body as JSON, so these fields are serialized into one JSON object instead of form
 * parameters, and each setter returns this for chaining.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ModifyPhoneApi implements IRequestApi, IRequestType  {

    private String captcha, imei, password, phone, uuid;

    /**
     * Without this override the library would fall back to its default body type rather than JSON.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public ModifyPhoneApi setCaptcha(String captcha) {
        this.captcha = captcha;
        return this;
    }

    public ModifyPhoneApi setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public ModifyPhoneApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public ModifyPhoneApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ModifyPhoneApi setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/verifyNewPhone";
    }
}
