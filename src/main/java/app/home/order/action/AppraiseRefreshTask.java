/*
 * Runnable that opens the appraise screen for the current order, passing the fragment's activity,
 * order and user location, all reached through the callback's speech listener.
 */
package app.home.order.action;

import com.weltezo.app.module.home.activity.ServicesAppraiseActivity;

public class AppraiseRefreshTask implements Runnable {
    final OrderStatusCallback orderStatusCallback;

    public AppraiseRefreshTask(OrderStatusCallback orderStatusCallback) {
        this.orderStatusCallback = orderStatusCallback;
    }

    @Override
    public void run() {
        // Fields are read when run, not when built, so the latest user location is used.
        ServicesAppraiseActivity.launch(orderStatusCallback.speechListener.homeFragment.getAttachActivity(), 0,
            orderStatusCallback.speechListener.order, orderStatusCallback.speechListener.homeFragment.userLocation);
    }
}
