/*
 * Checks runtime permissions through XXPermissions and starts requests. hasPermissions,
 * hasPermission and checkPermissions are other names for isGranted, and requestPermissions is
 * another name for request.
 */
package com.weltezo.app.utils.permission;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import app.countdown.PermissionCallback;

/**
 *    desc   : 权限检查与申请
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** 是否已授予全部权限 */
    public static boolean isGranted(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    public static boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    public static boolean checkPermissions(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    /** 已授予时返回 true；否则发起申请并返回 false */
    public static boolean checkAndRequestPermissions(Context context, String... permissions) {
        if (isGranted(context, permissions)) {
            return true;
        }
        // The request runs asynchronously and its result is not passed back. The false return
        // reflects the state before the request, so callers must call isGranted again later to
        // learn the outcome.
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
            }
        });
        return false;
    }

    /** 申请权限，结果回调给 callback */
    public static void request(Context context, PermissionCallback callback, String... permissions) {
        // The PermissionCallback is handed straight to XXPermissions, so it receives the grant and
        // denial results.
        XXPermissions.with(context).permission(permissions).request(callback);
    }

    public static void requestPermissions(Context context, PermissionCallback callback, String... permissions) {
        request(context, callback, permissions);
    }
}
