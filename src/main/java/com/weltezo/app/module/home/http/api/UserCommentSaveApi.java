/*
 * Describes a JSON-bodied request to the review-save path, with qmdUserId filled in through its
 * setter.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 保存评论
 */
public class UserCommentSaveApi implements IRequestApi, IRequestType {

    /**
     * Null until setQmdUserId is called, and returned unchanged by getQmdUserId.
     */
    private String qmdUserId;
    private String remark;
    private int status;

    public String getQmdUserId() {
        return qmdUserId;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    public void setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
    }

    @Override
    public String getApi() {
        return "app/qmdMassagistReview/save";
    }

}
