/*
 * Holds one user's profile for Android's Parcel mechanism: identity and contact strings, work
 * location and schedule fields, several int status codes, image references, audit strings and a
 * few flags. Callers fill it through setters and read it through getters. Parcel transfer goes out
 * through writeToParcel and back through CREATOR, which calls the Parcel constructor;
 * readFromParcel refills an existing instance the same way. A Parcel carries no field names and is
 * read by position, so the writer and both readers must keep one field order and one encoding per
 * field.
 */
package com.weltezo.app.module.mine.http.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so an instance can be put into an Intent or Bundle. The three
 * serialization members below each list every field by hand, so adding a field means editing
 * writeToParcel, readFromParcel and the Parcel constructor together, at the same position in each.
 */
public class UserInfoBean implements Parcelable {

    /**
     * Identity and contact values are plain strings with no checks here; any of them may be null,
     * either because a setter was given null or because the no-arg constructor left it unset.
     */
    private String  id ;
    private String uid ;
    private String trueName ;
    private String qmdUserId ;

    private String gender ;
    private String  phone ;
    private String  idCard ;

    private String idCardExpires ;
    /**
     * Coordinates are kept as strings and never parsed in this class, so callers that need numbers
     * must handle null or badly formed text themselves.
     */
    private String workLat;
    private String workLon;
    private String workProvince;
    private String workCity;
    private String workRegion ;
    private String workLocation ;
    private String workAddress ;
    private int workStatus ;//营业状态
    /**
     * Status codes are raw ints with no range check; an instance from the no-arg constructor holds
     * 0 for each until a setter or a Parcel read fills it.
     */
    private int certStatus ;
    private int authStatus ;
    private String workTimes ;
    /**
     * Stored as an int rather than a boolean and written with writeInt, so any value, not just 0
     * or 1, survives a Parcel round trip unchanged.
     */
    private int workTimeIsCopy ;
    private String workIntro ;
    private String icImg ;
    private String workImg ;
    private String avatar ;
    private String certImg ;
    private String liftImg ;
    private int sourceType ;
    private int sourceId ;
    private String createBy ;
    private String createTime ;
    private String updateBy ;
    private String updateTime ;
    private String workPreTimes;
    private int disableCount ;
    /**
     * Parcelled as an int, 1 for true and 0 for false, and decoded with a greater-than-zero test.
     */
    private boolean spaceExtension ;
    private int workLong;
    private int freeAcceptOrder;
    /**
     * The only field whose Parcel encoding depends on the API level of the running device; see the
     * matching branches in writeToParcel and both readers.
     */
    private boolean agreeShare ;
    private int enableFloatingWindow;

