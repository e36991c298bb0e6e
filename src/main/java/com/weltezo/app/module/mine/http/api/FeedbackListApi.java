/*
 * Asks api/opinion/list for one page of feedback records, sending pageNum and pageSize as strings;
 * each record maps to the nested read-only Bean.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * <pre>
 *     desc   : 我的反馈记录（分页）
 * </pre>
 */
public class FeedbackListApi implements IRequestApi {

    /**
     * The defaults ask for the first page of twenty; both setters return this, so a caller can
     * chain new FeedbackListApi().setPageNum("2").setPageSize("10").
     */
    private String pageNum = "1";
    private String pageSize = "20";

    public FeedbackListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public FeedbackListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "api/opinion/list";
    }

    public static class Bean {

        private String problemType;
        private String createTime;
        private String qmdFeedbackContent;
        /** JSON 数组字符串，最多三张图片地址 */
        private String qmdFeedbackPicture;

        public String getProblemType() {
            return problemType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getQmdFeedbackContent() {
            return qmdFeedbackContent;
        }

        /**
         * Returns the raw string as received; turning it into picture addresses is left to the
         * caller.
         */
        public String getQmdFeedbackPicture() {
            return qmdFeedbackPicture;
        }
    }
}
