/*
 * Handles the answer to a timing query for one order. A non-zero remaining time starts the
 * fragment's countdown service for that order. Zero releases any running service, sets the ended
 * flag to false through a static helper and shows a toast. On both success and failure, the
 * optional listener gets null and the order list is refreshed.
 */
package app.home.order.action;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.module.home.http.api.HomeCountdownApi;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.core.http.model.HttpData;

import app.countdown.LoadMoreListener;

public class CountdownFetchCallback extends HttpCallback<HttpData<HomeCountdownApi.Bean>> {

    public final OrderActionListener orderActionListener;
    public final OrderBean orderBean;
    public final LoadMoreListener listener;

    public CountdownFetchCallback(OrderActionListener orderActionListener, OnHttpListener listener, OrderBean orderBean, LoadMoreListener loadMoreListener) {
        super(listener);
        this.orderActionListener = orderActionListener;
        this.orderBean = orderBean;
        this.listener = loadMoreListener;
    }

    @Override
    public void onSucceed(HttpData<HomeCountdownApi.Bean> result) {
        // Expects result.getData() to be non-null. For example, a time of 0 takes the else branch,
        // while any other value, including a negative one, starts the service.
        if (0L != result.getData().getTimeLong()) {
            orderActionListener.homeFragment.startCountdownService(orderBean, result.getData().getTimeLong(), false);
        } else {
            // 计时已结束，停止已有的计时服务
            if (HomeFragment.getCountdownService(orderActionListener.homeFragment) != null) {
                HomeFragment.getCountdownService(orderActionListener.homeFragment).release();
            }
            HomeFragment.setServiceEnded(orderActionListener.homeFragment, false);
            orderActionListener.homeFragment.showToast("该订单计时服务已结束,请刷新列表");
        }
        if (listener != null) {
            listener.onSuccess(null);
        }
        orderActionListener.homeFragment.refreshOrders(true);
    }

    /**
     * A failed request ends the same way as a success, with the listener released and the list
     * reloaded, but the countdown service is left untouched.
     */
    @Override
    public void onFail(Exception e) {
        if (listener != null) {
            listener.onSuccess(null);
        }
        orderActionListener.homeFragment.refreshOrders(true);
    }
}
