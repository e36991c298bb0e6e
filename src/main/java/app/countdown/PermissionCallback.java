package app.countdown;

import com.hjq.permissions.OnPermissionCallback;

/**
 *    desc   : 权限申请回调（onGranted / onDenied）
 */
public interface PermissionCallback extends OnPermissionCallback {
}
