/*
 * Describes one paged request to the "api/coach/listDept" endpoint and the shape of its reply, for
 * use with the EasyHttp request interface. A caller builds a PlatformListApi, may change the page
 * number, and passes it to the library, which reads getApi for the path. The reply maps onto Bean,
 * whose data holds a DataBean: a few single values plus a list of RecordsBean entries. The request
 * and response types share no state. The nested classes are plain holders that store and return
 * values through their accessors with no checks or conversions.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;
import com.weltezo.app.http.model.BaseEmptyBean;

import java.io.Serializable;
import java.util.List;

/**
 * Request object whose only state is the two page fields below, so each instance describes exactly
 * one page of the list.
 */
public class PlatformListApi implements IRequestApi {

    /**
     * The page number is kept as a string and starts at "1", so a fresh request asks for the first
     * page. setPageNum is the only way to change it and does no range or format check, so "0", ""
     * or null pass through as given.
     */
    private String pageNum = "1";
    /**
     * No setter exists for this field, so every instance asks for pages of "20" entries.
     */
    private String pageSize = "20";

    /**
     * Returns this so calls can be chained, as in new PlatformListApi().setPageNum("2"). The same
     * instance can also be reused for the next page by setting a new number before sending it
     * again.
     */
    public PlatformListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    @Override
    public String getApi() {
        // Relative path of the endpoint. The same string comes back on every call, whatever the
        // page fields hold.
        return "api/coach/listDept";
    }

    /**
     * Top-level reply type. It adds only the data payload to BaseEmptyBean and inherits whatever
     * that class declares unchanged.
     */
    public static class Bean extends BaseEmptyBean{

        /**
         * Null until set, so readers of getData must handle a reply that carries no payload.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Payload for one page: a handful of single values alongside the records list. The int
         * fields here read 0 when never assigned, which cannot be told apart from a real zero.
         */
        public static class DataBean {

            private int massagist;
            private String phone;
            /**
             * The page's entries, in the order they were set. This is null when never assigned.
             * The getter returns the same list object, so changes a caller makes to it show up in
             * this bean.
             */
            private List<RecordsBean> records;
            private int sourcePlatformId;
            private String sourcePlatformName;

            public int getMassagist() {
                return massagist;
            }

            public String getPhone() {
                return phone;
            }

            public List<RecordsBean> getRecords() {
                return records;
            }

            public int getSourcePlatformId() {
                return sourcePlatformId;
            }

            public String getSourcePlatformName() {
                return sourcePlatformName;
            }

            public void setMassagist(int massagist) {
                this.massagist = massagist;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            public void setSourcePlatformId(int sourcePlatformId) {
                this.sourcePlatformId = sourcePlatformId;
            }

            public void setSourcePlatformName(String sourcePlatformName) {
                this.sourcePlatformName = sourcePlatformName;
            }

            /**
             * One list entry. It implements Serializable so it can be written with Java
             * serialization. That also requires every non-null value it holds, including params
             * and the elements of children, to be serializable.
             */
            public static class RecordsBean implements Serializable {

                /**
                 * ParamsBean has no members, so this field can only show whether a params object
                 * was present.
                 */
                private ParamsBean params;
                private String delFlag;
                /**
                 * Fields typed Object accept any value with no conversion. Callers must check the
                 * runtime type before casting, and null means the value was never set.
                 */
                private Object searchValue;
                private String createBy;
                private String createTime;
                private String updateBy;
                private String updateTime;
                private Object remark;
                /**
                 * The ids are plain ints, so a missing value reads as 0. Apart from the ancestors
                 * string, deptId and parentId are the only links this class keeps between entries.
                 */
                private int deptId;
                private int parentId;
                private String ancestors;
                private String deptName;
                private int orderNum;
                private String leader;
                private String phone;
                private String email;
                private String status;
                private Object avtar;
                private Object nickName;
                private Object cityId;
                private Object cityName;
                private Object isAuth;
                /**
                 * Returned as a raw int, with no set of allowed values checked here. An entry that
                 * never received a status reads 0.
                 */
                private int approveStatus;
                private Object parentName;
                private String platformIcon;
                /**
                 * A wildcard list, so its elements come back as Object. Nothing in this class
                 * builds or walks a tree from it.
                 */
                private List<?> children;

                public ParamsBean getParams() {
                    return params;
                }

                public String getDelFlag() {
                    return delFlag;
                }

                public Object getSearchValue() {
                    return searchValue;
                }

                public String getCreateBy() {
                    return createBy;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getUpdateBy() {
                    return updateBy;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public Object getRemark() {
                    return remark;
                }

                public int getDeptId() {
                    return deptId;
                }

                public int getParentId() {
                    return parentId;
                }

                public String getAncestors() {
                    return ancestors;
                }

                public String getDeptName() {
                    return deptName;
                }

                public int getOrderNum() {
                    return orderNum;
                }

                public String getLeader() {
                    return leader;
                }

                public String getPhone() {
                    return phone;
                }

                public String getEmail() {
                    return email;
                }

                public String getStatus() {
                    return status;
                }

                public Object getAvtar() {
                    return avtar;
                }

                public Object getNickName() {
                    return nickName;
                }

                public Object getCityId() {
                    return cityId;
                }

                public Object getCityName() {
                    return cityName;
                }

                public Object getIsAuth() {
                    return isAuth;
                }

                public int getApproveStatus() {
                    return approveStatus;
                }

                public Object getParentName() {
                    return parentName;
                }

                public String getPlatformIcon() {
                    return platformIcon;
                }

                public List<?> getChildren() {
                    return children;
                }

                public void setParams(ParamsBean params) {
                    this.params = params;
                }

                public void setDelFlag(String delFlag) {
                    this.delFlag = delFlag;
                }

                public void setSearchValue(Object searchValue) {
                    this.searchValue = searchValue;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public void setDeptId(int deptId) {
                    this.deptId = deptId;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                public void setAncestors(String ancestors) {
                    this.ancestors = ancestors;
                }

                public void setDeptName(String deptName) {
                    this.deptName = deptName;
                }

                public void setOrderNum(int orderNum) {
                    this.orderNum = orderNum;
                }

                public void setLeader(String leader) {
                    this.leader = leader;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setAvtar(Object avtar) {
                    this.avtar = avtar;
                }

                public void setNickName(Object nickName) {
                    this.nickName = nickName;
                }

                public void setCityId(Object cityId) {
                    this.cityId = cityId;
                }

                public void setCityName(Object cityName) {
                    this.cityName = cityName;
                }

                public void setIsAuth(Object isAuth) {
                    this.isAuth = isAuth;
                }

                public void setApproveStatus(int approveStatus) {
                    this.approveStatus = approveStatus;
                }

                public void setParentName(Object parentName) {
                    this.parentName = parentName;
                }

                public void setPlatformIcon(String platformIcon) {
                    this.platformIcon = platformIcon;
                }

                public void setChildren(List<?> children) {
                    this.children = children;
                }

                /**
                 * Empty type with no fields or methods, so an instance carries no data beyond its
                 * own presence.
                 */
                public static class ParamsBean {
                }
            }
        }
    }
}
