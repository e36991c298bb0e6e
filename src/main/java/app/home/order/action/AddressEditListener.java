/*
 * Takes the address typed into an input dialog and sends a PUT request that changes it for one
 * order. AddressModifyCallback then closes the dialog and refreshes the order list.
 */
package app.home.order.action;

import android.view.View;

import com.hjq.http.EasyHttp;
import com.weltezo.app.module.common.http.api.ModifyAddressApi;
import com.weltezo.app.module.home.http.bean.OrderBean;

import app.common.dialog.DialogHelper;
import com.weltezo.core.dialog.BaseDialog;

public class AddressEditListener implements DialogHelper.InputCallback {
    public final OrderActionListener orderActionListener;
    public final OrderBean orderBean;

    public AddressEditListener(OrderActionListener orderActionListener, OrderBean orderBean) {
        this.orderActionListener = orderActionListener;
        this.orderBean = orderBean;
    }

    @Override
    public void onSubmit(BaseDialog dialog, View customView, String modifyAddress) {
        // The order id is sent as text by appending an empty string. The host fragment serves both
        // as the request lifecycle and as the callback's listener.
        EasyHttp.put(orderActionListener.homeFragment).api(new ModifyAddressApi().setAddress(modifyAddress).setOrderId(orderBean.getId() + ""))
                .request(new AddressModifyCallback(this, orderActionListener.homeFragment, dialog));
    }
}
