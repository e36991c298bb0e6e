/*
 * Handles the buttons of the photo-library permission notice shown by MainInfoPickListener: cancel
 * only closes the dialog, while confirm closes it and then goes on to access$selForPhotos with the
 * picker's activity, type and num.
 */
package com.weltezo.app.module.mine.activity;

import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;

public class MainInfoStorageRationale implements DialogBuilder.DialogClickListener {
    private final MainInfoPickListener listener;

    public MainInfoStorageRationale(MainInfoPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        baseDialog.dismiss();
    }

    @Override
    public void onConfirm(BaseDialog baseDialog) {
        baseDialog.dismiss();
        ModifyMainInfoActivity.access$selForPhotos(listener.activity, listener.type, listener.num);
    }
}