    public boolean getAgreeShare() {
        return agreeShare;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCertImg() {
        return certImg;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDisableCount() {
        return disableCount;
    }

    public int getEnableFloatingWindow() {
        return enableFloatingWindow;
    }

    public int getFreeAcceptOrder() {
        return freeAcceptOrder;
    }

    public String getGender() {
        return gender;
    }

    public String getIcImg() {
        return icImg;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardExpires() {
        return idCardExpires;
    }

    public String getLiftImg() {
        return liftImg;
    }

    public String getPhone() {
        return phone;
    }

    public String getQmdUserId() {
        return qmdUserId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getWorkCity() {
        return workCity;
    }

    public String getWorkImg() {
        return workImg;
    }

    public String getWorkIntro() {
        return workIntro;
    }

    public String getWorkLat() {
        return workLat;
    }

    public String getWorkLocation() {
        return workLocation;
    }

    public String getWorkLon() {
        return workLon;
    }

    public int getWorkLong() {
        return workLong;
    }

    public String getWorkPreTimes() {
        return workPreTimes;
    }

    public String getWorkProvince() {
        return workProvince;
    }

    public String getWorkRegion() {
        return workRegion;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public int getWorkTimeIsCopy() {
        return workTimeIsCopy;
    }

    public String getWorkTimes() {
        return workTimes;
    }

    public boolean isSpaceExtension() {
        return spaceExtension;
    }

    /**
     * Overwrites every field of this existing instance from the Parcel, in the same order as the
     * Parcel constructor. It must start at the position where writeToParcel began writing, or
     * every later field is read from the wrong slot.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        uid = source.readString();
        trueName = source.readString();
        qmdUserId = source.readString();
        gender = source.readString();
        phone = source.readString();
        idCard = source.readString();
        idCardExpires = source.readString();
        workLat = source.readString();
        workLon = source.readString();
        workProvince = source.readString();
        workCity = source.readString();
        workRegion = source.readString();
        workLocation = source.readString();
        workAddress = source.readString();
        // The first int in the sequence; reading these three as strings, or moving them, would
        // misalign every later value.
        workStatus = source.readInt();
        certStatus = source.readInt();
        authStatus = source.readInt();
        workTimes = source.readString();
        workTimeIsCopy = source.readInt();
        workIntro = source.readString();
        icImg = source.readString();
        workImg = source.readString();
        avatar = source.readString();
        certImg = source.readString();
        liftImg = source.readString();
        sourceType = source.readInt();
        sourceId = source.readInt();
        createBy = source.readString();
        createTime = source.readString();
        updateBy = source.readString();
        updateTime = source.readString();
        workPreTimes = source.readString();
        disableCount = source.readInt();
        // Turns the 1 or 0 written by writeToParcel back into a boolean, so 1 gives true and 0
        // gives false.
        spaceExtension = source.readInt() > 0;
        workLong = source.readInt();
        freeAcceptOrder = source.readInt();
        // Parcel.readBoolean exists only from API 29, so older devices fall back to reading an
        // int. The writer makes the same SDK test, so a Parcel written and read on the same device
        // uses the same encoding on both sides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            agreeShare =source.readBoolean();
        }else {
            agreeShare =source.readInt()>0;
        }

        // Read last because it is written last; a read missing from the middle of this method
        // would shift this value onto a different field.
        enableFloatingWindow = source.readInt();
    }

    public void setAgreeShare(boolean agreeShare) {
        this.agreeShare = agreeShare;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCertImg(String certImg) {
        this.certImg = certImg;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDisableCount(int disableCount) {
        this.disableCount = disableCount;
    }

    public void setEnableFloatingWindow(int enableFloatingWindow) {
        this.enableFloatingWindow = enableFloatingWindow;
    }

    public void setFreeAcceptOrder(int freeAcceptOrder) {
        this.freeAcceptOrder = freeAcceptOrder;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIcImg(String icImg) {
        this.icImg = icImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardExpires(String idCardExpires) {
        this.idCardExpires = idCardExpires;
    }

    public void setLiftImg(String liftImg) {
        this.liftImg = liftImg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQmdUserId(String qmdUserId) {
        this.qmdUserId = qmdUserId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpaceExtension(boolean spaceExtension) {
        this.spaceExtension = spaceExtension;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public void setWorkCity(String workCity) {
        this.workCity = workCity;
    }

    public void setWorkImg(String workImg) {
        this.workImg = workImg;
    }

    public void setWorkIntro(String workIntro) {
        this.workIntro = workIntro;
    }

    public void setWorkLat(String workLat) {
        this.workLat = workLat;
    }

    public void setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
    }

    public void setWorkLon(String workLon) {
        this.workLon = workLon;
    }

    public void setWorkLong(int workLong) {
        this.workLong = workLong;
    }

    public void setWorkPreTimes(String workPreTimes) {
        this.workPreTimes = workPreTimes;
    }

    public void setWorkProvince(String workProvince) {
        this.workProvince = workProvince;
    }

    public void setWorkRegion(String workRegion) {
        this.workRegion = workRegion;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    public void setWorkTimeIsCopy(int workTimeIsCopy) {
        this.workTimeIsCopy = workTimeIsCopy;
    }

    public void setWorkTimes(String workTimes) {
        this.workTimes = workTimes;
    }

    /**
     * Leaves every String null, every int 0 and every boolean false; callers are expected to fill
     * it through the setters.
     */
    public UserInfoBean() {


    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or any other special object that
        // Parcelable flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.trueName);
        dest.writeString(this.qmdUserId);
        dest.writeString(this.gender);
        dest.writeString(this.phone);
        dest.writeString(this.idCard);
        dest.writeString(this.idCardExpires);
        dest.writeString(this.workLat);
        dest.writeString(this.workLon);
        dest.writeString(this.workProvince);
        dest.writeString(this.workCity);
        dest.writeString(this.workRegion);
        dest.writeString(this.workLocation);
        dest.writeString(this.workAddress);
        // From here, status codes and counters are written as ints between the string groups; the
        // readers must call readInt at exactly these positions.
        dest.writeInt(this.workStatus);
        dest.writeInt(this.certStatus);
        dest.writeInt(this.authStatus);
        dest.writeString(this.workTimes);
        dest.writeInt(this.workTimeIsCopy);
        dest.writeString(this.workIntro);
        dest.writeString(this.icImg);
        dest.writeString(this.workImg);
        dest.writeString(this.avatar);
        dest.writeString(this.certImg);
        dest.writeString(this.liftImg);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.sourceId);
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateTime);
        dest.writeString(this.workPreTimes);
        dest.writeInt(this.disableCount);
        // Encodes the boolean as 1 or 0; the readers test for a value above zero.
        dest.writeInt(this.spaceExtension ? 1 : 0);
        dest.writeInt(this.workLong);
        dest.writeInt(this.freeAcceptOrder);
        // Mirrors the SDK test in both readers: writeBoolean on API 29 and later, otherwise an
        // explicit 1 or 0 int.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
            dest.writeBoolean( this.agreeShare);
        }else {
            dest.writeInt( this.agreeShare?1:0);
        }
        // Last value in the Parcel; new fields added after it must also be appended at the end of
        // both readers.
        dest.writeInt(this.enableFloatingWindow);
    }

    /**
     * Used by CREATOR to build a new instance from a Parcel. It repeats the sequence in
     * readFromParcel line for line, so a change to the field order must be made in both places.
     */
    public UserInfoBean(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.trueName = in.readString();
        this.qmdUserId = in.readString();
        this.gender = in.readString();
        this.phone = in.readString();
        this.idCard = in.readString();
        this.idCardExpires = in.readString();
        this.workLat = in.readString();
        this.workLon = in.readString();
        this.workProvince = in.readString();
        this.workCity = in.readString();
        this.workRegion = in.readString();
        this.workLocation = in.readString();
        this.workAddress = in.readString();
        this.workStatus = in.readInt();
        this.certStatus = in.readInt();
        this.authStatus = in.readInt();
        this.workTimes = in.readString();
        this.workTimeIsCopy = in.readInt();
        this.workIntro = in.readString();
        this.icImg = in.readString();
        this.workImg = in.readString();
        this.avatar = in.readString();
        this.certImg = in.readString();
        this.liftImg = in.readString();
        this.sourceType = in.readInt();
        this.sourceId = in.readInt();
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.updateBy = in.readString();
        this.updateTime = in.readString();
        this.workPreTimes = in.readString();
        this.disableCount = in.readInt();
        // Same decoding as readFromParcel: a stored 1 becomes true and 0 becomes false.
        this.spaceExtension = in.readInt() > 0;
        this.workLong = in.readInt();
        this.freeAcceptOrder = in.readInt();
        // Chooses the boolean encoding by the device's API level, matching the branch in
        // writeToParcel.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            this.agreeShare = in.readBoolean();
        }else {
            this.agreeShare = in.readInt()>0;
        }

        this.enableFloatingWindow = in.readInt();
    }

    /**
     * Android looks up a public static field with exactly this name to rebuild Parcelable objects,
     * so renaming it breaks unparcelling.
     */
    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads every field in write order.
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Android fills it
            // when unparcelling arrays of this type.
            return new UserInfoBean[size];
        }
    };
}
