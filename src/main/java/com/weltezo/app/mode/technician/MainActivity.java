/*
 * Hosts the technician home screen: a bottom navigation list and a view pager holding three
 * fragments (orders, shop, mine), kept in step through selectFragment and the canSelect callback.
 * initView builds the navigation items and initData builds the pager, so both adapters must list
 * their entries in the same order. Start-up registers a location reporter on the event bus, starts
 * the floating window service when it is enabled, and walks through the location, camera and
 * microphone prompts. Each resume restarts the clock service and asks the server for a newer
 * version, opening a download dialog when one exists. Static helpers give other classes access to
 * the private updater state.
 */
package com.weltezo.app.mode.technician;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.king.app.dialog.AppDialog;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.weltezo.app.R;
import com.weltezo.app.data.AppVersion;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.common.http.bean.UserLocationInfo;
import com.weltezo.app.module.common.http.bean.VersionUpdateApi;
import com.weltezo.app.service.ClockService;
import com.weltezo.app.service.CoachWindowService;
import com.weltezo.app.service.LocationReporter;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.manager.ActivityStack;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.core.ui.FragmentPagerAdapter;
import com.weltezo.core.util.EventBus;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.Arrays;

import app.countdown.AppForeground;
import app.countdown.ClickListenerBase;
import app.dialog.PermissionDialog;
import app.home.order.action.HomeFragment;
import app.module.technician.shop.ShopFragment;
import app.technician.mine.MineFragment2;
import app.ui.binding.TechnicianMainActivityBinding;
import app.ui.home.HomeNavigationAdapter;
import core.base.BaseFragment;
import timber.log.Timber;

/**
 *    desc   : 技师首页：订单 / 商城 / 我的标签页，版本更新和权限检查
 */
public final class MainActivity extends BaseActivity implements HomeNavigationAdapter.OnItemSelectListener {

    /**
     * Bundle key under which the selected pager page survives activity recreation.
     */
    private static final String FRAGMENT_INDEX_KEY = "fragmentIndex";

    /** 权限申请的请求码 */
    public enum RequestCode {
        REQUEST_CODE_LOCATION(1001),
        REQUEST_CODE_CARAM(1002),
        REQUEST_CODE_MIC(1003),
        REQUEST_CODE_WINDOW(1004),
        REQUEST_CODE_NOTIFICATION(1005),
        REQUEST_CODE_INSTALL(1006);

        private final int value;

        RequestCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, such as a service or
     * application context, because Android refuses to start an activity from such a context
     * without it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TechnicianMainActivityBinding binding;
    private HomeNavigationAdapter navigationAdapter;
    private FragmentPagerAdapter<BaseFragment<?>> pagerAdapter;
    /**
     * Created by checkPermissions or on demand by getLocationReceiver. It stays null when all four
     * permissions were already granted, and onUserLocation then drops location events.
     */
    private PermissionDialog locationReceiver;
    /**
     * Set only through setAppUpdater; downloadApk and cancelDownloadTask do nothing while it is
     * null.
     */
    private AppUpdater appUpdater;
    /**
     * Replaced on every playAppraiseSound call and released in onDestroy.
     */
    private MediaPlayer appraisePlayer;
    /**
     * Kept in a field so onDestroy can unregister and release the same instance that initData
     * registered.
     */
    private LocationReporter locationReporter;

    @Override
    public int getLayoutId() {
        return R.layout.technician_main_activity;
    }

    @Override
    public void initView() {
        // Binds to the first child of the content frame, which is the layout from getLayoutId.
        // That layout must already be set as content before initView runs, or getChildAt(0) is
        // null.
        binding = TechnicianMainActivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        navigationAdapter = new HomeNavigationAdapter(this);
        // Position 0 is orders, 1 is shop and 2 is me, matching the fragment order added in
        // initData; both adapters share these positions.
        navigationAdapter.addItem(new HomeNavigationAdapter.NavigationItem(getString(R.string.home_nav_order),
                ContextCompat.getDrawable(this, R.drawable.home_home_selector)));
        navigationAdapter.addItem(new HomeNavigationAdapter.NavigationItem("商城",
                ContextCompat.getDrawable(this, R.drawable.home_home_selector)));
        navigationAdapter.addItem(new HomeNavigationAdapter.NavigationItem(getString(R.string.home_nav_me),
                ContextCompat.getDrawable(this, R.drawable.home_me_selector)));
        navigationAdapter.setOnItemSelectListener(this);
        binding.rvHomeNavigation.setAdapter(navigationAdapter);
    }

    @Override
    public void initData() {
        pagerAdapter = new FragmentPagerAdapter<>(this);
        pagerAdapter.addFragment(HomeFragment.newInstance());
        pagerAdapter.addFragment(ShopFragment.newInstance());
        pagerAdapter.addFragment(MineFragment2.newInstance());
        // The limit equals the page count (3 here), so switching tabs never destroys and recreates
        // a fragment.
        binding.vpHomePager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.vpHomePager.setAdapter(pagerAdapter);
        selectFragment(0);
        // The field is assigned inside the call so the registered instance and the one released
        // later are the same.
        EventBus.register(locationReporter = new LocationReporter(this));
        CoachWindowService.startIfEnabled(this); // 悬浮球开着：与在设置里打开时一样
        checkPermissions();
    }

