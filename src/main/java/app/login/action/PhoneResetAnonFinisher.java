/*
 * Dialog show listener that finishes the phone reset activity, reached through the held
 * FinishListener's activity field, as soon as the dialog is shown.
 */
package app.login.action;

import com.weltezo.app.module.login.activity.PhoneResetActivity;

import com.weltezo.core.dialog.BaseDialog;

public final class PhoneResetAnonFinisher implements BaseDialog.ShowListener {

    public final PhoneResetActivity.FinishListener activity;

    public PhoneResetAnonFinisher(PhoneResetActivity.FinishListener activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(BaseDialog dialog) {
        activity.activity.finish();
    }
}
