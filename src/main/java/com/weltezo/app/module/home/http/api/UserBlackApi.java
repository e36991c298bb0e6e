/*
 * Describes a JSON-bodied request to the block-user path, carrying a user id, a remark and a
 * status, each with a plain getter and setter.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UserBlackApi implements IRequestApi, IRequestType {

    private String qmdUserId;
    private String remark;
    /**
     * A primitive int, so an unset status goes out as 0 while the unset Strings stay null.
     */
    private int status;

    public String getQmdUserId() {
        return qmdUserId;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public void setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getApi() {
        return "app/qmdMassagistBlockUser";
    }
}
