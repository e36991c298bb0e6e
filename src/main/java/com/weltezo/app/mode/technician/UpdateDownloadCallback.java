/*
 * Receives AppUpdater download events and shows them on the views held by the UpdateClickListener.
 * The update dialog is closed when the download finishes, fails or is cancelled.
 */
package com.weltezo.app.mode.technician;

import com.king.app.dialog.AppDialog;
import com.king.app.updater.callback.UpdateCallback;

import java.io.File;

/**
 *    更新监听器
 */
public class UpdateDownloadCallback implements UpdateCallback {
    public final UpdateClickListener updateClick;

    public UpdateDownloadCallback(UpdateClickListener updateClick) {
        this.updateClick = updateClick;
    }

    @Override
    public void onDownloading(boolean isDownloading) {
    }

    @Override
    public void onProgress(long progress, long total, boolean isChange) {
        // Views are updated only when isChange is true; other progress calls are ignored.
        if (isChange) {
            MainActivity.updateProgressFor(updateClick.activity, updateClick.updateProgressBar, updateClick.updatePercent, progress, total);
        }
    }

    @Override
    public void onStart(String url) {
        // Resets the display to 0 of 100 as the download begins.
        MainActivity.updateProgressFor(updateClick.activity, updateClick.updateProgressBar, updateClick.updatePercent,0, 100);
    }

    @Override
    public void onFinish(File file) {
        AppDialog.INSTANCE.dismissDialog();
    }

    @Override
    public void onError(Exception e) {
        // Shows a toast about the update link for every kind of exception, then closes the dialog.
        updateClick.activity.toast("更新链接配置错误");
        AppDialog.INSTANCE.dismissDialog();
    }

    @Override
    public void onCancel() {
        AppDialog.INSTANCE.dismissDialog();
    }
}
