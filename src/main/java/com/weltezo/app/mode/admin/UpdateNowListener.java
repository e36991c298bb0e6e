package com.weltezo.app.mode.admin;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.countdown.ClickListenerBase;

import com.king.app.dialog.AppDialog;
import com.weltezo.app.module.common.http.bean.VersionUpdateApi;

import e.p.a.a.a_2;
import e.p.a.a.d_2;
import e.p.a.a.g.c_2;

public class UpdateNowListener extends ClickListenerBase {
    public final AdminMainActivity activity;
    public final ProgressBar updateProgressBar;
    public final TextView updateBfb;
    public final Button updateNow;
    public final d_2 config;
    public final VersionUpdateApi.Bean model;

    public UpdateNowListener(final AdminMainActivity activity, final ProgressBar updateProgressBar, final TextView updateBfb, final Button updateNow, final d_2 config, final VersionUpdateApi.Bean model) {
        this.activity = activity;
        this.updateProgressBar = updateProgressBar;
        this.updateBfb = updateBfb;
        this.updateNow = updateNow;
        this.config = config;
        this.model = model;
    }

    @Override
    public void onSingleClick(View v) {
        updateProgressBar.setVisibility(View.VISIBLE);
        updateBfb.setVisibility(View.VISIBLE);
        updateNow.setVisibility(View.GONE);
        AdminMainActivity.setDownloader(activity, new a_2(activity, config)
                .d(c_2.b())
                .e(new DownloadProgressListener(UpdateNowListener.this)));
        AdminMainActivity.forwardDownloadApk(activity);
        if(model.getFlag() == 0){
            AppDialog.INSTANCE.dismissDialog();
        }
    }
}
