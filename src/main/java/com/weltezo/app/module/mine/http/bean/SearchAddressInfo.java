/*
 * Carries one address search result: title, description, coordinates, a chosen flag and an address
 * name. It implements Parcelable so it can travel inside Android Bundles and Intents.
 * writeToParcel fixes the field order, and the Parcel constructor, readFromParcel and CREATOR read
 * it back in that same order.
 */
package com.weltezo.app.module.mine.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchAddressInfo  implements Parcelable {
    public String title;

    public String desc;

    public double latitude;
    public double longitude;

    public boolean isChoose;

    /**
     * Unlike the other fields it is private, and the five-argument constructor does not set it, so
     * it stays null until setAddressName or a parcel read fills it.
     */
    private String addressName;

    public SearchAddressInfo() {
    }

    public String getAddressName() {
        return addressName;
    }

    public String getDesc() {
        return desc;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Refills an existing instance instead of making a new one. It reads in the order
     * writeToParcel writes, so a change to either method must be copied to the other.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        desc = source.readString();
        latitude = source.readDouble();
        longitude = source.readDouble();
        // The flag travels as a byte, 1 or 0, so any non-zero byte becomes true.
        isChoose = source.readByte() != 0;
        addressName = source.readString();
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * addressName is not an argument here and stays null.
     */
    public SearchAddressInfo(String title, String desc, double latitude, double longitude, boolean isChoose) {
        this.title = title;
        this.desc = desc;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isChoose = isChoose;
    }

    /**
     * Reading out of order would put values in the wrong fields or misread the bytes, because a
     * Parcel keeps no field names.
     */
    public SearchAddressInfo(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.isChoose = in.readByte() != 0;
        this.addressName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel calls the
     * Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<SearchAddressInfo> CREATOR = new Creator<SearchAddressInfo>() {
        @Override
        public SearchAddressInfo createFromParcel(Parcel source) {
            return new SearchAddressInfo(source);
        }

        @Override
        public SearchAddressInfo[] newArray(int size) {
            return new SearchAddressInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: title, desc, latitude, longitude, isChoose as a byte,
        // then addressName.
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        dest.writeString(this.addressName);
    }

}
