/*
 * Starts an APK update when the update button in the settings fragment is clicked. It swaps the
 * button for a progress bar and percentage text. It then builds an updater from the given config,
 * using the OkHttp manager and a SettingsUpdateDownloadListener that reads this object's public
 * views and fragment. Finally it assigns the updater to the fragment's apkDownloader field and
 * starts the download.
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

public class SettingsUpdateNowListener extends ClickListenerBase {

    public final MineFragment fragment;
    public final ProgressBar updateProgressBar;
    public final TextView updateBfb;
    public final Button updateNow;
    public final UpdateConfig config;
    public final VersionUpdateApi.Bean model;

    public SettingsUpdateNowListener(final MineFragment fragment,
                              final ProgressBar progressBar,
                              final TextView progressText,
                              final Button updateBtn,
                              final UpdateConfig config,
                              final VersionUpdateApi.Bean model) {
        this.fragment = fragment;
        this.updateProgressBar = progressBar;
        this.updateBfb = progressText;
        this.updateNow = updateBtn;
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
        final MineFragment outerFragment = fragment;

        // The field is set first because downloadApk is called after it with no arguments.
        outerFragment.apkDownloader = (new AppUpdater(outerFragment.getContext(), config)
                .setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new SettingsUpdateDownloadListener(this)));

        outerFragment.downloadApk();
        // A flag of 0 closes the update dialog right after the download starts; any other value
        // leaves the dialog open.
        if (model.getFlag() == 0) {
            AppDialog.INSTANCE.dismissDialog();
        }
    }
}
