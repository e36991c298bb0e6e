/*
 * Starts an APK download when the update button is clicked. The button is replaced by a progress
 * bar and text. A new AppUpdater built from the given config is stored on the settings activity,
 * with a DownloadListener that reads this object's views and activity to show progress. The
 * activity's downloadApk is then called. When the model's flag is 0 the update dialog is closed at
 * once, otherwise it stays open to show progress.
 */
package com.weltezo.app.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.king.app.dialog.AppDialog;
import com.weltezo.app.module.common.http.bean.VersionUpdateApi;
import app.countdown.ClickListenerBase;

import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.http.OkHttpManager;

public class UpdateNowListener extends ClickListenerBase {

    /**
     * These fields are public because DownloadListener reads the activity, progress bar and
     * progress text directly.
     */
    public final SettingActivity activity;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final Button updateNowButton;
    public final UpdateConfig config;
    public final VersionUpdateApi.Bean model;

    public UpdateNowListener(SettingActivity activity, ProgressBar progressBar, TextView progressText, Button updateNowButton, UpdateConfig config, VersionUpdateApi.Bean model){
        this.activity = activity;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.updateNowButton = updateNowButton;
        this.config = config;
        this.model = model;
    }

    @Override
    public void onViewClick(View v) {
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        updateNowButton.setVisibility(View.GONE);
        // Each click builds a fresh AppUpdater and replaces the one on the activity before
        // downloadApk is called.
        activity.downloader = new AppUpdater(activity.getContext(), config)
                .setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new DownloadListener(this));
        activity.downloadApk();
        if (model.getFlag() == 0) {
            AppDialog.INSTANCE.dismissDialog();
        }
    }
}
