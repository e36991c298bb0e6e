// Part of the AMap search stand-in, not an AMap class: runs one lookup on Android's Geocoder on a worker thread and
// hands its answer to the main thread with AMap's codes (1000; 1902 on an IOException such as no geocoder on the device;
// 1901 on bad input), and keeps the places of a city, as PoiSearch, GeocodeSearch and Inputtips all do.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;

public final class GeocoderCall {

    private GeocoderCall() {
    }

    public interface Lookup<T> {
        T find(Geocoder geocoder) throws IOException;
    }

    public interface Answer<T> {
        void give(T result, int code);
    }

    /** The lookup's result (null on an error) and code reach answer on the main thread. */
    public static <T> void run(Context context, String name, Lookup<T> lookup, Answer<T> answer) {
        new Thread(() -> {
            T result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = lookup.find(new Geocoder(context));
            } catch (IOException e) {
                code = 1902; // AMap's CODE_AMAP_CLIENT_IO_EXCEPTION
            } catch (IllegalArgumentException e) {
                code = 1901; // AMap's CODE_AMAP_CLIENT_INVALID_PARAMETER
            }
            T found = result;
            int foundCode = code;
            new Handler(Looper.getMainLooper()).post(() -> answer.give(found, foundCode));
        }, name).start();
    }

    /** Whether the address lies in the city (no city: every address). */
    public static boolean inCity(Address a, String city) {
        return TextUtils.isEmpty(city) || (a.getAdminArea() + "|" + a.getSubAdminArea() + "|" + a.getLocality()).contains(city);
    }
}
