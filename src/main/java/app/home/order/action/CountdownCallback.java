/*
 * Handles the reply to a countdown lookup made while starting service on an order. A non-zero
 * remaining time starts the fragment's countdown service, and anything else marks the service
 * ended, shows a toast and reloads the orders. On success or failure it releases the original
 * load-more listener with onSuccess(null) when one is set.
 */
package app.home.order.action;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.module.home.http.api.HomeCountdownApi;
import com.weltezo.core.http.model.HttpData;

import okhttp3.Call;

public class CountdownCallback extends HttpCallback<HttpData<HomeCountdownApi.Bean>> {

    /**
     * Carries the owning OrderActionListener, the order bean and the caller's LoadMoreListener.
     */
    public final CountdownCheckListener checkListener;

    public CountdownCallback(CountdownCheckListener checkListener, OnHttpListener listener) {
        super(listener);
        this.checkListener = checkListener;
    }

    @Override
    public void onSucceed(HttpData<HomeCountdownApi.Bean> result) {
        // 启动对应的服务
        if (result != null && result.getCode() == HttpData.CODE_SUCCESS && 0L != result.getData().getTimeLong()) {
            checkListener.orderActionListener.homeFragment.startCountdownService(checkListener.orderBean, result.getData().getTimeLong(), true);
        } else {
            HomeFragment.setServiceEnded(checkListener.orderActionListener.homeFragment, false);
            checkListener.orderActionListener.homeFragment.showToast("该订单计时服务已结束");
            checkListener.orderActionListener.homeFragment.refreshOrders(true);
        }
        if (checkListener.listener != null) {
            checkListener.listener.onSuccess(null);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (checkListener.listener != null) {
            checkListener.listener.onSuccess(null);
        }
    }

    @Override
    public void onEnd(Call call) {
    }

    @Override
    public void onStart(Call call) {
    }
}
