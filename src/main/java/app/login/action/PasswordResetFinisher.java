/*
 * Dialog show listener that finishes the given password reset activity at the moment the dialog is
 * shown.
 */
package app.login.action;

import com.weltezo.app.module.login.activity.PasswordResetActivity;

import com.weltezo.core.dialog.BaseDialog;

public final class PasswordResetFinisher implements BaseDialog.ShowListener {

    public final PasswordResetActivity activity;

    public PasswordResetFinisher(PasswordResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(BaseDialog dialog) {
        activity.finish();
    }
}
