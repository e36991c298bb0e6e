/*
 * Dialog show listener that finishes the password reset activity, reached through the held
 * FinishListener's activity field, as soon as the dialog is shown.
 */
package app.login.action;

import com.weltezo.app.module.login.activity.PasswordResetActivity;

import com.weltezo.core.dialog.BaseDialog;

public final class PasswordResetAnonFinisher implements BaseDialog.ShowListener {

    public final PasswordResetActivity.FinishListener activity;

    public PasswordResetAnonFinisher(PasswordResetActivity.FinishListener activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(BaseDialog dialog) {
        activity.activity.finish();
    }
}
