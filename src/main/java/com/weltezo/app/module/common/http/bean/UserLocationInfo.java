/*
 * Holds a latitude, a longitude and an address and carries them between components as a
 * Parcelable. The parcel constructor and writeToParcel must read and write the fields in the same
 * order (lat, lng, address), or values would land in the wrong fields.
 */
package com.weltezo.app.module.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *    desc   : 技师当前位置（经纬度和地址）
 */
public class UserLocationInfo implements Parcelable {

    private double lat;
    private double lng;
    private String address;

    public UserLocationInfo() {
    }

    protected UserLocationInfo(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
        address = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances and arrays from a parcel.
     */
    public static final Creator<UserLocationInfo> CREATOR = new Creator<UserLocationInfo>() {
        @Override
        public UserLocationInfo createFromParcel(Parcel in) {
            return new UserLocationInfo(in);
        }

        @Override
        public UserLocationInfo[] newArray(int size) {
            return new UserLocationInfo[size];
        }
    };

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(address);
    }
}
