package com.weltezo.app.module.mine.activity;

import common.kit.base.dialog.BaseDialog;
import common.kit.base.popup.DialogBuilder;

public class PlatformStorageRationale implements DialogBuilder.DialogClickListener {
    private final PlatformPickListener listener;

    public PlatformStorageRationale(PlatformPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        baseDialog.dismiss();
    }

    @Override
    public void onConfirm(BaseDialog baseDialog) {
        baseDialog.dismiss();
        ModifyPlatfromActivity.requestSelectPhotos(listener.activity, listener.type, listener.num);
    }
}
