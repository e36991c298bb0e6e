/*
 * Handles the response to an order-status update. On a success code it schedules an
 * AppraiseRefreshTask 400 ms later, clears the fragment's service-ended flag, removes the
 * keep-screen-on window flag, and releases and then drops the fragment's countdown service. Any
 * other code shows the server message, and a null result is ignored.
 */
package app.home.order.action;

import android.view.WindowManager;

import com.weltezo.app.module.home.http.api.ModifyOrderStatusApi;
import com.weltezo.core.http.model.HttpData;

import app.countdown.LoadMoreListener;

/**
 * 更新订单状态回调
 */
public class OrderStatusCallback implements LoadMoreListener<ModifyOrderStatusApi.Bean> {
    final SpeechListener speechListener;

    public OrderStatusCallback(SpeechListener speechListener) {
        this.speechListener = speechListener;
    }

    @Override
    public void onSuccess(ModifyOrderStatusApi.Bean result) {
        if (result != null) {
            if (result.getCode() == HttpData.CODE_SUCCESS) {
                speechListener.homeFragment.postDelayed(new AppraiseRefreshTask(this), 400);
                HomeFragment.setServiceEnded(speechListener.homeFragment,false);

                // 结束服务后马上去掉恢复屏幕常亮设置
                speechListener.homeFragment.getAttachActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Released before the reference is cleared below, since afterwards the fragment no
                // longer holds the service.
                HomeFragment.getCountdownService(speechListener.homeFragment).release();

                HomeFragment.setCountdownService(speechListener.homeFragment, null);
                return;
            }
            speechListener.homeFragment.showMessage(result.getMsg());
        }
    }

}
