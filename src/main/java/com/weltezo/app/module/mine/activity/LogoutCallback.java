/*
 * Handles a successful logout response by opening the login screen, clearing the login flag and
 * finishing every other activity on the stack.
 */
package com.weltezo.app.module.mine.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.manager.ActivityStack;

public class LogoutCallback extends HttpCallback<HttpData<Void>> {

    public final SettingActivity activity;

    public LogoutCallback(SettingActivity activity, OnHttpListener<HttpData<Void>> callback) {
        // The listener passed here receives the request events this class does not override.
        super(callback);
        this.activity = activity;
    }

    @Override
    public void onSucceed(HttpData<Void> voidHttpData) {
        // Login is opened before finishAllExcept runs, so a LoginActivity exists to be kept when
        // the rest of the stack is finished.
        activity.startActivity(LoginActivity.class);
        UserManager.getInstance().setLogin(false);
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
    }
}
