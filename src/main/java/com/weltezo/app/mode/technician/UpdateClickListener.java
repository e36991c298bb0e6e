/*
 * Starts an app update download when the update button is clicked. It swaps the button for a
 * progress bar and percent label. It then builds an AppUpdater from the given config with the
 * OkHttp manager and an UpdateDownloadCallback that reads this listener's public fields, registers
 * it on MainActivity and starts the download.
 */
package com.weltezo.app.mode.technician;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.weltezo.app.module.common.http.bean.VersionUpdateApi;

import com.king.app.updater.http.OkHttpManager;
import app.countdown.ClickListenerBase;

/**
 *    更新按钮监听器
 */
public class UpdateClickListener extends ClickListenerBase {

    public final UpdateConfig config;
    public final MainActivity activity;
    public final Button updateNow;
    public final ProgressBar updateProgressBar;
    public final TextView updatePercent;
    public final VersionUpdateApi.Bean model;

    public UpdateClickListener(MainActivity activity, ProgressBar updateProgressBar, TextView updatePercent, Button updateNow, UpdateConfig config, VersionUpdateApi.Bean model) {
        this.activity = activity;
        this.updateProgressBar = updateProgressBar;
        this.updatePercent = updatePercent;
        this.updateNow = updateNow;
        this.config = config;
        this.model = model;
    }

    @Override
    public void onSingleClick(View view) {
        // The progress views are shown before the download starts, so the first progress update
        // has visible views to write into.
        updateProgressBar.setVisibility(View.VISIBLE);
        updatePercent.setVisibility(View.VISIBLE);
        updateNow.setVisibility(View.GONE);
        // The updater is registered with the activity first; the download is then started through
        // MainActivity, not called on this updater object.
        MainActivity.setAppUpdater(activity, new AppUpdater(activity, config)
                .setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new UpdateDownloadCallback(this)));
        MainActivity.downloadApkFor(activity);
        // A flag of 0 closes the update dialog as soon as the download is started; any other value
        // leaves it open with the progress views showing.
        if (model.getFlag() == 0) {
            AppDialog.INSTANCE.dismissDialog();
        }
    }
}
