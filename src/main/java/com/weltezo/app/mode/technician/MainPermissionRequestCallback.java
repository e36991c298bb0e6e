/*
 * Handles the outcome of an XXPermissions request. A denial opens the permission settings screen
 * and closes the dialog; a full grant starts the location receiver's permission check.
 */
package com.weltezo.app.mode.technician;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.weltezo.core.dialog.BaseDialog;

import java.util.List;

public class MainPermissionRequestCallback implements OnPermissionCallback {

    public final MainPermissionDialogListener listener;
    public final BaseDialog dialog;

    public MainPermissionRequestCallback(MainPermissionDialogListener listener, BaseDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * The never flag is not checked, so temporary and permanent denials both go to the settings
     * screen before the dialog is dismissed.
     */
    @Override
    public void onDenied(List<String> permissions, boolean never) {
        XXPermissions.startPermissionActivity(listener.activity, permissions, listener.requestCode);
        dialog.dismiss();
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // A partial grant does nothing here, and the dialog is left open.
        if (allGranted) {
            MainActivity.getLocationReceiver(listener.activity).startPermissionCheck(listener.activity.getContext());
        }
    }
}
