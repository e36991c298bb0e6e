/*
 * Gives a dialog click to the listener by calling its dispatch with the dialog, adding no logic of
 * its own.
 */
package lib.dialog;

import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;

/**
 *    desc   : 把对话框的点击交给监听的 dispatch
 */
public final class ActionDispatcher {

    private ActionDispatcher() {
    }

    public static void handle(DialogBuilder.DialogClickListener listener, BaseDialog dialog) {
        listener.dispatch(dialog);
    }
}
