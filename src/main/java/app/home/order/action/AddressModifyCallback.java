/*
 * Handles a successful address change for an order: it closes the input dialog if it is still
 * open, then asks the home fragment to reload its orders. Only success is overridden here; other
 * request events go through the base callback with the listener passed to the constructor.
 */
package app.home.order.action;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.module.common.http.api.ModifyAddressApi;

import com.weltezo.core.dialog.BaseDialog;

public class AddressModifyCallback extends HttpCallback<ModifyAddressApi.Bean> {

    public final AddressEditListener addressEditListener;
    public final BaseDialog dialog;

    public AddressModifyCallback(AddressEditListener addressEditListener, OnHttpListener listener, BaseDialog dialog) {
        super(listener);
        this.addressEditListener = addressEditListener;
        this.dialog = dialog;
    }

    @Override
    public void onSucceed(ModifyAddressApi.Bean result) {
        // 修改成功
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // 刷新订单列表
        addressEditListener.orderActionListener.homeFragment.refreshOrders(true);
    }
}
