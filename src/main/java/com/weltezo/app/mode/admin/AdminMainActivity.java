/*
 * Hosts the admin home screen: a ViewPager of order and profile pages driven by a bottom
 * navigation list, plus an app-update check and a floating-window permission prompt. The page to
 * open arrives as a fragment class in the launch intent and is resolved to a pager index once the
 * pager adapter is filled, so initData depends on the views found in initViews. Every resume asks
 * the server whether an update applies and shows at most one update dialog at a time. The
 * downloader built for that dialog is kept in a field that the separate button and callback
 * classes reach through static forwarders.
 */
package com.weltezo.app.mode.admin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltezo.app.data.AppVersion;
import app.ui.home.HomeNavigationAdapter;
import app.admin.fragment.AdminMineFragment;
import app.admin.fragment.AdminOrderFragment;
import app.countdown.AppForeground;
import app.countdown.ClickListenerBase;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.king.app.dialog.AppDialog;
import com.weltezo.app.R;
import com.weltezo.app.module.common.http.bean.VersionUpdateApi;
import com.weltezo.app.service.FloatWindowService;
import com.weltezo.core.http.model.HttpData;

import com.gyf.immersionbar.ImmersionBar;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.base.BaseActivity;
import core.base.BaseFragment;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.FragmentPagerAdapter;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.core.manager.ActivityStack;

import java.io.File;
import java.util.Arrays;

import org.jetbrains.annotations.Nullable;
import timber.log.Timber;

