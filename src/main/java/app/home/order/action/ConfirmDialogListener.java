/*
 * Reacts to the two buttons of a confirm dialog. Cancel closes it and reports completion to the
 * optional listener with null. Confirm closes it and opens settings through the home fragment's
 * host activity.
 */
package app.home.order.action;

import com.weltezo.core.dialog.BaseDialog;
import app.countdown.LoadMoreListener;
import com.weltezo.core.ui.DialogBuilder;

public class ConfirmDialogListener implements DialogBuilder.DialogClickListener {
    public final OrderActionListener orderActionListener;
    public final LoadMoreListener listener;

    public ConfirmDialogListener(OrderActionListener orderActionListener, LoadMoreListener listener) {
        this.orderActionListener = orderActionListener;
        this.listener = listener;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
        // With a null listener, cancel only closes the dialog. Confirm never calls the listener.
        if (listener != null) {
            listener.onSuccess(null);
        }
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        dialog.dismiss();
        orderActionListener.homeFragment.requireHostActivity().openSettings();
    }
}
