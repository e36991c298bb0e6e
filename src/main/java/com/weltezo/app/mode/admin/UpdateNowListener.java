/*
 * Handles the confirm button of an optional update. It switches the dialog to progress mode,
 * stores a fresh AppUpdater in the activity whose callback is a DownloadProgressListener reading
 * this object's fields, and starts the download through the activity. The fields are public and
 * final so that this callback can reach the widgets.
 */
package com.weltezo.app.mode.admin;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.countdown.ClickListenerBase;

import com.king.app.dialog.AppDialog;
import com.weltezo.app.module.common.http.bean.VersionUpdateApi;

import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.http.OkHttpManager;

public class UpdateNowListener extends ClickListenerBase {
    public final AdminMainActivity activity;
    public final ProgressBar updateProgressBar;
    public final TextView updateBfb;
    public final Button updateNow;
    public final UpdateConfig config;
    public final VersionUpdateApi.Bean model;

    public UpdateNowListener(final AdminMainActivity activity, final ProgressBar updateProgressBar, final TextView updateBfb, final Button updateNow, final UpdateConfig config, final VersionUpdateApi.Bean model) {
        this.activity = activity;
        this.updateProgressBar = updateProgressBar;
        this.updateBfb = updateBfb;
        this.updateNow = updateNow;
        this.config = config;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        // Hiding the button after the first click keeps a second download from being started from
        // it.
        updateProgressBar.setVisibility(View.VISIBLE);
        updateBfb.setVisibility(View.VISIBLE);
        updateNow.setVisibility(View.GONE);
        // Stored in the activity so that its close button stops this updater, not the one
        // showUpdateDialog built.
        AdminMainActivity.setDownloader(activity, new AppUpdater(activity, config)
                .setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new DownloadProgressListener(UpdateNowListener.this)));
        // Starts through the activity's downloadApk so its permission annotation applies.
        AdminMainActivity.forwardDownloadApk(activity);
        // With flag 0 the dialog closes right after the download starts; any other value keeps the
        // progress visible.
        if(model.getFlag() == 0){
            AppDialog.INSTANCE.dismissDialog();
        }
    }
}
