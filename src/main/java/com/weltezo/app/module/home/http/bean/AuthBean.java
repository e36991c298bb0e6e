/*
 * Holds one permission request's data in mutable fields, each reached through a plain getter and
 * setter pair that does no checks. Unlike the other beans in this package it is not Serializable.
 */
package com.weltezo.app.module.home.http.bean;

import java.util.ArrayList;

public class AuthBean {

    private String result;
    private String permissionName;
    private String title;
    private String desc;
    /**
     * The getter hands back this same list object, so changes a caller makes to it show up in the
     * bean.
     */
    private ArrayList<String> permissions;
    /**
     * Both ints default to 0 until set, so an unset value cannot be told apart from an explicit 0.
     */
    private int requestCode;
    private int open;

    public String getResult() {
        return result;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayList<String> getPermissions() {
        return permissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getOpen() {
        return open;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPermissions(ArrayList<String> permissions) {
        this.permissions = permissions;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setOpen(int open) {
        this.open = open;
    }
}
