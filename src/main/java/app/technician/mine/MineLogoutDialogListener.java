/*
 * Handles the logout confirmation dialog locally, with no network call. The positive button marks
 * the user as logged out, opens the login screen and finishes every activity except the login one.
 * The negative button does nothing.
 */
package app.technician.mine;

import com.weltezo.app.module.login.activity.LoginActivity;

import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.app.manager.UserManager;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.core.manager.ActivityStack;

public class MineLogoutDialogListener implements DialogBuilder.DialogClickListener {

    public final MineFragment2 fragment;

    public MineLogoutDialogListener(final MineFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick(BaseDialog dialog) {
        UserManager.getInstance().setLoggedIn(false);
        fragment.startActivityAndFinish(LoginActivity.class);
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
    }

    @Override
    public void onNegativeClick(BaseDialog dialog) {

    }
}
