/*
 * Requests an approval record for the platform given by platformId and models the reply as a
 * single Bean. The request side holds only that one String field, set through a chaining setter,
 * while getApi returns a fixed path. Bean is a plain holder whose getters and setters do no
 * checks, so its int fields default to 0, its String, List and Object fields default to null, and
 * callers must guard each read.
 */
package com.weltezo.app.module.mine.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.List;

public class PersonDataApi implements IRequestApi {

    /**
     * The only request parameter; it stays null if setPlatformId is never called.
     */
    private String platformId;

    public PersonDataApi setPlatformId(String platformId) {
        this.platformId = platformId;
        return this;
    }

    @Override
    public String getApi() {
        return "api/coach/getMassagistPlatformApprove";
    }

    /**
     * Many fields are typed Object, so the response parser decides their runtime class; a caller
     * must test one with instanceof before casting, since a number, text or nested structure could
     * each arrive in the same field.
     */
    public static class Bean {

        /**
         * Plain int, so an absent approveStatus reads as 0 and looks the same as a status whose
         * value is 0; any branch on it has to accept that.
         */
        private int approveStatus;
        /**
         * authStatus and certStatus are Object, unlike approveStatus, so they cannot be compared
         * to a number with == without unwrapping.
         */
        private Object authStatus;
        private String avatar;
        /**
         * Arithmetic on balance needs a Number check and a conversion first, such as calling
         * doubleValue once instanceof Number has passed.
         */
        private Object balance;
        /**
         * Text fields such as businessQualification and refuseRemark are null, not empty, when
         * missing; check for null before calling length or isEmpty.
         */
        private String businessQualification;
        private Object certStatus;
        private Object createBy;
        private Object createTime;
        /**
         * Follows the same rule as approveStatus: a missing delFlag reads as 0.
         */
        private int delFlag;
        private Object gender;
        /**
         * id, qmdMassagistId, qmdUserId and uid are separate String fields; no getter here relates
         * them, so use the one the target endpoint expects.
         */
        private String id;
        /**
         * idCard and idCardExpires are Object, so read them through instanceof before casting.
         */
        private Object idCard;
        private Object idCardExpires;
        private Object isCollect;
        /**
         * liftImg is a single String and liftImgs a List of Strings; both exist side by side and
         * are filled separately.
         */
        private String liftImg;
        private String massagistLabel;
        private String nickName;
        private String phone;
        /**
         * Held as one String, unlike the List-typed image fields declared below.
         */
        private String pics;
        private String qmdMassagistId;
        private String qmdUserId;
        private String refuseRemark;
        /**
         * serviceLong, workLong and workTimes are Object, so any duration or schedule read from
         * them must be type-checked before use.
         */
        private Object serviceLong;
        private Object sourceId;
        private Object sourceType;
        private Object text;
        private Object trueName;
        private String uid;
        private Object updateBy;
        private Object updateTime;
        private Object workAddress;
        private Object workCity;
        private String workImg;
        private String workIntro;
        /**
         * workLat and workLon are Object, so a direct cast to Double throws a ClassCastException
         * if the value arrived as text; check for Number or String first.
         */
        private Object workLat;
        private Object workLocation;
        private Object workLon;
        private Object workLong;
        private Object workPreTimes;
        private Object workProvince;
        private Object workRegion;
        /**
         * workStatus, workTimeIsCopy and isCollect are Object, so equals(1) is true only when the
         * stored value is an Integer 1; a Double 1.0 or the text "1" would not match.
         */
        private Object workStatus;
        private Object workTimeIsCopy;
        private Object workTimes;
        /**
         * Four List fields share one declaration; each is null rather than empty when the response
         * omits it, and each getter returns the stored list itself, so a caller's changes to it
         * show up in this Bean.
         */
        private List<String> certImg, icImg, icImgs, liftImgs;

        public int getApproveStatus() {
            return approveStatus;
        }

