/*
 * Relays download events from the updater to the update dialog, writing progress into the bar and
 * text held by the given UpdateNowListener and closing the shared AppDialog on cancel, error or
 * finish.
 */
package com.weltezo.app.module.mine.activity;

import com.king.app.dialog.AppDialog;

import com.king.app.updater.callback.UpdateCallback;

import java.io.File;

public class DownloadListener implements UpdateCallback {

    public final UpdateNowListener updateNowListener;

    public DownloadListener(UpdateNowListener updateNowListener){
        this.updateNowListener = updateNowListener;
    }


    @Override
    public void onProgress(long progress, long max, boolean isChange) {
        // The views are redrawn only when isChange is set, so repeated reports of the same
        // progress leave them untouched.
        if (isChange) {
            updateNowListener.activity.updateProgressText(updateNowListener.progressBar, updateNowListener.progressText, progress, max);
        }
    }

    @Override
    public void onCancel() {
        AppDialog.INSTANCE.dismissDialog();
    }

    @Override
    public void onError(Exception e) {
        // Every failure shows the same fixed toast, whatever the exception, and then closes the
        // dialog.
        updateNowListener.activity.showToast("更新链接配置错误");
        AppDialog.INSTANCE.dismissDialog();
    }

    @Override
    public void onDownloading(boolean downloading) {
    }

    @Override
    public void onFinish(File file) {
        AppDialog.INSTANCE.dismissDialog();
    }

    @Override
    public void onStart(String url) {
        // Showing 0 of 100 at start clears any leftover progress before the first onProgress call.
        updateNowListener.activity.updateProgressText(updateNowListener.progressBar, updateNowListener.progressText, 0, 100);
    }
}
