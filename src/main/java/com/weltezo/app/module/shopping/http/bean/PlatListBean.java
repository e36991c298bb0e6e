/*
 * Holds one platform entry with getters only. platformId, configCityId and isEnabled are boxed and
 * may be null, so callers must check them before unboxing, while id, deptId and cityId are
 * primitives that read 0 when unset; isAuth is kept as a raw string.
 */
package com.weltezo.app.module.shopping.http.bean;

/** A platform the user belongs to, from PlatListApi. */
public class PlatListBean {

    private int id;
    private int deptId;
    private Integer platformId;
    private Integer configCityId;
    private int cityId;
    private String deptName;
    private String cityName;
    private String platformIcon;
    private String isAuth;
    private Integer isEnabled;

    public int getId() {
        return id;
    }

    public int getDeptId() {
        return deptId;
    }

    public Integer getConfigCityId() {
        return configCityId;
    }

    public Integer getPlatformId() {
        return platformId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPlatformIcon() {
        return platformIcon;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public Integer getIsEnabled() {
        return isEnabled;
    }
}