public final class AdminMainActivity extends BaseActivity
        implements HomeNavigationAdapter.OnItemSelectListener {

    /**
     * Bundle key for the current pager index, written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static final String FRAGMENT_INDEX_KEY = "fragmentIndex";

    /**
     * Intent extra holding the fragment Class as a Serializable; onNewIntent maps it to a pager
     * position.
     */
    private static final String FRAGMENT_CLASS_KEY = "fragmentClass";

    private static final String ACCOUNT_TYPE_KEY = "accountType";

    /**
     * Starts as 1 but is replaced from the intent in initViews; only the value 1 adds navigation
     * items and pages, and any other value leaves both adapters empty.
     */
    private int accountType = 1;

    /**
     * Opens the screen on the order page.
     */
    public static void start(Context context,int accountType) {
        launch(context,accountType, AdminOrderFragment.class);
    }

    /**
     * The extras are read back by initViews (account type) and onNewIntent (fragment class).
     */
    public static void launch(Context context,int accountType, Class<? extends BaseFragment<?>> fragmentClass) {
        Intent intent = new Intent(context, AdminMainActivity.class);
        intent.putExtra(FRAGMENT_CLASS_KEY, fragmentClass);
        intent.putExtra(ACCOUNT_TYPE_KEY,accountType);
        if (!(context instanceof Activity)) {
            // 如果不是 Activity 上下文，就必须设置成栈顶模式，不然就崩溃了
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private ViewPager viewPager;
    private RecyclerView navigationView;

    private HomeNavigationAdapter navigationAdapter;
    private FragmentPagerAdapter<BaseFragment<?>> pagerAdapter;

    /**
     * Holds the overlay-permission prompt; showUpdateDialog also checks it, so the update dialog
     * does not open while the prompt is visible.
     */
    public BaseDialog dialog;
    /**
     * Current update downloader; UpdateNowListener replaces it on a manual update, and the
     * dialog's close button stops whichever one is stored.
     */
    private AppUpdater downloader;

    /**
     * Request code passed to the overlay settings page and matched in onActivityResult.
     */
    private static final int REQUEST_OVERLAY_PERMISSION = 200;

    @Override
    public int getLayoutId() {
        return R.layout.admin_home_activity;
    }

    @Override
    public void initViews() {
        viewPager = findViewById(R.id.vp_home_pager);
        navigationView = findViewById(R.id.rv_home_navigation);

        navigationAdapter = new HomeNavigationAdapter(this);
        // 添加 item
        accountType = getIntExtra(ACCOUNT_TYPE_KEY);
        // The two items must stay in the same order as the two pages added in initData, because a
        // navigation position is used directly as a pager index.
        if(accountType == 1) {
            navigationAdapter.addItem(new HomeNavigationAdapter.NavigationItem(getString(R.string.home_nav_order)
                    , ContextCompat.getDrawable(this, R.drawable.home_home_selector)));
            navigationAdapter.addItem(new HomeNavigationAdapter.NavigationItem(getString(R.string.home_nav_me)
                    , ContextCompat.getDrawable(this, R.drawable.home_me_selector)));
        }
        navigationAdapter.setOnItemSelectListener(this);
        navigationView.setAdapter(navigationAdapter);
    }

    @Override
    public void initData() {
        pagerAdapter = new FragmentPagerAdapter<>(this);
        if(accountType == 1) {
            pagerAdapter.addFragment(AdminOrderFragment.newInstance());
            pagerAdapter.addFragment(AdminMineFragment.newInstance());
        }
        viewPager.setAdapter(pagerAdapter);
        // The intent's page is selected here because pagerAdapter only exists from this point;
        // onNewIntent dereferences it, so an earlier call would fail on a null adapter.
        onNewIntent(getIntent());
        // Granting the overlay permission leads to FloatWindowService starting, either here or
        // later in onActivityResult.
        checkOverlayPermission();
    }

    /**
     * {@link HomeNavigationAdapter.OnItemSelectListener}
     */
    @Override
    public boolean canSelect(int position) {
        // Switches the pager and returns true only for positions 0 to 3; any other position
        // returns false and the page stays as it is.
        switch (position) {
            case 0:
            case 1:
            case 2:
            case 3:
                viewPager.setCurrentItem(position);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig().statusBarColor(R.color.white);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Resolves the fragment class extra to a pager position, then selects both the page and
        // the navigation item; selectFragment ignores a position of -1.
        super.onNewIntent(intent);
        // 选中 Intent 中传入的 Fragment
        int index = pagerAdapter.getPosition((Class<? extends BaseFragment<?>>) getSerializableExtra(FRAGMENT_CLASS_KEY));
        selectFragment(index);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the visible page so that a recreated activity can return to it, for example the
        // profile page at index 1.
        outState.putInt(FRAGMENT_INDEX_KEY, viewPager.getCurrentItem());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectFragment(savedInstanceState.getInt(FRAGMENT_INDEX_KEY));
    }

    @Override
    public void onBackPressed() {
        // A press while AppForeground reports no recent press only shows the exit hint; otherwise
        // the task moves to the background and every activity in ActivityStack is finished 300 ms
        // later.
        if (!AppForeground.isRecentBackPress()) {
            showToast(R.string.home_exit_hint);
        } else {
            moveTaskToBack(false);
            postDelayed(() -> ActivityStack.getInstance().finishAll(), 300);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapters and the listener drops the references that the views and the
        // navigation adapter hold back to this activity.
        viewPager.setAdapter(null);
        navigationView.setAdapter(null);
        navigationAdapter.setOnItemSelectListener(null);
    }

    private void selectFragment(int index) {
        // -1 is treated as no page to select, and nothing changes.
        if (index == -1) {
            return;
        }

        // The pager and the navigation highlight are set together so they stay in step; indexes
        // above 3 are ignored.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                viewPager.setCurrentItem(index);
                navigationAdapter.setSelectedPosition(index);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checks for updates on every resume; the guards in showUpdateDialog stop a repeated check
        // from opening a second dialog while one is visible.
        requestVersionUpdate();
    }

    private void requestVersionUpdate(){

        VersionUpdateApi versionUpdateApi = new VersionUpdateApi();
        String versionName = AppVersion.getVersionName();
        versionUpdateApi.setLocVersion(versionName);
        EasyHttp.get(this)
                .api(versionUpdateApi)
                .request(new OnHttpListener<HttpData<VersionUpdateApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<VersionUpdateApi.Bean> data) {
                        // Prompts only when the response's isUpdate is true; a failed request is
                        // only logged, so the user sees nothing.
                        if(data.getData().getIsUpdate()){
                            showUpdateDialog(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Timber.e(e);
                    }
                });
    }

    //显示更新app弹框
    private void showUpdateDialog(final VersionUpdateApi.Bean model) {
        // Skips while the overlay permission prompt is showing.
        if(dialog != null && dialog.isShowing()){
            return;
        }
        // Skips while an AppDialog update dialog is already open, so repeated resumes show at most
        // one.
        if(AppDialog.INSTANCE.getDialog() != null && AppDialog.INSTANCE.getDialog().isShowing()){
            return;
        }
        // The download URL from the response goes into a config that is shared by this downloader
        // and by any downloader UpdateNowListener builds.
        UpdateConfig config = new UpdateConfig();
        config.setUrl(model.getDownUrl());
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_app_update, null);
        TextView update_description = (TextView)view.findViewById(R.id.update_description); //更新描述
        String appInfo = model.getAppInfo();
        // A '$' in the description separates lines: "Fix A$Fix B" becomes "Fix A\nFix B\n", with a
        // newline after each part.
        if(appInfo.contains("$")){
            StringBuilder sb = new StringBuilder();
            String[] appInfos = appInfo.split("\\$");
            for (String info:appInfos) {
                sb.append(info);
                sb.append("\n");
            }
            update_description.setText(sb.toString());
        }else{
            update_description.setText(appInfo);
        }
        ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.update_progressBar); //进度条
        TextView bfb = (TextView)view.findViewById(R.id.update_bfb); //百分比
        Button sureBtn = view.findViewById(R.id.update_now);
        //下载
        downloader = new AppUpdater(this, config)
                .setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(new UpdateCallback() {

                    // Passing 0 makes updateProgressView show the starting text instead of a
                    // percentage.
                    @Override
                    public void onStart(String url) {
                        forwardUpdateProgress(AdminMainActivity.this, progressBar, bfb, 0, 100);
                    }

                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        // Redraws only when the library sets isChange, which limits UI updates
                        // during the download.
                        if(isChange) {
                            forwardUpdateProgress(AdminMainActivity.this, progressBar, bfb, progress, total);
                        }
                    }

                    // Finish, cancel and error all close the update dialog; on error a toast is
                    // shown first.
                    @Override
                    public void onFinish(File file) {
                        AppDialog.INSTANCE.dismissDialog();
                    }

                    @Override
                    public void onDownloading(boolean downloading) {

                    }

                    @Override
                    public void onCancel() {
                        AppDialog.INSTANCE.dismissDialog();
                    }

                    @Override
                    public void onError(Exception e) {
                        showToast("更新链接配置错误");
                        AppDialog.INSTANCE.dismissDialog();
                    }
                });

        //关闭按钮
        ImageView closeBtn = view.findViewById(R.id.update_cancel);
        // Close dismisses the dialog and stops whichever downloader is current, including one that
        // UpdateNowListener swapped in.
        closeBtn.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onSingleClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
                if(getDownloader(AdminMainActivity.this) != null) {
                    getDownloader(AdminMainActivity.this).stop();
                }
            }
        });

        // Flag 1 is a forced update: the download starts at once, the close and confirm buttons
        // are hidden, progress is shown, and showDialog gets false where the optional path passes
        // true.
        if(model.getFlag() == 1){
            //验证外部存储权限
            downloadApk();
            closeBtn.setVisibility(View.GONE);
            sureBtn.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            bfb.setVisibility(View.VISIBLE);
            AppDialog.INSTANCE.showDialog(this,view,false);
        }else{
            // Any other flag lets the user close the dialog or press confirm; confirm builds a new
            // downloader in UpdateNowListener instead of using the one built above.
            sureBtn.setVisibility(View.VISIBLE);
            closeBtn.setVisibility(View.VISIBLE);
            //立即更新
            sureBtn.setOnClickListener(new UpdateNowListener(AdminMainActivity.this, progressBar, bfb, sureBtn, config, model));
            AppDialog.INSTANCE.showDialog(this,view,true);
        }
    }

    private void updateProgressView(ProgressBar updateProgressBar, TextView updateBfb, long progress, long total) {
        if (updateBfb != null && updateProgressBar != null) {
            // Progress is always a percentage of 100. For example, 512 of 2048 bytes gives 0.25,
            // truncated to 25, and the label shows the prefix text followed by 25%. Progress of
            // zero or less shows the starting text instead, which onStart relies on.
            updateProgressBar.setMax(100);
            if (progress > 0) {
                float val = progress * 1F / total;
                int ratio = (int) (val * 100);
                updateBfb.setText(getString(R.string.app_updater_progress_notification_content) + ratio + "%");
                updateProgressBar.setProgress(ratio);
            } else {
                updateBfb.setText(getString(R.string.app_updater_start_notification_content));
            }
        }
    }

    /**
     * 比较两个版本号
     * @return 负数 版本号1小于版本号2  0 版本号1和版本号2相等  正数 版本号1大于版本号2
     */
    public int compareVersion(String version1, String version2){
        // Splits on dots and keeps empty parts because of the limit -1, so "1..2" has three parts
        // and the empty one counts as 0.
        String[] vals1 = version1.split("\\.", -1);
        String[] vals2 = version2.split("\\.", -1);
        int length1 = vals1.length;
        int length2 = vals2.length;
        int minLength = Math.min(length1,length2);

        // Compares the parts one by one as integers, so "1.10" beats "1.9" (10 - 9 = 1); a part
        // that is not a number makes Integer.parseInt throw NumberFormatException.
        for(int i=0;i<minLength;i++){
            int value1=0,value2=0;
            if("".equals(vals1[i])){
                value1 = 0;
            }else{
                value1 = Integer.parseInt(vals1[i]+"");
            }
            if("".equals(vals2[i])){
                value2 = 0;
            }else{
                value2 = Integer.parseInt(vals2[i]+"");
            }
            if (value1 != value2){
                return value1-value2;
            }
        }
        // When all shared parts match, the result is the difference in part counts, so "1.2.1"
        // against "1.2" gives 1.
        return length1-length2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the overlay settings page, the permission is checked again instead of
        // reading resultCode.
        if(requestCode == REQUEST_OVERLAY_PERMISSION){
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "请开启显示在其他应用上层权限", Toast.LENGTH_SHORT).show();
            } else {
                // 权限已授予，可以显示悬浮小窗口了
                startService(new Intent(this, FloatWindowService.class));
            }
        }
    }

    private void showOverlayPermissionDialog(boolean isCheckApp) {
        // The prompt is built once and reused, so later calls only show the same dialog again.
        if (dialog == null) {
            dialog = new DialogBuilder.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("为保证收到新订单提醒，请开启允许显示在其他应用上层的权限")
                    .setConfirm(getContext().getString(R.string.common_confirm))
                    .setCancel(getContext().getString(R.string.common_cancel))
                    .setListener(new DialogBuilder.DialogClickListener() {
                        @Override
                        public void onConfirm(BaseDialog dialogObj) {
                            // Opens the system page for the overlay permission; the outcome
                            // arrives in onActivityResult under REQUEST_OVERLAY_PERMISSION.
                            XXPermissions.startPermissionActivity(AdminMainActivity.this, Arrays.asList(Permission.SYSTEM_ALERT_WINDOW),REQUEST_OVERLAY_PERMISSION);
                        }

                        @Override
                        public void onCancel(BaseDialog dialogObj) {
                            Toast.makeText(AdminMainActivity.this, "请开启显示在其他应用上层权限", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .build();
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void checkOverlayPermission() {
        // If the permission is already granted, the floating-window service starts immediately;
        // otherwise the prompt is shown.
        if (!Settings.canDrawOverlays(this)) {
            showOverlayPermissionDialog(true);
        } else {
            // 权限已授予，可以显示悬浮小窗口了
            startService(new Intent(this, FloatWindowService.class));
        }
    }

    /**
     * These static accessors and forwarders give UpdateNowListener and DownloadProgressListener,
     * which are separate classes, access to the private downloader field and to private methods.
     */
    public static AppUpdater getDownloader(AdminMainActivity activity) {
        return activity.downloader;
    }

    /**
     * Returns the updater it stores, so the caller can keep using it.
     */
    public static AppUpdater setDownloader(AdminMainActivity activity, AppUpdater downloader) {
        activity.downloader = downloader;
        return downloader;
    }

    public static void forwardUpdateProgress(AdminMainActivity activity, ProgressBar updateProgressBar, TextView updateBfb, long progress, long total){
        activity.updateProgressView(updateProgressBar,updateBfb,progress,total);
    }

    public static void forwardShowUpdateDialog(AdminMainActivity activity, VersionUpdateApi.Bean model){
        activity.showUpdateDialog(model);
    }

    public static void forwardDownloadApk(AdminMainActivity activity) {
        activity.downloadApk();
    }

    //验证外部存储权限，权限申请由 PermissionsAspect 切面处理
    @PermissionAnnotation(value = {Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.REQUEST_INSTALL_PACKAGES})
    private void downloadApk() {
        // downloader must be set first: showUpdateDialog assigns it before a forced start, and
        // UpdateNowListener stores a new one before calling forwardDownloadApk.
        downloader.start();
    }

}
