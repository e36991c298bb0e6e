/*
 * Shows a confirm/cancel alert saying an emergency call-for-help phrase was recognized and the
 * alarm was triggered; either button finishes the activity.
 */
package com.weltezo.app.module.common.activity;

import com.weltezo.app.R;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;

/**
 *    desc   : 紧急呼救警报：识别到语音口令后弹出
 */
public final class GlobalDialogActivity extends BaseActivity {

    @Override
    public void initData() {
        new DialogBuilder.Builder(this)
                .setTitle("紧急呼救")
                .setMessage("已识别到紧急呼救口令，警报已触发")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new DialogBuilder.DialogClickListener() {
                    @Override
                    public void dispatch(BaseDialog dialog) {
                        // The confirm and cancel buttons do the same thing here: they close the
                        // screen and take no further action.
                        finish();
                    }

                    @Override
                    public void onNegativeClick(BaseDialog dialog) {
                        finish();
                    }
                })
                .show();
    }
}
