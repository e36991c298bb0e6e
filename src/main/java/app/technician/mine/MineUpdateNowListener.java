/*
 * Starts an APK update when the update button in the fragment is clicked. It swaps the button for
 * a progress bar and percentage text. It then builds an updater from the given config, using the
 * OkHttp manager and a download listener that is given this object. Finally it hands the updater
 * to the fragment and starts the download.
 */
package app.technician.mine;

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

public class MineUpdateNowListener extends ClickListenerBase {

    public final MineFragment2 fragment;
    public final ProgressBar updateProgressBar;
    public final TextView updateBfb;
    public final Button updateNow;
    public final UpdateConfig config;
    public final VersionUpdateApi.Bean model;

    public MineUpdateNowListener(final MineFragment2 fragment,
                          final ProgressBar progressBar,
                          final TextView percentText,
                          final Button updateButton,
                          final UpdateConfig config,
                          final VersionUpdateApi.Bean model) {
        this.fragment = fragment;
        this.updateProgressBar = progressBar;
        this.updateBfb = percentText;
        this.updateNow = updateButton;
        this.config = config;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        updateProgressBar.setVisibility(View.VISIBLE);
        updateBfb.setVisibility(View.VISIBLE);
        // The button is hidden rather than disabled, so it cannot be pressed again once this
        // download has been started.
        updateNow.setVisibility(View.GONE);

        final UpdateConfig config = this.config;
        final VersionUpdateApi.Bean model = this.model;
        final MineFragment2 outerFragment = fragment;

        // The updater is handed to the fragment first because the download call after it receives
        // no updater argument.
        MineFragment2.accessSetUpdateDownloader(outerFragment, new AppUpdater(outerFragment.getContext(), config)
                .setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new MineUpdateDownloadListener(this)));

        MineFragment2.accessDownloadApk(outerFragment);
        // A flag of 0 closes the update dialog right after the download starts; any other value
        // leaves the dialog open.
        if (model.getFlag() == 0) {
            AppDialog.INSTANCE.dismissDialog();
        }
    }
}
