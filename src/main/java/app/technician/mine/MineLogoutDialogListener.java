package app.technician.mine;

import com.weltezo.app.module.login.activity.LoginActivity;

import app.base.BaseDialog;
import app.data.UserManager;
import app.dialog.DialogBuilder;
import app.manager.ActivityStack;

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
