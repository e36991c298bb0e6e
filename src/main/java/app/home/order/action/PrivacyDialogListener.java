/*
 * Handles a dialog about an anonymous phone number. Cancel only closes it, while confirm closes it
 * and shows the privacyNumber entry of the response map as a toast.
 */
package app.home.order.action;

import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.core.util.ToastUtils;

import java.util.Map;

public class PrivacyDialogListener implements DialogBuilder.DialogClickListener {

    public final PhoneAnonymousCallback phoneAnonymousCallback;
    public final Map respondData;

    public PrivacyDialogListener(PhoneAnonymousCallback phoneAnonymousCallback, Map respondData) {
        this.phoneAnonymousCallback = phoneAnonymousCallback;
        this.respondData = respondData;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        dialog.dismiss();
        // Prefixing an empty string turns the value into text. A missing key therefore shows as
        // the word null rather than failing.
        ToastUtils.show("" + respondData.get("privacyNumber"));
    }
}
