// JiShiManageModel: A user the admin can pick as the other party of a financial record (api/user/list).
package com.weltezo.app.mode.admin.http.bean;

import java.io.Serializable;

/**
 * Serializable, so it can be put into an Intent or Bundle as an extra; any field the response
 * lacks stays null, and every field also has a setter.
 */
public class JiShiManageModel implements Serializable {

    private String id;
    private String trueName;
    private String avatar;
    private String phone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
