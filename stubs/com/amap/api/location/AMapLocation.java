// Stand-in for the AMap location SDK (a device): a position from Android's LocationManager, or an error code.
package com.amap.api.location;

import android.location.Location;

/**
 * Holds a position with an error code, error text, location type and address fields; the string
 * setters store "" in place of null, and getLocationDetail gives "" while errorCode is 0, else
 * errorInfo.
 */
public class AMapLocation extends Location {

    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_NETWORK = 12;

    private int errorCode;
    private String errorInfo = "success";
    private int locationType;
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String road = "";
    private String address = "";
    private String cityCode = "";
    private String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getLocationDetail() {
        return errorCode == 0 ? "" : errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = nonNull(country);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = nonNull(province);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = nonNull(city);
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = nonNull(district);
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = nonNull(road);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = nonNull(address);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = nonNull(cityCode);
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = nonNull(adCode);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
