package com.weltezo.app.module.mine.activity;

import common.kit.base.dialog.BaseDialog;
import common.kit.base.popup.DialogBuilder;

public class MainInfoCameraRationale implements DialogBuilder.DialogClickListener {
    private final MainInfoPickListener listener;

    public MainInfoCameraRationale(MainInfoPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        baseDialog.dismiss();
    }

    @Override
    public void onConfirm(BaseDialog baseDialog) {
        baseDialog.dismiss();
        ModifyMainInfoActivity.takePhoto(listener.activity, listener.type);
    }
}
