/*
 * Reports progress for a download started from the update dialog's confirm button, drawing into
 * the progress bar and percentage label held by the UpdateNowListener passed in. Progress is
 * redrawn only when it changes, and finish, cancel or error close the dialog.
 */
package com.weltezo.app.mode.admin;

import com.king.app.dialog.AppDialog;

import com.king.app.updater.callback.UpdateCallback;

import java.io.File;

public class DownloadProgressListener implements UpdateCallback {
    public final UpdateNowListener outer;

    public DownloadProgressListener(UpdateNowListener outer) {
        this.outer = outer;
    }

    @Override
    public void onProgress(long progress, long total, boolean isChange) {
        if(isChange) {
            AdminMainActivity.forwardUpdateProgress(outer.activity, outer.updateProgressBar, outer.updateBfb, progress, total);
        }
    }

    @Override
    public void onCancel() {
        AppDialog.INSTANCE.dismissDialog();
    }

    @Override
    public void onError(Exception e) {
        outer.activity.showToast("更新链接配置错误");
        AppDialog.INSTANCE.dismissDialog();
    }

    @Override
    public void onFinish(File file) {
        AppDialog.INSTANCE.dismissDialog();
    }

    /**
     * Progress 0 of 100 shows the starting text.
     */
    @Override
    public void onStart(String url) {
        AdminMainActivity.forwardUpdateProgress(outer.activity, outer.updateProgressBar, outer.updateBfb, 0, 100);
    }

    @Override
    public void onDownloading(boolean downloading) {

    }
}
