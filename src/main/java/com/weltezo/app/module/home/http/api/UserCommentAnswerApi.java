/*
 * Describes a request to the review-list path for one order and one user, carried as two String
 * fields with getters and setters.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;

public class UserCommentAnswerApi implements IRequestApi {

    private String orderId;
    private String qmdUserId;

    public String getOrderId() {
        return orderId;
    }

    public String getQmdUserId() {
        return qmdUserId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
    }

    /**
     * Declares no body type here, unlike the JSON-bodied requests beside it.
     */
    @Override
    public String getApi() {
        return "app/qmdMassagistReview/listReview";
    }
}
