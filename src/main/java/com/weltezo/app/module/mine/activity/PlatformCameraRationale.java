/*
 * Handles the buttons of the camera permission notice shown by PlatformPickListener: cancel only
 * closes the dialog, while confirm closes it and then calls
 * ModifyPlatfromActivity.callTakeForPicture with the picker's activity and type.
 */
package com.weltezo.app.module.mine.activity;

import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;

public class PlatformCameraRationale implements DialogBuilder.DialogClickListener {
    private final PlatformPickListener listener;

    public PlatformCameraRationale(PlatformPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        baseDialog.dismiss();
    }

    @Override
    public void onConfirm(BaseDialog baseDialog) {
        baseDialog.dismiss();
        ModifyPlatfromActivity.callTakeForPicture(listener.activity, listener.type);
    }
}
