/*
 * Describes a request to the review-question list path keyed by an order id, and defines the
 * shapes of what comes back. There is one Bean per question, and each Bean holds its own list of
 * QmdMassagistReviewAnswerListBean answer entries. Both nested classes are plain field holders
 * with a getter and setter for each field and no logic, so any grouping, filtering or selection of
 * answers happens in their callers. The question and its answer entries both carry qmdQuestionId,
 * qmdAnswerId and qmdAnswerContext.
 */
package com.weltezo.app.module.home.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public class UserCommentQuestionApi implements IRequestApi {
    /**
     * The only field sent with the request; it stays null if setOrderId is never called.
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getApi() {
        return "app/qmdMassagistReview/list";
    }

    /**
     * One question entry. Its int fields read 0 when never set, and its String, Object and List
     * fields read null. So for id, sort, platformId and the type fields, a missing value cannot be
     * told apart from a real 0.
     */
    public static class Bean {

        /**
         * createBy, isDeal and updateBy are typed Object, so they accept any value, and a caller
         * must check the runtime type before casting.
         */
        private Object createBy;
        /**
         * createTime and updateTime are kept as raw Strings; nothing here parses, compares or
         * orders them.
         */
        private String createTime;
        private int delFlag;
        private int id;
        private Object isDeal;
        private int platformId;
        /**
         * qmdAnswerContext and qmdAnswerId sit on the question as well as on each answer entry.
         * The copies are set independently, and nothing in these classes keeps them in step.
         */
        private String qmdAnswerContext;
        private int qmdAnswerId;
        /**
         * Null until set, so code that checks for null treats an empty list and an unset one as
         * different values.
         */
        private List<QmdMassagistReviewAnswerListBean> qmdMassagistReviewAnswerList;
        private String qmdQuestion;
        private int qmdQuestionId;
        private int qmdQuestionType;
        private String remark;
        /**
         * A plain int; this class applies no ordering, so any sort by this value is up to the
         * caller.
         */
        private int sort;
        private Object updateBy;
        private String updateTime;

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public int getId() {
            return id;
        }

        public Object getIsDeal() {
            return isDeal;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getQmdAnswerContext() {
            return qmdAnswerContext;
        }

        public int getQmdAnswerId() {
            return qmdAnswerId;
        }

        public List<QmdMassagistReviewAnswerListBean> getQmdMassagistReviewAnswerList() {
            return qmdMassagistReviewAnswerList;
        }

        public String getQmdQuestion() {
            return qmdQuestion;
        }

        public int getQmdQuestionId() {
            return qmdQuestionId;
        }

        public int getQmdQuestionType() {
            return qmdQuestionType;
        }

        public String getRemark() {
            return remark;
        }

        public int getSort() {
            return sort;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDeal(Object isDeal) {
            this.isDeal = isDeal;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public void setQmdAnswerContext(String qmdAnswerContext) {
            this.qmdAnswerContext = qmdAnswerContext;
        }

        public void setQmdAnswerId(int qmdAnswerId) {
            this.qmdAnswerId = qmdAnswerId;
        }

        public void setQmdMassagistReviewAnswerList(List<QmdMassagistReviewAnswerListBean> qmdMassagistReviewAnswerList) {
            this.qmdMassagistReviewAnswerList = qmdMassagistReviewAnswerList;
        }

        public void setQmdQuestion(String qmdQuestion) {
            this.qmdQuestion = qmdQuestion;
        }

        public void setQmdQuestionId(int qmdQuestionId) {
            this.qmdQuestionId = qmdQuestionId;
        }

        public void setQmdQuestionType(int qmdQuestionType) {
            this.qmdQuestionType = qmdQuestionType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * One answer option under a question, carrying the qmdQuestionId of the question it sits
         * under along with its own answer text and ids.
         */
        public static class QmdMassagistReviewAnswerListBean {
            private Object createBy;
            private String createTime;
            private int delFlag;
            private int id;
            private Object isDeal;
            /**
             * Starts false and changes only through setIsSelected. The accessors keep the is
             * prefix in their names, so they are getIsSelected and setIsSelected rather than
             * isSelected and setSelected.
             */
            private boolean isSelected;
            private int platformId;
            private String qmdAnswer;
            private String qmdAnswerContext;
            private int qmdAnswerId;
            /**
             * An int like the question's qmdQuestionType; this class never interprets its values.
             */
            private int qmdAnswerType;
            private int qmdQuestionId;
            private String remark;
            private int sort;
            private Object updateBy;
            private String updateTime;

            public Object getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public int getId() {
                return id;
            }

            public Object getIsDeal() {
                return isDeal;
            }

            public boolean getIsSelected() {
                return isSelected;
            }

            public int getPlatformId() {
                return platformId;
            }

            public String getQmdAnswer() {
                return qmdAnswer;
            }

            public String getQmdAnswerContext() {
                return qmdAnswerContext;
            }

            public int getQmdAnswerId() {
                return qmdAnswerId;
            }

            public int getQmdAnswerType() {
                return qmdAnswerType;
            }

            public int getQmdQuestionId() {
                return qmdQuestionId;
            }

            public String getRemark() {
                return remark;
            }

            public int getSort() {
                return sort;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDeal(Object isDeal) {
                this.isDeal = isDeal;
            }

            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public void setQmdAnswer(String qmdAnswer) {
                this.qmdAnswer = qmdAnswer;
            }

            public void setQmdAnswerContext(String qmdAnswerContext) {
                this.qmdAnswerContext = qmdAnswerContext;
            }

            public void setQmdAnswerId(int qmdAnswerId) {
                this.qmdAnswerId = qmdAnswerId;
            }

            public void setQmdAnswerType(int qmdAnswerType) {
                this.qmdAnswerType = qmdAnswerType;
            }

            public void setQmdQuestionId(int qmdQuestionId) {
                this.qmdQuestionId = qmdQuestionId;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
