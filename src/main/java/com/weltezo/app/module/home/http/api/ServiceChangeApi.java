/*
 * Names the endpoint api/order/modifyService and holds Bean, a Parcelable record of a wx string,
 * order and service amounts and an order pay id. Android can flatten a Bean into a Parcel and
 * rebuild it through CREATOR. The request object declares no fields of its own, so it supplies
 * only the path.
 */
package com.weltezo.app.module.home.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.hjq.http.config.IRequestApi;

public class ServiceChangeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "api/order/modifyService";
    }

    public static class Bean implements Parcelable {
        private String wx;
        private Double orderMoney;
        private Double serviceMoney;
        private int orderPayId;

        /**
         * Bean's only constructor, used by CREATOR. It reads the fields in the same order
         * writeToParcel writes them; any other order would put values into the wrong fields or
         * misread the stream.
         */
        public Bean(Parcel in) {
            this.wx = in.readString();
            // readValue pairs with writeValue and gives back null for a null amount, which
            // readDouble could not do.
            this.orderMoney = (Double) in.readValue(Double.class.getClassLoader());
            this.serviceMoney = (Double) in.readValue(Double.class.getClassLoader());
            this.orderPayId = in.readInt();
        }

        public Double getOrderMoney() {
            return orderMoney;
        }

        public int getOrderPayId() {
            return orderPayId;
        }

        public Double getServiceMoney() {
            return serviceMoney;
        }

        public String getWx() {
            return wx;
        }

        /**
         * Refills an existing Bean from a Parcel, reading in the same field order as the
         * constructor.
         */
        public void readFromParcel(Parcel source) {
            // same order as writeToParcel
            this.wx = source.readString();
            this.orderMoney = (Double) source.readValue(Double.class.getClassLoader());
            this.serviceMoney = (Double) source.readValue(Double.class.getClassLoader());
            this.orderPayId = source.readInt();
        }

        public void setOrderMoney(Double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setOrderPayId(int orderPayId) {
            this.orderPayId = orderPayId;
        }

        public void setServiceMoney(Double serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.wx);
            // writeValue records the type before the value, so a null boxed Double survives the
            // round trip.
            dest.writeValue(this.orderMoney);
            dest.writeValue(this.serviceMoney);
            dest.writeInt(this.orderPayId);
        }

        @Override
        public int describeContents() {
            // Zero because none of the fields is a file descriptor.
            return 0;
        }

        /**
         * Android uses this to rebuild single Beans and arrays of them when unparcelling.
         */
        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel in) {
                return new Bean(in);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };
    }
}
