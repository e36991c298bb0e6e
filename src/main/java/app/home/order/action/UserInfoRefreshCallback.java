/*
 * Handles the reply to a user-data request. When the bean is non-null and carries the success
 * code, it posts the user_info_refresh event so listeners can reload user info. Failure, start and
 * end are ignored.
 */
package app.home.order.action;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.module.mine.http.api.UserModifyDataApi;
import com.weltezo.core.http.model.HttpData;

import com.weltezo.core.util.EventBus;

import okhttp3.Call;

public class UserInfoRefreshCallback extends HttpCallback<UserModifyDataApi.Bean> {
    public final HomeFragment homeFragment;

    public UserInfoRefreshCallback(HomeFragment homeFragment, OnHttpListener onHttpListener) {
        super(onHttpListener);
        this.homeFragment = homeFragment;
    }

    @Override
    public void onSucceed(UserModifyDataApi.Bean result) {
        if (result != null && result.getCode() == HttpData.CODE_SUCCESS) {
            // 通知刷新用户信息
            EventBus.post("user_info_refresh");
        }
    }

    /**
     * Failures are silent: no event is posted and nothing is shown.
     */
    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onStart(Call call) {

    }

    @Override
    public void onEnd(Call call) {

    }
}
