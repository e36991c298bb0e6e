/*
 * Handles a successful service-change request for an order. It logs an analytics event describing
 * the order, then opens the payment detail screen using values from both the response and the
 * order. Only success is overridden; other request events go through the base callback.
 */
package app.home.order.action;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.module.home.activity.PayDetailActivity;
import com.weltezo.app.module.home.http.api.ServiceChangeApi;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.core.http.model.HttpData;

import app.dialog.Analytics;

import java.util.HashMap;

public class RepayCallback extends HttpCallback<HttpData<ServiceChangeApi.Bean>> {
    public final OrderActionListener orderActionListener;
    public final OrderBean orderBean;

    public RepayCallback(OrderActionListener orderActionListener, OnHttpListener listener, OrderBean orderBean) {
        super(listener);
        this.orderActionListener = orderActionListener;
        this.orderBean = orderBean;
    }

    @Override
    public void onSucceed(HttpData<ServiceChangeApi.Bean> result) {
        // The map keys are the tag names sent with the event. Each value is read from the order as
        // it stands when the request succeeds.
        HashMap<String, Object> tag = new HashMap<>();
        tag.put("order_status", orderBean.getOrderStatus());
        tag.put("order_id", orderBean.getId());
        tag.put("order_massisgist", orderBean.getNickName());
        tag.put("order_plat", orderBean.getPlatformId());
        tag.put("order_time", orderBean.getOrderTime());
        // Tracking runs before the payment screen opens, so the event is recorded even if starting
        // the screen fails.
        Analytics.trackEvent(orderActionListener.homeFragment.getContext(), "home_order_qrcode", tag);
        // The order money, order id and repayment status are turned into strings by appending an
        // empty string. The wx value, pay id and service money are passed straight from the
        // response data.
        PayDetailActivity.start(orderActionListener.homeFragment.getContext(),
                result.getData().getWx(), result.getData().getOrderMoney() + "",
                orderBean.getId() + "", orderBean.getRepaymentStatus() + "",
                result.getData().getOrderPayId(),
                result.getData().getServiceMoney());
    }
}
