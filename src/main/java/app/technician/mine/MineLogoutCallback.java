/*
 * Handles a successful logout request by opening the login screen and finishing the fragment's
 * host. It then marks the user as logged out and finishes every other activity except the login
 * one.
 */
package app.technician.mine;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.core.http.model.HttpData;

import com.weltezo.app.manager.UserManager;
import com.weltezo.core.manager.ActivityStack;

public class MineLogoutCallback extends HttpCallback<HttpData<Void>> {

    public final MineFragment2 fragment;

    public MineLogoutCallback(final MineFragment2 fragment, OnHttpListener callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(HttpData<Void> result) {
        fragment.startActivityAndFinish(LoginActivity.class);
        UserManager.getInstance().setLoggedIn(false);
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
    }
}
