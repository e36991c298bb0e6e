/*
 * Keeps the logged-in session in one private SharedPreferences file. saveLogin writes the login
 * result and the getters read it back on each call; the profile, the platform list and the current
 * platform are stored as Gson JSON. saveLogin and clear both remove every session key first, so a
 * new login never inherits the previous account's flags, while privacy consent and guide state
 * survive. Every write uses commit, so it is on disk when the method returns. promotionEnabled
 * lives only in memory and follows setUserInfo.
 */
package com.weltezo.app.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.weltezo.app.data.AppVersion;
import com.weltezo.app.module.mine.http.bean.UserInfoBean;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 *    desc   : 登录用户信息（保存在 SharedPreferences）
 */
public final class UserManager {

    /** 登录角色编码 */
    public static final String ROLE_MASSAGIST = "MASSAGIST_PROXY";
    public static final String ROLE_PLATFORM = "PLATFORM_PROXY";
    public static final String ROLE_CITY = "CITY_PROXY";

    /**
     * The file name and the key strings are the stored format; renaming one makes existing data
     * unreadable.
     */
    private static final String PREFS_NAME = "user_manager";

    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_LOGIN_PHONE = "login_phone";
    private static final String KEY_ROLE_TYPE = "role_type";
    private static final String KEY_ROLE_CODE = "role_code";
    private static final String KEY_WHITE_LOGIN = "white_login";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_PLATFORM_LIST = "platform_list";
    private static final String KEY_CURRENT_PLATFORM = "current_platform";
    private static final String KEY_ALIAS_SET = "alias_set";
    private static final String KEY_DEVICE_ID_UPLOADED = "device_id_uploaded";
    private static final String KEY_FLOATING_WINDOW = "floating_window_status";
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    private static final String KEY_GUIDE_SHOWN = "guide_shown";

    /** 退出登录时清除的数据（隐私协议、引导记录保留） */
    private static final String[] SESSION_KEYS = {KEY_TOKEN, KEY_USER_ID, KEY_LOGIN_PHONE, KEY_ROLE_TYPE,
            KEY_ROLE_CODE, KEY_WHITE_LOGIN, KEY_LOGIN, KEY_USER_INFO, KEY_PLATFORM_LIST, KEY_CURRENT_PLATFORM,
            KEY_ALIAS_SET, KEY_DEVICE_ID_UPLOADED, KEY_FLOATING_WINDOW};

    private static final UserManager INSTANCE = new UserManager();

    /**
     * A plain Gson with default settings, used only for the JSON this class stores and reads back.
     */
    private final Gson mGson = new Gson();

    /** 是否开通隔空推广（个人资料的 spaceExtension） */
    public boolean promotionEnabled;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up through the application context on every call; no instance is cached.
     */
    private SharedPreferences prefs() {
        return AppVersion.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存登录结果
     *
     * @param userId     登录接口返回的 id
     * @param token      access_token
     * @param isAdmin    is_admin：0 技师，1 管理员
     * @param roleCode   登录角色编码（MASSAGIST_PROXY / PLATFORM_PROXY / CITY_PROXY），可为 null
     * @param whiteLogin isWhiteLogin：白名单账号
     * @param phone      登录手机号
     */
    public void saveLogin(String userId, String token, int isAdmin, String roleCode, boolean whiteLogin, String phone) {
        // Removing the session keys first means that anything not passed here, such as user info,
        // platform list, alias and device-id flags, starts empty for the new login.
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : SESSION_KEYS) {
            editor.remove(key);
        }
        editor.putString(KEY_USER_ID, userId)
                .putString(KEY_TOKEN, token)
                .putInt(KEY_ROLE_TYPE, isAdmin)
                .putString(KEY_ROLE_CODE, roleCode)
                .putBoolean(KEY_WHITE_LOGIN, whiteLogin)
                .putString(KEY_LOGIN_PHONE, phone)
                .putBoolean(KEY_LOGIN, true)
                .commit();
        // Reset because the flag described the previous profile; setUserInfo sets it again.
        promotionEnabled = false;
    }

