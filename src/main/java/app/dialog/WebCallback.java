/*
 * Connects a dialog button to a web page action: handle passes this callback and the dialog to
 * ActionDispatcher, and dispatch hands the stored url and context with the dialog to
 * BrowserView.Callbacks.onDialogAction.
 */
package app.dialog;

import android.content.Context;

import com.weltezo.app.widget.BrowserView;

import com.weltezo.core.dialog.BaseDialog;
import lib.dialog.ActionDispatcher;
import com.weltezo.core.ui.DialogBuilder;

public final class WebCallback implements DialogBuilder.DialogClickListener {

    public final String url;
    public final Context context;

    public WebCallback(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void handle(BaseDialog baseDialog) {
        ActionDispatcher.handle(WebCallback.this, baseDialog);
    }

    @Override
    public final void dispatch(BaseDialog dialog) {
        BrowserView.Callbacks.onDialogAction(url, context, dialog);
    }
}
