/*
 * Carries an order id and a result string between Android components as a Parcelable.
 * writeToParcel writes the two strings, and the Parcel constructor or readFromParcel reads them
 * back.
 */
package com.weltezo.app.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 识别结果
 */
public class RecognitionBean implements Parcelable {


    private String orderId;
    private String result;

    public RecognitionBean() {
    }

    public String getOrderId() {
        return orderId;
    }

    public String getResult() {
        return result;
    }
    /**
     * Reads orderId then result, the same order writeToParcel writes them; swapping the reads
     * would exchange the two values.
     */
    public RecognitionBean(Parcel in) {
        orderId = in.readString();
        result = in.readString();
    }

    public void readFromParcel(Parcel source) {
        orderId = source.readString();
        result = source.readString();
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(result);
    }

    /**
     * Android calls this to rebuild parcelled instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<RecognitionBean> CREATOR = new Creator<RecognitionBean>() {
        @Override
        public RecognitionBean createFromParcel(Parcel in) {
            return new RecognitionBean(in);
        }

        @Override
        public RecognitionBean[] newArray(int size) {
            return new RecognitionBean[size];
        }
    };
}