    /** 清除登录数据 */
    public void clear() {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : SESSION_KEYS) {
            editor.remove(key);
        }
        editor.commit();
        promotionEnabled = false;
    }

    public boolean isLogin() {
        // Only this stored flag counts: after setLogin(false) the user reads as logged out, while
        // the token stays stored.
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public void setLogin(boolean login) {
        prefs().edit().putBoolean(KEY_LOGIN, login).commit();
    }

    public void setLoggedIn(boolean login) {
        setLogin(login);
    }

    public String getToken() {
        // Returns an empty string, not null, when no token is stored.
        return prefs().getString(KEY_TOKEN, "");
    }

    public String getUserId() {
        return prefs().getString(KEY_USER_ID, null);
    }

    /** 技师 id：个人资料里的 id，没有时为登录 id */
    public String getMassagistId() {
        UserInfoBean info = getUserInfo();
        // Example: a profile id "88" wins over a login id "12"; a missing or empty profile id
        // gives "12".
        return info != null && !TextUtils.isEmpty(info.getId()) ? info.getId() : getUserId();
    }

    public String getQmdMassagistId() {
        return getMassagistId();
    }

    public String getCoachId() {
        return getMassagistId();
    }

    /** 角色类型（登录接口的 is_admin）：0 技师，1 管理员 */
    public int getRoleType() {
        return prefs().getInt(KEY_ROLE_TYPE, 0);
    }

    /** 登录角色编码 */
    public String getRoleCode() {
        return prefs().getString(KEY_ROLE_CODE, null);
    }

    /** 角色：0 技师，1 平台管理员，2 城市代理 */
    public int getRole() {
        // The role code takes precedence; a null or unknown code falls back to is_admin, so code
        // "OTHER" with is_admin 1 gives 1.
        String code = getRoleCode();
        if (ROLE_MASSAGIST.equals(code)) {
            return 0;
        }
        if (ROLE_PLATFORM.equals(code)) {
            return 1;
        }
        if (ROLE_CITY.equals(code)) {
            return 2;
        }
        return getRoleType();
    }

    /** 用户类型：1 白名单账号（免拍照、免定位），0 普通账号 */
    public int getUserType() {
        // The stored boolean becomes 1 or 0; with nothing stored the result is 0.
        return prefs().getBoolean(KEY_WHITE_LOGIN, false) ? 1 : 0;
    }

    /** 登录手机号 */
    public String getLoginPhone() {
        return prefs().getString(KEY_LOGIN_PHONE, null);
    }

    /** 当前手机号：个人资料里的手机号，没有时为登录手机号 */
    public String getPhone() {
        UserInfoBean info = getUserInfo();
        return info != null && !TextUtils.isEmpty(info.getPhone()) ? info.getPhone() : getLoginPhone();
    }

    public UserInfoBean getUserInfo() {
        return fromJson(KEY_USER_INFO, UserInfoBean.class);
    }

    public void setUserInfo(UserInfoBean userInfo) {
        toJson(KEY_USER_INFO, userInfo);
        // Passing null deletes the stored profile and turns promotion off.
        promotionEnabled = userInfo != null && userInfo.isSpaceExtension();
    }

    /** 技师所在平台列表，没有取过时为 null */
    public List<PlatListBean> getPlatformList() {
        // The anonymous TypeToken keeps the element type, so Gson builds PlatListBean items
        // instead of maps.
        return fromJson(KEY_PLATFORM_LIST, new TypeToken<List<PlatListBean>>() {}.getType());
    }

    public void setPlatformList(List<PlatListBean> platformList) {
        toJson(KEY_PLATFORM_LIST, platformList);
    }

    public PlatListBean getCurrentPlatform() {
        return fromJson(KEY_CURRENT_PLATFORM, PlatListBean.class);
    }

    public void setCurrentPlatform(PlatListBean platform) {
        toJson(KEY_CURRENT_PLATFORM, platform);
    }

    /** 推送别名是否已设置 */
    public boolean isAliasSet() {
        return prefs().getBoolean(KEY_ALIAS_SET, false);
    }

    public void setAliasSet(boolean set) {
        prefs().edit().putBoolean(KEY_ALIAS_SET, set).commit();
    }

    /** 设备 id 是否已上传 */
    public boolean isDeviceIdUploaded() {
        return prefs().getBoolean(KEY_DEVICE_ID_UPLOADED, false);
    }

    public void setDeviceIdUploaded(boolean uploaded) {
        prefs().edit().putBoolean(KEY_DEVICE_ID_UPLOADED, uploaded).commit();
    }

    /** 悬浮窗开关：1 开启，0 关闭 */
    public int getFloatingWindowStatus() {
        return prefs().getInt(KEY_FLOATING_WINDOW, 0);
    }

    public void setFloatingWindowStatus(int status) {
        prefs().edit().putInt(KEY_FLOATING_WINDOW, status).commit();
    }

    /** 个人资料里的悬浮窗开关 */
    public void setEnableFloatingWindow(int status) {
        setFloatingWindowStatus(status);
    }

    /** 是否已同意隐私政策 */
    public boolean isPrivacyAgreed() {
        return prefs().getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        prefs().edit().putBoolean(KEY_PRIVACY_AGREED, agreed).commit();
    }

    /** 左滑解约引导：1 已展示 */
    public int getGuideShown() {
        return prefs().getInt(KEY_GUIDE_SHOWN, 0);
    }

    /**
     * An absent key and unparsable JSON both give null, so callers cannot tell corrupt data from
     * data that was never saved.
     */
    private <T> T fromJson(String key, Type type) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return mGson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private void toJson(String key, Object value) {
        // A null value deletes the key instead of storing the JSON text "null", so fromJson sees
        // it as absent.
        if (value == null) {
            prefs().edit().remove(key).commit();
        } else {
            prefs().edit().putString(key, mGson.toJson(value)).commit();
        }
    }
}
