/*
 * Builds the feedback submission that goes as a JSON body to api/opinion/submit. Each setter
 * stores one field and returns this, so the whole request is assembled in a single chain before it
 * is sent. Unlike the list reply, where pictures arrive as one string, qmdFeedbackPicture is held
 * here as a list of strings and goes into the body as a JSON array. Bean extends BaseEmptyBean and
 * adds no fields of its own.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.weltezo.app.http.model.BaseEmptyBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 提交意见反馈
 * </pre>
 */
public class FeedbackSubmitApi implements IRequestApi, IRequestType {

    /**
     * platformId is a primitive, so it reads 0 until setPlatformId is called.
     */
    private int platformId;
    private String qmdUserId;
    private String qmdFeedbackContent;
    private String problemType;
    private List<String> qmdFeedbackPicture;

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "api/opinion/submit";
    }

    public FeedbackSubmitApi setPlatformId(int platformId) {
        this.platformId = platformId;
        return this;
    }

    public FeedbackSubmitApi setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
        return this;
    }

    public FeedbackSubmitApi setQmdFeedbackContent(String qmdFeedbackContent) {
        this.qmdFeedbackContent = qmdFeedbackContent;
        return this;
    }

    public FeedbackSubmitApi setProblemType(String problemType) {
        this.problemType = problemType;
        return this;
    }

    public FeedbackSubmitApi setQmdFeedbackPicture(List<String> qmdFeedbackPicture) {
        this.qmdFeedbackPicture = qmdFeedbackPicture;
        return this;
    }

    public static class Bean extends BaseEmptyBean {
    }
}