    @Override
    public boolean canSelect(int position) {
        if (position < 0 || position >= pagerAdapter.getCount()) {
            return false;
        }
        binding.vpHomePager.setCurrentItem(position);
        return true;
    }

    /**
     * Used for selection made in code (start-up and state restore), where no tap has moved the
     * navigation highlight, so it sets both the pager and the highlight. Out-of-range indices are
     * ignored.
     */
    private void selectFragment(int index) {
        if (index < 0 || index >= pagerAdapter.getCount()) {
            return;
        }
        binding.vpHomePager.setCurrentItem(index);
        navigationAdapter.setSelectedPosition(index);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(FRAGMENT_INDEX_KEY, binding.vpHomePager.getCurrentItem());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is missing, so the first tab is selected.
        selectFragment(savedInstanceState.getInt(FRAGMENT_INDEX_KEY));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Repeated startService calls to a running service only deliver
        // another start command.
        startService(new Intent(this, ClockService.class));
        // Runs on every resume too; showUpdateDialog returns early while an update dialog is
        // already showing, so dialogs do not stack.
        requestVersionUpdate();
    }

    @Override
    public void onBackPressed() {
        // The first press shows an exit hint. A press that AppForeground reports as recent sends
        // the task to the back and finishes every activity in the stack 300 ms later.
        if (!AppForeground.isRecentBackPress()) {
            showToast(R.string.home_exit_hint);
        } else {
            moveTaskToBack(false);
            postDelayed(() -> ActivityStack.getInstance().finishAll(), 300);
        }
    }

    @Override
    public void onDestroy() {
        // Releases what initData and playAppraiseSound acquired, then detaches the adapters and
        // the selection listener so the views no longer refer back to this activity.
        super.onDestroy();
        EventBus.unregister(locationReporter);
        locationReporter.release();
        if (appraisePlayer != null) {
            appraisePlayer.release();
            appraisePlayer = null;
        }
        binding.vpHomePager.setAdapter(null);
        binding.rvHomeNavigation.setAdapter(null);
        navigationAdapter.setOnItemSelectListener(null);
    }

    // ---- 订单操作用到的宿主方法 ------------------------------------------------------

    /** 刷新首页订单 */
    public void refreshData() {
        // Any subscriber registered for this exact string tag receives the event; no payload is
        // sent.
        EventBus.post("refresh_order_list_data");
    }

    /** 打开本应用的权限设置页 */
    public void openSettings() {
        XXPermissions.startPermissionActivity(this, new ArrayList<String>());
    }

    /** 权限都已授予时返回 true，否则提示申请并返回 false */
    public boolean checkPermission(String name, String... permissions) {
        // Returns at once without waiting for the user: if any permission is missing, it queues
        // the explanation dialog and reports false, so the caller has to stop and try again later.
        if (XXPermissions.isGranted(this, permissions)) {
            return true;
        }
        showPermissionDialog(name, new ArrayList<>(Arrays.asList(permissions)), RequestCode.REQUEST_CODE_CARAM.getValue());
        return false;
    }

    /** 服务结束后的评价提示音 */
    public void playAppraiseSound() {
        // Releases the previous player before creating a new one, so rapid calls restart the sound
        // rather than piling up players. MediaPlayer.create returns null when the resource can't
        // be prepared, hence the second check.
        if (appraisePlayer != null) {
            appraisePlayer.release();
        }
        appraisePlayer = MediaPlayer.create(this, R.raw.services_appraise);
        if (appraisePlayer != null) {
            appraisePlayer.start();
        }
    }

    // ---- 权限检查 ----------------------------------------------------------------------

    private void checkPermissions() {
        // Prompts only while at least one of both location levels, camera or microphone is
        // missing.
        if (XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION,
                Permission.CAMERA, Permission.RECORD_AUDIO)) {
            return;
        }
        locationReceiver = new PermissionDialog(this, null, "温馨提示");
        // The listener receives an item carrying a permission name, its permission list and a
        // request code. An already granted microphone opens CheckDialogActivity for a test, with
        // the request code as result code. Anything else goes to the confirm dialog.
        locationReceiver.setListener(auth -> {
            if ("麦克风".equals(auth.getPermissionName()) && XXPermissions.isGranted(this, auth.getPermissions())) {
                // 已授权：打开麦克风测试
                startActivityForResult(new Intent(this, CheckDialogActivity.class), auth.getRequestCode());
            } else {
                showPermissionDialog(auth.getPermissionName(), auth.getPermissions(), auth.getRequestCode());
            }
        });
        locationReceiver.show();
        locationReceiver.startPermissionCheck(this);
    }

