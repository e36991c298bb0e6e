/*
 * Runs after an order status change. When the response carries data, it queries that order's
 * timing information and hands the answer to CountdownCallback. When the response is null, it only
 * signals the optional listener with null.
 */
package app.home.order.action;

import com.hjq.http.EasyHttp;
import com.weltezo.app.module.home.http.api.HomeCountdownApi;
import com.weltezo.app.module.home.http.api.ModifyOrderStatusApi;
import com.weltezo.app.module.home.http.bean.OrderBean;

import app.countdown.LoadMoreListener;

public class CountdownCheckListener implements LoadMoreListener<ModifyOrderStatusApi.Bean> {

    public final OrderActionListener orderActionListener;
    public final OrderBean orderBean;
    public final LoadMoreListener listener;

    public CountdownCheckListener(OrderActionListener orderActionListener, OrderBean orderBean, LoadMoreListener listener) {
        this.orderActionListener = orderActionListener;
        this.orderBean = orderBean;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ModifyOrderStatusApi.Bean data) {
        // A null response ends the flow here, so no timing request goes out and the listener is
        // the only one told. Any non-null response starts the query, whatever it contains.
        if (data != null)
            // 查询订单的计时信息
            EasyHttp.get(orderActionListener.homeFragment).api(new HomeCountdownApi().setOrderId(orderBean.getId() + ""))
                    .request(new CountdownCallback(this, orderActionListener.homeFragment));
        else {
            if (listener != null) {
                listener.onSuccess(null);
            }
        }
    }

}
