package com.weltezo.app.module.mine.activity;

import common.kit.base.dialog.BaseDialog;
import common.kit.base.popup.DialogBuilder;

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
        ModifyMainInfoActivity.selectPhotos(listener.activity, listener.type, listener.num);
    }
}
