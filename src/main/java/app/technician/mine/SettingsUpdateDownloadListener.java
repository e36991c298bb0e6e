/*
 * Forwards download events from the updater to the fragment of the settings update listener it was
 * built with. Start and progress events redraw that listener's progress bar and percentage text
 * through the fragment. Finish, error and cancel each close the update dialog, and an error also
 * shows a toast.
 */
package app.technician.mine;

import com.king.app.dialog.AppDialog;

import java.io.File;

import com.king.app.updater.callback.UpdateCallback;

public class SettingsUpdateDownloadListener implements UpdateCallback {

    public final SettingsUpdateNowListener updateNowListener;

    public SettingsUpdateDownloadListener(final SettingsUpdateNowListener listener) {
        updateNowListener = listener;
    }

    @Override
    public void onDownloading(boolean isDownloading) {

    }

    @Override
    public void onStart(String url) {
        // The start is reported as 0 out of 100, so the display begins at zero before any real
        // byte counts arrive.
        updateNowListener.fragment.onDownloadProgress(updateNowListener.updateProgressBar, updateNowListener.updateBfb, 0L, 100L);

    }

    // Download progress; only redraws when the value changed.
    @Override
    public void onProgress(long progress, long total, boolean isChange) {
        if (isChange) {
            updateNowListener.fragment.onDownloadProgress(updateNowListener.updateProgressBar, updateNowListener.updateBfb, progress, total);

        }
    }

    @Override
    public void onFinish(File file) {

        AppDialog.INSTANCE.dismissDialog();
    }

    @Override
    public void onError(Exception e) {
        updateNowListener.fragment.showToast("更新链接配置错误");

        AppDialog.INSTANCE.dismissDialog();
    }

    @Override
    public void onCancel() {

        AppDialog.INSTANCE.dismissDialog();
    }
}
