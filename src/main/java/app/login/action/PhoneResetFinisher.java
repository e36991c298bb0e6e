/*
 * Dialog show listener that finishes the given phone reset activity at the moment the dialog is
 * shown.
 */
package app.login.action;

import com.weltezo.app.module.login.activity.PhoneResetActivity;

import com.weltezo.core.dialog.BaseDialog;

public final class PhoneResetFinisher implements BaseDialog.ShowListener {

    public final PhoneResetActivity activity;

    public PhoneResetFinisher(PhoneResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(BaseDialog dialog) {
        activity.finish();
    }
}