    /**
     * Only queues the dialog and always returns false. MainPermissionDialogListener, built from
     * the given permissions and request code, handles the buttons.
     */
    public boolean showPermissionDialog(String mainPermission, ArrayList permissions, int requestCode) {
        new DialogBuilder.Builder(this)
                .setTitle("提示")
                .setMessage("需要获取您的" + mainPermission + "相关权限")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MainPermissionDialogListener(this, permissions, requestCode))
                .show();
        return false;
    }

    @EventBus.Subscribe(tag = "user_location_info")
    public void onUserLocation(UserLocationInfo info) {
        if (locationReceiver != null) {
            locationReceiver.onLocationReceived(info);
        }
    }

    /**
     * Creates the dialog on demand, so callers outside this class always get a non-null instance
     * even when checkPermissions skipped creating it. The same instance then receives the
     * onUserLocation forwards.
     */
    public static PermissionDialog getLocationReceiver(MainActivity activity) {
        if (activity.locationReceiver == null) {
            activity.locationReceiver = new PermissionDialog(activity, null, "温馨提示");
        }
        return activity.locationReceiver;
    }

    // ---- 版本更新 ----------------------------------------------------------------------

    private void requestVersionUpdate() {
        VersionUpdateApi api = new VersionUpdateApi();
        // Sends the installed version name with the query. Only a non-null bean with isUpdate true
        // opens the dialog; failures are only logged.
        api.setLocVersion(AppVersion.getVersionName());
        EasyHttp.get(this)
                .api(api)
                .request(new OnHttpListener<HttpData<VersionUpdateApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<VersionUpdateApi.Bean> data) {
                        if (data.getData() != null && data.getData().getIsUpdate()) {
                            showUpdateDialog(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Timber.e(e);
                    }
                });
    }

    private void showUpdateDialog(VersionUpdateApi.Bean model) {
        // AppDialog is one shared instance, so checking it here keeps repeated resume checks from
        // opening a second update dialog.
        if (AppDialog.INSTANCE.getDialog() != null && AppDialog.INSTANCE.getDialog().isShowing()) {
            return;
        }
        UpdateConfig config = new UpdateConfig();
        config.setUrl(model.getDownUrl());
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_app_update, null);
        TextView description = view.findViewById(R.id.update_description);
        // The text uses $ as a line break, so "Fixes$Faster" shows on two lines.
        description.setText(model.getAppInfo().replace("$", "\n"));
        ProgressBar progressBar = view.findViewById(R.id.update_progressBar);
        TextView percent = view.findViewById(R.id.update_bfb);
        Button updateNow = view.findViewById(R.id.update_now);
        ImageView close = view.findViewById(R.id.update_cancel);
        close.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                // Closing dismisses the dialog and stops any download already running.
                // cancelDownloadTask never reads its JoinPoint argument, so null is passed.
                AppDialog.INSTANCE.dismissDialog();
                cancelDownloadTask(MainActivity.this, null);
            }
        });
        UpdateClickListener listener = new UpdateClickListener(this, progressBar, percent, updateNow, config, model);
        // Flag 1 is the forced update. The close button is hidden, the download starts at once by
        // calling the listener directly, and showDialog gets false where the optional case passes
        // true. Any other flag waits for the update button.
        if (model.getFlag() == 1) {
            // 强制更新：直接下载
            close.setVisibility(View.GONE);
            listener.onSingleClick(updateNow);
            AppDialog.INSTANCE.showDialog(this, view, false);
        } else {
            updateNow.setOnClickListener(listener);
            AppDialog.INSTANCE.showDialog(this, view, true);
        }
    }

    /**
     * Turns bytes into a 0 to 100 ratio in float so large sizes don't overflow. For example, 2500
     * of 10000 gives (int)(2500 * 100F / 10000) = 25, shown as the progress text followed by
     * "25%". A progress of 0 or below shows the start text instead.
     */
    private void updateProgress(ProgressBar progressBar, TextView percent, long progress, long total) {
        progressBar.setMax(100);
        if (progress > 0) {
            int ratio = (int) (progress * 100F / total);
            percent.setText(getString(R.string.app_updater_progress_notification_content) + ratio + "%");
            progressBar.setProgress(ratio);
        } else {
            percent.setText(getString(R.string.app_updater_start_notification_content));
        }
    }

    /** 验证存储和安装权限后下载（权限由 PermissionsAspect 处理） */
    @PermissionAnnotation({Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.REQUEST_INSTALL_PACKAGES})
    private void downloadApk() {
        if (appUpdater != null) {
            appUpdater.start();
        }
    }

    /**
     * These static methods let other classes reach the private updater, download and progress
     * members; setAppUpdater returns the updater so calls can be chained.
     */
    public static AppUpdater setAppUpdater(MainActivity activity, AppUpdater updater) {
        activity.appUpdater = updater;
        return updater;
    }

    public static void downloadApkFor(MainActivity activity) {
        // Goes through the annotated downloadApk, so the storage and install permission check
        // wraps the download.
        activity.downloadApk();
    }

    public static void updateProgressFor(MainActivity activity, ProgressBar progressBar, TextView percent, long progress, long total) {
        activity.updateProgress(progressBar, percent, progress, total);
    }

    public static void cancelDownloadTask(MainActivity activity, JoinPoint joinPoint) {
        // Stops a running download only when an updater has been set.
        if (activity.appUpdater != null) {
            activity.appUpdater.stop();
        }
    }
}
