// Stand-in for AMap search's AMapException (search answers from Android's Geocoder, not AMap's online service):
// the error of a search; CODE_AMAP_SUCCESS is the code of a search that answered.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
