/*
 * Requests contract data from one of two paths, chosen by the int given to the constructor, and
 * describes the reply as one Bean per platform. Each Bean carries the platform's id, name and
 * icon, plus a list of contract records and a list of template records. type has no setter, so one
 * instance always targets the same path, and a caller that needs the other path builds a new
 * instance. The nested beans are plain getter-and-setter holders with no validation or derived
 * values.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public class ContractListApi implements IRequestApi {
    @Override
    public String getApi() {
        // Only the value 1 selects the template path; any other value, such as 0 or 2, falls
        // through to api/coach/getContract.
        if (type == 1) {
            return "api/coach/getContractTemplate";
        } else {
            return "api/coach/getContract";
        }
    }

    /**
     * Set only in the constructor and read only by getApi.
     */
    private int type;

    /**
     * Pass 1 to get templates; any other int gets contracts.
     */
    public ContractListApi(int type) {
        this.type = type;
    }

    /**
     * One platform's entry in the reply. Both lists are plain fields with no default, so either
     * can be null when the reply leaves it out, and callers should check before iterating.
     */
    public static class Bean {

        private String platformIcon;
        /**
         * An int, so a platform id missing from the reply reads as 0.
         */
        private int platformId;
        private String platformName;
        /**
         * The getter returns this same list instance, so changes made through it change the bean.
         */
        private List<QmdContractMassagistListBean> qmdContractMassagistList;
        /**
         * Holds template records and, like the contract list, is returned by reference and may be
         * null.
         */
        private List<QmdContractTemplateListBean> qmdContractTemplateList;

        public String getPlatformIcon() {
            return platformIcon;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getPlatformName() {
            return platformName;
        }

        public List<QmdContractMassagistListBean> getQmdContractMassagistList() {
            return qmdContractMassagistList;
        }

        public List<QmdContractTemplateListBean> getQmdContractTemplateList() {
            return qmdContractTemplateList;
        }

        public void setPlatformIcon(String platformIcon) {
            this.platformIcon = platformIcon;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public void setQmdContractMassagistList(List<QmdContractMassagistListBean> qmdContractMassagistList) {
            this.qmdContractMassagistList = qmdContractMassagistList;
        }

        public void setQmdContractTemplateList(List<QmdContractTemplateListBean> qmdContractTemplateList) {
            this.qmdContractTemplateList = qmdContractTemplateList;
        }

        /**
         * One contract record: its ids, name, number, status, link and validity time, plus the
         * fields that track when and by whom it was created and updated.
         */
        public static class QmdContractMassagistListBean {

            /**
             * createBy, qmdContractType and updateBy are typed Object, so they take whatever JSON
             * value arrives, whether string, number or null, and callers must check the runtime
             * type before using them.
             */
            private Object createBy;
            private String createTime;
            /**
             * The int fields default to 0 when the reply leaves them out, so a real 0 cannot be
             * told apart from a missing value.
             */
            private int delFlag;
            private int id;
            private int platformId;
            private String qmdContractName;
            private String qmdContractNo;
            /**
             * Kept as a raw int; nothing in this class gives meaning to its values.
             */
            private int qmdContractStatus;
            private Object qmdContractType;
            private String qmdContractUrl;
            /**
             * qmdMassagistId is a String, while id, platformId and qmdTemplateId are ints.
             */
            private String qmdMassagistId;
            private int qmdTemplateId;
            private Object updateBy;
            private String updateTime;
            /**
             * createTime, updateTime and validityTime stay strings, with no parsing or format
             * check here.
             */
            private String validityTime;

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

            public int getPlatformId() {
                return platformId;
            }

            public String getQmdContractName() {
                return qmdContractName;
            }

            public String getQmdContractNo() {
                return qmdContractNo;
            }

            public int getQmdContractStatus() {
                return qmdContractStatus;
            }

            public Object getQmdContractType() {
                return qmdContractType;
            }

            public String getQmdContractUrl() {
                return qmdContractUrl;
            }

            public String getQmdMassagistId() {
                return qmdMassagistId;
            }

            public int getQmdTemplateId() {
                return qmdTemplateId;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getValidityTime() {
                return validityTime;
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

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public void setQmdContractName(String qmdContractName) {
                this.qmdContractName = qmdContractName;
            }

            public void setQmdContractNo(String qmdContractNo) {
                this.qmdContractNo = qmdContractNo;
            }

            public void setQmdContractStatus(int qmdContractStatus) {
                this.qmdContractStatus = qmdContractStatus;
            }

            public void setQmdContractType(Object qmdContractType) {
                this.qmdContractType = qmdContractType;
            }

            public void setQmdContractUrl(String qmdContractUrl) {
                this.qmdContractUrl = qmdContractUrl;
            }

            public void setQmdMassagistId(String qmdMassagistId) {
                this.qmdMassagistId = qmdMassagistId;
            }

            public void setQmdTemplateId(int qmdTemplateId) {
                this.qmdTemplateId = qmdTemplateId;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setValidityTime(String validityTime) {
                this.validityTime = validityTime;
            }
        }

        /**
         * One template record with the same layout as the contract record, where template-named
         * fields for the name, number, status, type and link take the place of the contract-named
         * ones.
         */
        public static class QmdContractTemplateListBean {

            /**
             * As in the contract record, the Object-typed fields take any JSON value, so callers
             * check their type before use.
             */
            private Object createBy;
            private String createTime;
            private int delFlag;
            private int id;
            private int platformId;
            private String qmdMassagistId;
            /**
             * id and qmdTemplateId are separate ints, and nothing here links them; both read 0
             * when absent.
             */
            private int qmdTemplateId;
            private String qmdTemplateName;
            private String qmdTemplateNo;
            /**
             * Kept as a raw int that this class does not interpret.
             */
            private int qmdTemplateStatus;
            private Object qmdTemplateType;
            private String qmdTemplateUrl;
            private Object updateBy;
            private String updateTime;
            /**
             * Kept as an unparsed string, the same as the create and update times.
             */
            private String validityTime;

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

            public int getPlatformId() {
                return platformId;
            }

            public String getQmdMassagistId() {
                return qmdMassagistId;
            }

            public int getQmdTemplateId() {
                return qmdTemplateId;
            }

            public String getQmdTemplateName() {
                return qmdTemplateName;
            }

            public String getQmdTemplateNo() {
                return qmdTemplateNo;
            }

            public int getQmdTemplateStatus() {
                return qmdTemplateStatus;
            }

            public Object getQmdTemplateType() {
                return qmdTemplateType;
            }

            public String getQmdTemplateUrl() {
                return qmdTemplateUrl;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getValidityTime() {
                return validityTime;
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

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public void setQmdContractNo(String qmdTemplateNo) {
                this.qmdTemplateNo = qmdTemplateNo;
            }

            public void setQmdContractUrl(String qmdTemplateUrl) {
                this.qmdTemplateUrl = qmdTemplateUrl;
            }

            public void setQmdMassagistId(String qmdMassagistId) {
                this.qmdMassagistId = qmdMassagistId;
            }

            public void setQmdTemplateId(int qmdTemplateId) {
                this.qmdTemplateId = qmdTemplateId;
            }

            public void setQmdTemplateName(String qmdTemplateName) {
                this.qmdTemplateName = qmdTemplateName;
            }

            public void setQmdTemplateStatus(int qmdTemplateStatus) {
                this.qmdTemplateStatus = qmdTemplateStatus;
            }

            public void setQmdTemplateType(Object qmdTemplateType) {
                this.qmdTemplateType = qmdTemplateType;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setValidityTime(String validityTime) {
                this.validityTime = validityTime;
            }
        }
    }
}
