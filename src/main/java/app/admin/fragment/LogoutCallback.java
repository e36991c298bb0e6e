/*
 * Reacts to a successful logout request: it opens the login screen from the admin fragment, marks
 * the user as logged out, then finishes all activities except the login one.
 */
package app.admin.fragment;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.core.http.model.HttpData;

import com.weltezo.app.manager.UserManager;
import com.weltezo.core.manager.ActivityStack;

public class LogoutCallback extends HttpCallback<HttpData<Void>> {
    public final AdminMineFragment fragment;

    public LogoutCallback(AdminMineFragment target, OnHttpListener listener) {
        super(listener);
        fragment = target;
    }

    @Override
    public void onSucceed(HttpData<Void> data) {
        fragment.startActivity(LoginActivity.class);
        UserManager.getInstance().setLoggedIn(false);
        // Runs after startActivity, so the login screen has already been requested before the
        // other activities are closed.
        ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
    }
}
