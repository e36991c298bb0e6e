/*
 * When the logout dialog is confirmed, posts a logout request for the current user id, with
 * LogoutCallback handling success and the settings activity as listener, and hides the coach
 * window if its service instance exists.
 */
package com.weltezo.app.module.mine.activity;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.app.module.mine.http.api.UserLogOutApi;
import com.weltezo.app.service.CoachWindowService;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.manager.ActivityStack;
import com.weltezo.core.ui.DialogBuilder;

public class LogoutConfirmListener implements DialogBuilder.DialogClickListener {

    public final SettingActivity activity;

    public LogoutConfirmListener(SettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // The activity is cast to OnHttpListener, so SettingActivity must implement it or this
        // line throws at runtime.
        EasyHttp.post(activity).api(new UserLogOutApi().setId(UserManager.getInstance().getUserId()))
                .request(new LogoutCallback(activity, (OnHttpListener) activity));

        // 如果悬浮窗正在显示，则需要关闭
        if(CoachWindowService.getInstance() != null){
            // The window is hidden right after the request is sent, without waiting for the logout
            // response.
            CoachWindowService.getInstance().hideWindow();
        }


    }
}
