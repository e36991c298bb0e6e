/*
 * Carries a map address between components as a Parcelable. writeToParcel writes address, latitude
 * and longitude in that order, and the protected Parcel constructor, which CREATOR calls when
 * unpacking, reads them back in the same order. A field added on one side must go in at the same
 * position on the other, or every later value is read from the wrong bytes. The public no-argument
 * constructor and the setters build an instance by hand before it is parcelled.
 */
package com.weltezo.app.module.mine.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** An address picked on the map: its text and coordinates. */
public class AddressInfoBean implements Parcelable {

    private String address;
    private double latitude;
    private double longitude;

    public AddressInfoBean() {
    }

    protected AddressInfoBean(Parcel in) {
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel in) {
            return new AddressInfoBean(in);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            return new AddressInfoBean[size];
        }
    };
}
