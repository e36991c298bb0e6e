/*
 * Requests one page of order comments and models each returned comment as a Bean. Paging goes
 * through pageNum and pageSize, sent as strings with defaults of "1" and "20". A Bean holds the
 * comment text, rating and author fields, an optional QmdOrderCommentReplyDTO and a list of
 * CommentLabels; both nested types point back to a comment through their qmdOrderCommentId field.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public class OrderCommentListApi implements IRequestApi {

    /**
     * Defaults fetch the first page of 20; calling setPageNum("2") with the default size asks for
     * the second page of 20.
     */
    private String pageNum = "1";
    private String pageSize = "20";

    public OrderCommentListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public OrderCommentListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "api/orderComment/list";
    }

    /**
     * Response item with plain getters and setters; its reference fields and the Integer star stay
     * null when the response leaves them out, so callers check before unboxing or dereferencing.
     */
    public static class Bean {

        private String content;
        private String createTime;
        private String nickName;
        /**
         * Null when the response has no reply object, so check getQmdOrderCommentReply for null
         * before calling its getters.
         */
        private QmdOrderCommentReplyDTO qmdOrderCommentReply;
        private String qmdOrderId;
        /**
         * Boxed Integer, so getStar can return null; assigning it to an int without a check throws
         * a NullPointerException.
         */
        private Integer star;
        private String wxImg;
        /**
         * Null rather than empty when the response has no labels, so a loop over getCommentLabels
         * needs a null check first.
         */
        private List<CommentLabels> commentLabels;

        public List<CommentLabels> getCommentLabels() {
            return commentLabels;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public QmdOrderCommentReplyDTO getQmdOrderCommentReply( ) {
            return qmdOrderCommentReply;
        }

        public String getQmdOrderId() {
            return qmdOrderId;
        }

        public Integer getStar() {
            return star;
        }

        public String getWxImg() {
            return wxImg;
        }

        public void setCommentLabels(List<CommentLabels> commentLabels) {
            this.commentLabels = commentLabels;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setQmdOrderCommentReply(QmdOrderCommentReplyDTO qmdOrderCommentReply) {
            this.qmdOrderCommentReply = qmdOrderCommentReply;
        }

        public void setQmdOrderId(String qmdOrderId) {
            this.qmdOrderId = qmdOrderId;
        }

        public void setStar(Integer star) {
            this.star = star;
        }

        public void setWxImg(String wxImg) {
            this.wxImg = wxImg;
        }

        /**
         * Reply attached to a comment and linked to it by qmdOrderCommentId; all its number fields
         * are boxed and may be null.
         */
        public static class QmdOrderCommentReplyDTO {

            /**
             * Typed as Object, so it holds whatever value the parser produces for this key and
             * must be type-checked before any cast.
             */
            private Object createBy;
            private String createTime;
            private Integer id;
            /**
             * Integer and possibly null; no value of it is interpreted anywhere in this class.
             */
            private Integer isShow;
            private Integer qmdOrderCommentId;
            private String replyAvatar;
            private String replyContent;
            private String replyNickName;

            public Object getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getId() {
                return id;
            }

            public Integer getIsShow() {
                return isShow;
            }

            public Integer getQmdOrderCommentId() {
                return qmdOrderCommentId;
            }

            public String getReplyAvatar() {
                return replyAvatar;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public String getReplyNickName() {
                return replyNickName;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIsShow(Integer isShow) {
                this.isShow = isShow;
            }

            public void setQmdOrderCommentId(Integer qmdOrderCommentId) {
                this.qmdOrderCommentId = qmdOrderCommentId;
            }

            public void setReplyAvatar(String replyAvatar) {
                this.replyAvatar = replyAvatar;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public void setReplyNickName(String replyNickName) {
                this.replyNickName = replyNickName;
            }
        }

        /**
         * One label attached to a comment; qmdCommentLabelId is kept as a String while id,
         * platformId and qmdOrderCommentId are Integers, so comparisons across these ids need a
         * conversion.
         */
        public static class CommentLabels {

            private Integer id;
            private Integer platformId;
            private String qmdCommentLabelContent;
            private String qmdCommentLabelId;
            private Integer qmdOrderCommentId;

            public Integer getId() {
                return id;
            }

            public Integer getPlatformId() {
                return platformId;
            }

            public String getQmdCommentLabelContent() {
                return qmdCommentLabelContent;
            }

            public String getQmdCommentLabelId() {
                return qmdCommentLabelId;
            }

            public Integer getQmdOrderCommentId() {
                return qmdOrderCommentId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setPlatformId(Integer platformId) {
                this.platformId = platformId;
            }

            public void setQmdCommentLabelContent(String qmdCommentLabelContent) {
                this.qmdCommentLabelContent = qmdCommentLabelContent;
            }

            public void setQmdCommentLabelId(String qmdCommentLabelId) {
                this.qmdCommentLabelId = qmdCommentLabelId;
            }

            public void setQmdOrderCommentId(Integer qmdOrderCommentId) {
                this.qmdOrderCommentId = qmdOrderCommentId;
            }
        }
    }
}
