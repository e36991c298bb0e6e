/*
 * Requests the grade list for one platform and models each returned grade as a Bean. The request
 * carries only platformId, set through a chaining setter, while getApi supplies a fixed path. Bean
 * implements MultiItemEntity so a multi-type list adapter can pick a layout from getItemType,
 * which reads the local type field rather than a dedicated server value.
 */
package com.weltezo.app.module.mine.http.api;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hjq.http.config.IRequestApi;

public class GradeListApi implements IRequestApi {

    /**
     * Sent as the request parameter and held as a String, while Bean.platformId is an int, so a
     * Bean value must be turned into text before it is passed to setPlatformId.
     */
    private String platformId;

    /**
     * Returns this so the setter can be chained with other calls on the same object.
     */
    public GradeListApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/massagist/grade";
    }

    public static class Bean implements MultiItemEntity {

        /**
         * The int fields stay 0 when the response omits them, so a missing value and an explicit 0
         * cannot be told apart.
         */
        private int addRate;
        private int baseKpi;
        private int cityId;
        private String createBy;
        private String createTime;
        private int delFlag;
        private String grade;
        private int id;
        private int integral;
        private int onlineDuration;
        private int platformId;
        private String remark;
        private int sharePercentage;
        private String subCityId;
        private String updateBy;
        private String updateTime;
        /**
         * Starts at 0, so every Bean reports item type 0 until setType is called or the parsed
         * data carries a key named type.
         */
        private int type = 0;

        public int getAddRate() {
            return addRate;
        }

        public int getBaseKpi() {
            return baseKpi;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public String getGrade() {
            return grade;
        }

        public int getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        /**
         * Drives layout choice in a multi-type adapter and returns the same field as getType, so
         * after setType(1) this item reports type 1.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public int getOnlineDuration() {
            return onlineDuration;
        }

        public int getPlatformId() {
            return platformId;
        }

        public String getRemark() {
            return remark;
        }

        public int getSharePercentage() {
            return sharePercentage;
        }

        public String getSubCityId() {
            return subCityId;
        }

        public int getType() {
            return type;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAddRate(int addRate) {
            this.addRate = addRate;
        }

        public void setBaseKpi(int baseKpi) {
            this.baseKpi = baseKpi;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setOnlineDuration(int onlineDuration) {
            this.onlineDuration = onlineDuration;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSharePercentage(int sharePercentage) {
            this.sharePercentage = sharePercentage;
        }

        public void setSubCityId(String subCityId) {
            this.subCityId = subCityId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
