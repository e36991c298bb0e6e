/*
 * Dialog button listener. On confirm it requests the stored permissions through XXPermissions and
 * passes the result to a PermissionRequestCallback built from this listener and the dialog; cancel
 * only closes the dialog.
 */
package com.weltezo.app.mode.technician;

import com.hjq.permissions.XXPermissions;

import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;

import java.util.ArrayList;

public class PermissionDialogListener implements DialogBuilder.DialogClickListener {

    public final CheckDialogActivity activity;
    public final ArrayList permissions;
    public final int requestCode;

    public PermissionDialogListener(CheckDialogActivity activity, ArrayList permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public void onConfirmClick(BaseDialog dialog) {
        // The dialog is not dismissed on confirm; it goes to the callback together with this
        // listener.
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new PermissionRequestCallback(this, dialog));
    }

    @Override
    public void onCancelClick(BaseDialog dialog) {
        dialog.dismiss();
    }
}
