/*
 * A Parcelable holder for an order id, a massagist id and two recording flags, so they can be
 * carried between Android components inside a Parcel. writeToParcel writes the four fields in a
 * fixed order, and both the Parcel constructor and readFromParcel read them back in that same
 * order; CREATOR builds new instances through the Parcel constructor.
 */
package com.weltezo.app.module.home.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordVoiceBean implements Parcelable {

    /**
     * 订单ID
     */
    private Integer orderId;
    /**
     * 技师ID
     */
    private String massagistId;
    /**
     * 是否停止录音
     */
    private boolean isStopRecord;
    /**
     * 是否正在录音
     */
    private boolean isRecording;


    public String getMassagistId() {
        return massagistId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public boolean isStopRecord() {
        return isStopRecord;
    }

    public void setMassagistId(String massagistId) {
        this.massagistId = massagistId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    public void setStopRecord(boolean stopRecord) {
        isStopRecord = stopRecord;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is orderId, massagistId, isRecording, isStopRecord, which differs from field
        // declaration order; every reader must use this order, or the two flags would be swapped.
        // writeValue is used so a null orderId comes back as null.
        dest.writeValue(this.orderId);
        dest.writeString(this.massagistId);
        // Each boolean goes out as one byte, 1 or 0, and is read back as true for any nonzero
        // byte.
        dest.writeByte(this.isRecording ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isStopRecord ? (byte) 1 : (byte) 0);
    }

    public RecordVoiceBean() {
    }

    public RecordVoiceBean(Parcel in) {
        this.orderId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.massagistId = in.readString();
        this.isRecording = in.readByte() != 0;
        this.isStopRecord = in.readByte() != 0;
    }

    /**
     * Overwrites all four fields in place, in the same order the constructor reads them.
     */
    public void readFromParcel(Parcel source) {
        this.orderId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.massagistId = source.readString();
        this.isRecording = source.readByte() != 0;
        this.isStopRecord = source.readByte() != 0;
    }

    public static final Parcelable.Creator<RecordVoiceBean> CREATOR = new Parcelable.Creator<RecordVoiceBean>() {
        @Override
        public RecordVoiceBean createFromParcel(Parcel source) {
            return new RecordVoiceBean(source);
        }

        @Override
        public RecordVoiceBean[] newArray(int size) {
            // The array's slots are all null until filled.
            return new RecordVoiceBean[size];
        }
    };

}
