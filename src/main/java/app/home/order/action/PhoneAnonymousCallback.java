/*
 * Handles the reply to the anonymous phone request for one order. On a success code, it shows a
 * dialog naming the order's massagist phone when the response flag enablePrivacyNumber is Boolean
 * true, and otherwise toasts the privacyNumber value. In both cases it then logs a call-customer
 * analytics event with the order's status, id, nickname, platform and time. Any other code only
 * toasts the server message.
 */
package app.home.order.action;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.R;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.core.http.model.HttpData;

import app.dialog.Analytics;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.core.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PhoneAnonymousCallback extends HttpCallback<HttpData<Map<String, Object>>> {
    /**
     * Used only to reach the home fragment for the context, strings and toasts.
     */
    public final OrderActionListener orderActionListener;
    public final OrderBean orderBean;

    public PhoneAnonymousCallback(OrderActionListener orderActionListener, OnHttpListener listener, OrderBean orderBean) {
        super(listener);
        this.orderActionListener = orderActionListener;
        this.orderBean = orderBean;
    }

    @Override
    public void onSucceed(HttpData<Map<String, Object>> result) {
        if (HttpData.CODE_SUCCESS == result.getCode()) {
            Map<String, Object> respondData = result.getData();
            // Boolean.TRUE.equals treats a missing key, a false value or a non-Boolean value such
            // as the string "true" all as not hidden.
            boolean hidden = Boolean.TRUE.equals(respondData.get("enablePrivacyNumber"));
            if (respondData.get("enablePrivacyNumber") != null && hidden) {
                // PrivacyDialogListener gets this callback and the whole response map, so the
                // dialog's buttons can work with values from the reply.
                new DialogBuilder.Builder(orderActionListener.homeFragment.getHostContext())
                        .setTitle("提示")
                        .setMessage(new StringBuilder("请使用")
                                .append(orderBean.getQmdMassagistPhone())
                                .append("号码拨打").toString())
                        .setConfirmText(orderActionListener.homeFragment.getHostContext().getString(R.string.common_confirm))
                        .setCancelText(orderActionListener.homeFragment.getHostContext().getString(R.string.common_cancel))
                        .setClickListener(new PrivacyDialogListener(this, respondData))
                        .show();
            } else {
                // Concatenating with an empty string makes a missing privacyNumber show as the
                // text null.
                ToastUtils.show("" + respondData.get("privacyNumber"));
            }
            // The event is logged after either branch, including when only the dialog was shown
            // and nothing has been dialed yet.
            HashMap<String, Object> tag = new HashMap<>();
            tag.put("order_status", orderBean.getOrderStatus());
            tag.put("order_id", orderBean.getId());
            tag.put("order_massisgist", orderBean.getNickName());
            tag.put("order_plat", orderBean.getPlatformId());
            tag.put("order_time", orderBean.getOrderTime());
            Analytics.trackEvent(orderActionListener.homeFragment.getContext(), "home_order_call_customer", tag);
        } else {
            orderActionListener.homeFragment.showToast(result.getMessage());
        }
    }
}