        public Object getAuthStatus() {
            return authStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public Object getBalance() {
            return balance;
        }

        public String getBusinessQualification() {
            return businessQualification;
        }

        public List<String> getCertImg() {
            return certImg;
        }

        public Object getCertStatus() {
            return certStatus;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public int getDelFlag() {
            return delFlag;
        }

        public Object getGender() {
            return gender;
        }

        public List<String> getIcImg() {
            return icImg;
        }

        public List<String> getIcImgs() {
            return icImgs;
        }

        public String getId() {
            return id;
        }

        public Object getIdCard() {
            return idCard;
        }

        public Object getIdCardExpires() {
            return idCardExpires;
        }

        public Object getIsCollect() {
            return isCollect;
        }

        public List<String> getLiftImgs() {
            return liftImgs;
        }

        public String getMassagistLabel() {
            return massagistLabel;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getPics() {
            return pics;
        }

        public String getQmdMassagistId() {
            return qmdMassagistId;
        }

        public String getQmdUserId() {
            return qmdUserId;
        }

        public String getRefuseRemark() {
            return refuseRemark;
        }

        public Object getServiceLong() {
            return serviceLong;
        }

        public Object getSourceId() {
            return sourceId;
        }

        public Object getSourceType() {
            return sourceType;
        }

        public Object getText() {
            return text;
        }

        public Object getTrueName() {
            return trueName;
        }

        public String getUid() {
            return uid;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getWorkAddress() {
            return workAddress;
        }

        public Object getWorkCity() {
            return workCity;
        }

        public String getWorkImg() {
            return workImg;
        }

        public String getWorkIntro() {
            return workIntro;
        }

        public Object getWorkLat() {
            return workLat;
        }

        public Object getWorkLocation() {
            return workLocation;
        }

        public Object getWorkLon() {
            return workLon;
        }

        public Object getWorkLong() {
            return workLong;
        }

        public Object getWorkPreTimes() {
            return workPreTimes;
        }

        public Object getWorkProvince() {
            return workProvince;
        }

        public Object getWorkRegion() {
            return workRegion;
        }

        public Object getWorkStatus() {
            return workStatus;
        }

        public Object getWorkTimeIsCopy() {
            return workTimeIsCopy;
        }

        public Object getWorkTimes() {
            return workTimes;
        }

        /**
         * Setters store values as given, with no range or null checks, so a Bean built by hand can
         * hold any value, including null lists.
         */
        public void setApproveStatus(int approveStatus) {
            this.approveStatus = approveStatus;
        }

        public void setAuthStatus(Object authStatus) {
            this.authStatus = authStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBalance(Object balance) {
            this.balance = balance;
        }

        public void setBusinessQualification(String businessQualification) {
            this.businessQualification = businessQualification;
        }

        /**
         * Keeps a reference to the caller's list instead of a copy, so later edits to that list
         * show through getCertImg.
         */
        public void setCertImg(List<String> certImg) {
            this.certImg = certImg;
        }

        public void setCertStatus(Object certStatus) {
            this.certStatus = certStatus;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public void setIcImg(List<String> icImg) {
            this.icImg = icImg;
        }

        public void setIcImgs(List<String> icImgs) {
            this.icImgs = icImgs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public void setIdCardExpires(Object idCardExpires) {
            this.idCardExpires = idCardExpires;
        }

        public void setIsCollect(Object isCollect) {
            this.isCollect = isCollect;
        }

        public void setLiftImgs(List<String> liftImgs) {
            this.liftImgs = liftImgs;
        }

        public void setMassagistLabel(String massagistLabel) {
            this.massagistLabel = massagistLabel;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public void setQmdMassagistId(String qmdMassagistId) {
            this.qmdMassagistId = qmdMassagistId;
        }

        public void setQmdUserId(String qmdUserId) {
            this.qmdUserId = qmdUserId;
        }

        public void setRefuseRemark(String refuseRemark) {
            this.refuseRemark = refuseRemark;
        }

        public void setServiceLong(Object serviceLong) {
            this.serviceLong = serviceLong;
        }

        public void setSourceId(Object sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceType(Object sourceType) {
            this.sourceType = sourceType;
        }

        public void setText(Object text) {
            this.text = text;
        }

        public void setTrueName(Object trueName) {
            this.trueName = trueName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setWorkAddress(Object workAddress) {
            this.workAddress = workAddress;
        }

        public void setWorkCity(Object workCity) {
            this.workCity = workCity;
        }

        public void setWorkImg(String workImg) {
            this.workImg = workImg;
        }

        public void setWorkIntro(String workIntro) {
            this.workIntro = workIntro;
        }

        public void setWorkLat(Object workLat) {
            this.workLat = workLat;
        }

        public void setWorkLocation(Object workLocation) {
            this.workLocation = workLocation;
        }

        public void setWorkLon(Object workLon) {
            this.workLon = workLon;
        }

        public void setWorkLong(Object workLong) {
            this.workLong = workLong;
        }

        public void setWorkPreTimes(Object workPreTimes) {
            this.workPreTimes = workPreTimes;
        }

        public void setWorkProvince(Object workProvince) {
            this.workProvince = workProvince;
        }

        public void setWorkRegion(Object workRegion) {
            this.workRegion = workRegion;
        }

        public void setWorkStatus(Object workStatus) {
            this.workStatus = workStatus;
        }

        public void setWorkTimeIsCopy(Object workTimeIsCopy) {
            this.workTimeIsCopy = workTimeIsCopy;
        }

        public void setWorkTimes(Object workTimes) {
            this.workTimes = workTimes;
        }
    }
}
