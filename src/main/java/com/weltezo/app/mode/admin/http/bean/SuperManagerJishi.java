/*
 * Carries four text fields, an avatar, an id, an isLogin value and a nikeName, which are read and
 * written through plain getters and setters with no other logic.
 */
package com.weltezo.app.mode.admin.http.bean;

public class SuperManagerJishi {
    private String avatar;
    private String id;
    /**
     * The isLogin value is text, not a boolean, so callers compare strings.
     */
    private String isLogin;
    private String nikeName;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

}
