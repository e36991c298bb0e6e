/*
 * Builds the account settings screen: it wires each settings row to its action, shows the app
 * version and cache size, and asks the server whether a newer build exists. A newer build opens an
 * update dialog with a download progress bar. The floating-window switch runs through several
 * steps: a switch change checks the overlay permission, the permission dialog sends the user to
 * system settings, onActivityResult re-checks, and setFloatingWindowEnabled asks the server before
 * starting or hiding CoachWindowService. The switch state, the stored status in UserManager and
 * the "TAG_FLOAT_WINDOW_OPEN" bus event are kept in step only after the server reports success.
 */
package com.weltezo.app.module.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
import com.king.app.dialog.AppDialog;
import com.weltezo.app.R;
import app.cart.CacheManager;
import app.config.AppConfig;
import com.weltezo.app.data.AppVersion;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.module.common.http.bean.VersionUpdateApi;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.app.module.mine.http.api.UpdateWindowStatusApi;
import com.weltezo.app.module.mine.http.api.UserOnlineStatusApi;
import com.weltezo.app.module.web.BrowserActivity;
import com.weltezo.app.service.CoachWindowService;
import com.weltezo.core.annotation.PermissionAnnotation;
import com.weltezo.core.aop.SingleClick;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.http.model.HttpData;
import app.countdown.ClickListenerBase;
import com.weltezo.core.manager.ActivityStack;
import com.weltezo.core.ui.DialogBuilder;
import com.weltezo.app.utils.permission.PermissionUtils;
import com.weltezo.core.widget.layout.SettingBar;
import com.weltezo.core.widget.view.SwitchButton;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;
import com.blankj.utilcode.util.AppUtils;

/**
 * Implements the switch listener so that toggling the floating-window row arrives in
 * onCheckedChanged rather than in onClick.
 */
public class SettingActivity extends BaseActivity implements SwitchButton.OnCheckedChangeListener {

    /**
     * Visible only after a version check reports an update; tapping it opens the update dialog for
     * versionInfo.
     */
    private ShapeTextView newVersionView;
    /**
     * Shows the installed version name; tapping it runs a version check that toasts when nothing
     * newer exists.
     */
    private TextView appVersionView;
    private SettingBar verifySettingBar; // 核对支付验证方式标签
    private SettingBar cashSettingBar; // 清除缓存
    private SwitchButton switchButton; // 开启悬浮窗

    /**
     * Started by downloadApk and stopped by the dialog's cancel icon, which checks it for null
     * first.
     */
    AppUpdater downloader;

    /**
     * Created on first need and then reused, so repeated permission prompts share one dialog
     * instance.
     */
    public BaseDialog permissionDialog;

    /**
     * Assigned only when the server reports an update, so tapping the new-version label does
     * nothing while it is still empty.
     */
    public VersionUpdateApi.Bean versionInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting2;
    }

    @Override
    public void initViews() {
        // initData and the network and dialog callbacks dereference these fields without null
        // checks.
        newVersionView = findViewById(R.id.tv_new_version);
        appVersionView = findViewById(R.id.tv_app_version);
        verifySettingBar = findViewById(R.id.sb_verify);
        cashSettingBar = findViewById(R.id.sb_cash);
        switchButton = findViewById(R.id.sb_switch);
        // Every id listed here is routed to onClick; the floating-window switch is not among them
        // and reports through its own listener.
        setOnClickListener(R.id.btn_login_out, R.id.tv_new_version, R.id.tv_app_version, R.id.btn_login_out
                , R.id.sb_yinsi, R.id.sb_hetonggl, R.id.sb_zhuxiao,
                R.id.sb_secret, R.id.sb_grade, R.id.sb_cash, R.id.sb_verify,R.id.sb_about_app, R.id.sb_platform_promotion);
    }

    @Override
    public void initData() {
        // 添加监听
        switchButton.setOnCheckedChangeListener(this);

        // The stored status counts as on only when it equals 1, the value setFloatingWindowEnabled
        // saves on success.
        switchButton.setEnableEffect(true);
        switchButton.setChecked(UserManager.getInstance().getFloatingWindowStatus() == 1, false);

        // 显示应用信息
        appVersionView.setText(String.format(Locale.getDefault(), "版本：%s", AppUtils.getAppVersionName()));

        // Runs with flag false, so an up-to-date result changes the labels but shows no toast.
        checkAppVersion(false);

        // 刷新缓存
        refreshCashStatus();
    }

    /**
     * 检查是否是最新版本
     */
    private void checkAppVersion(boolean flag) {

        // The server compares this local version with the latest one and answers through
        // getIsUpdate.
        VersionUpdateApi api = new VersionUpdateApi();
        api.setLocVersion(AppVersion.getLocalVersion());

        EasyHttp.get(this).api(api).request(new OnHttpListener<HttpData<VersionUpdateApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<VersionUpdateApi.Bean> result) {
              // An update swaps the labels, showing the new-version one and hiding the version
              // text, and keeps the bean for the update dialog.
              if (result.getData().getIsUpdate()) { // 更新
                    newVersionView.setVisibility(View.VISIBLE);
                    appVersionView.setVisibility(View.GONE);
                    versionInfo = result.getData();
                } else {
                    newVersionView.setVisibility(View.GONE);
                    appVersionView.setVisibility(View.VISIBLE);
                    // flag is true only for checks the user started by tapping, so only those
                    // confirm "already latest".
                    if (flag) {
                        showToast("已经是最新版本");
                    }
                }
            }

            // A failed check is ignored, and the labels keep whatever state they had.
            @Override
            public void onFail(Exception e) {
            }
        });
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        if (view.getId() == R.id.tv_new_version) {
            if (!ObjectUtils.isEmpty(versionInfo)) {
                showUpdateDialog(versionInfo);
            }
        } else if (view.getId() == R.id.tv_app_version || view.getId() == R.id.sb_about_app) {
            checkAppVersion(true);
        } else if (view.getId() == R.id.btn_login_out) {
            // Logout clears the login flag, opens the login screen, closes every other activity,
            // and then hides the floating window if the service instance exists.
            UserManager.getInstance().setLogin(false);
            startActivity(LoginActivity.class);
            ActivityStack.getInstance().finishAllExcept(LoginActivity.class);

            // 如果悬浮窗正在显示，则需要关闭
            if(CoachWindowService.getInstance() != null){
                CoachWindowService.getInstance().hideWindow();
            }
        } else if(view.getId() == R.id.sb_hetonggl){
            ContactListActivity.start(getContext(), 1);
        } // 注销
        else if (view.getId() == R.id.sb_zhuxiao) {
            // Cancelling the account only asks for confirmation here; the confirm action belongs
            // to LogoutConfirmListener.
            new DialogBuilder.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("注销账号后您在本平台所有数据都会被清除，请确认是否注销？")
                    .setConfirm(getActivity().getString(R.string.common_confirm))
                    .setCancel(getActivity().getString(R.string.common_cancel))
                    .setListener(new LogoutConfirmListener(this))
                    .show();
        } else if (view.getId() == R.id.sb_verify) {
            startActivity(PaySettingActivity.class);
        } else if (view.getId() == R.id.sb_secret) {
            PhoneCodeActivity.start(getContext(), "", "");
        } // 隐私政策
        else if (view.getId() == R.id.sb_yinsi) {
            BrowserActivity.start(getContext(), AppConfig.noticeUrl4, "隐私政策");
        }
        // 资质认证
        else if(view.getId() == R.id.sb_grade){
            startActivity(GradeInfoActivity.class);
            // 清除缓存
        } else if(view.getId() == R.id.sb_cash){
            // Clears the cache through CacheManager; the size text is set by refreshCashStatus,
            // which initData calls.
            CacheManager.getInstance().clearCache(SettingActivity.this);
        } else if (view.getId() == R.id.sb_platform_promotion) {
            startActivity(PlatformPromotionActivity.class);
        }
    }

    /**
     * 显示更新
     */
    private void showUpdateDialog(VersionUpdateApi.Bean model) {
        // Returns early while an update dialog is already showing, so repeated taps do not stack
        // dialogs.
        if(AppDialog.INSTANCE.getDialog() != null && AppDialog.INSTANCE.getDialog().isShowing()){
            return;
        }
        // 配置更新参数
        UpdateConfig config = new UpdateConfig();
        config.setUrl(model.getDownUrl());
        View view = LayoutInflater.from(SettingActivity.this).inflate(R.layout.dialog_app_update, null);
        TextView tvUpdateDescription = view.findViewById(R.id.update_description);
        String info = model.getAppInfo();
        // The release notes use '$' between lines; "A$B" becomes "A\nB\n". The split pattern
        // escapes '$' because split takes a regular expression, where a bare '$' is an end anchor.
        if (info.contains("$")) {
            StringBuilder sb = new StringBuilder();
            String[] splits = info.split("\\$");
            for (String str : splits) {
                sb.append(str).append("\n");
            }
            tvUpdateDescription.setText(sb.toString());
        } else {
            tvUpdateDescription.setText(info);
        }
        // 初始化进度条和百分比
        ProgressBar progressBar = view.findViewById(R.id.update_progressBar);
        TextView progressText = view.findViewById(R.id.update_bfb);

        Button updateNowButton = view.findViewById(R.id.update_now);
        // The listener receives the progress views, the download config and the version bean, and
        // drives the download with them.
        updateNowButton.setOnClickListener(new UpdateNowListener(this, progressBar, progressText, updateNowButton, config, model));

        ImageView updateCancel = view.findViewById(R.id.update_cancel);
        updateCancel.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                AppDialog.INSTANCE.dismissDialog();
                if (downloader != null) {
                    downloader.stop();
                }
            }
        });

        // A flag of 1 hides the cancel icon and passes false instead of true as the dialog's third
        // argument, which leaves the user no in-dialog way to skip the update.
        if (model.getFlag() == 1) {
            updateCancel.setVisibility(View.GONE);
            AppDialog.INSTANCE.showDialog(this, view, false);
        } else {
            updateCancel.setVisibility(View.VISIBLE);
            AppDialog.INSTANCE.showDialog(this, view, true);
        }
    }

    /**
     * 更新进度和进度文字
     */
    void updateProgressText(ProgressBar progressBar, TextView progressText, long progress, long max) {

        // Returns without doing anything if either view is missing.
        if (progressText == null || progressBar == null) {
            return;
        }

        // The maximum is fixed at 100, so the bar takes a percentage rather than a raw byte count.
        progressBar.setMax(100);

        // A progress of 0 or less shows the "starting" text. Otherwise the percentage is computed
        // in float and truncated: 2,500,000 of 10,000,000 gives 0.25 × 100 = 25, shown as the
        // progress text followed by "25%".
        if (progress > 0) {
            //下载中
            int bfb = (int) ((progress * 1.0f / max) * 100);
            progressText.setText(getString(R.string.app_updater_progress_notification_content) + bfb + "%");
            progressBar.setProgress(bfb);
        } else {
            //开始下载
            progressText.setText(getString(R.string.app_updater_start_notification_content));
        }
    }

    /**
     * 申请存储和安装权限后开始下载
     */
    @PermissionAnnotation({
            // The annotation names the storage and install permissions to request; the method body
            // only starts the downloader.
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    })
    public void downloadApk() {
        downloader.start();
    }

    /**
     * 显示申请显示在其他应用上层的权限
     */
    private void showOverlayPermissionDialog(boolean isCheckApp) {
        // The dialog is built only once, so its listener closes over this activity's switchButton
        // for every later showing.
        if (permissionDialog == null) {
            permissionDialog = new DialogBuilder.Builder(this)
                    .setTitle("提示")
                    .setMessage("为保证收到新订单提醒，请开启允许显示在其他应用上层的权限")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new DialogBuilder.DialogClickListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // Declining turns the switch back off so it does not stay on without
                            // the permission, then explains why with a toast.
                            switchButton.setChecked(false, false);
                            showToast("请开启显示在其他应用上层的权限");
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Opens the system screen for drawing over other apps; the outcome is
                            // handled in onActivityResult.
                            XXPermissions.startPermissionActivity(SettingActivity.this, Arrays.asList(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                        }
                    })
                    .create();
        }
        // Showing only when not already visible keeps repeated switch changes from showing the
        // dialog twice.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    /**
     * 显示支付验证方式选择
     */
    public void showVerifyMethodDialog() {

        // The picker shows three fixed verification options. A pick only changes the row's
        // right-hand text and sends nothing to the server.
        OptionPicker pickerView = new OptionPicker(getActivity());



        pickerView.getWheelView().setTextColor(Color.BLACK);



        pickerView.getOkView().setTextColor(getResources().getColor(R.color.colorPrimary));





        pickerView.setTitle("请选择支付验证方式");

        ArrayList<String> list = new ArrayList<>();
        list.add("免密支付");
        list.add("密码支付");
        list.add("刷脸验证");
        pickerView.setData(list);



        pickerView.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object tag) {
                // The picked tag is cast to String and used directly as the label.
                String contents = (String) tag;
                verifySettingBar.setRightText(contents);
            }
        });



        pickerView.show();





    }

    /**
     * 初始化清除缓存数据
     */
    public void refreshCashStatus() {
        // CacheManager returns the size already formatted as text, which the cache row shows as
        // is.
        String cacheSize = CacheManager.getInstance().getAppCacheSize(SettingActivity.this);
        cashSettingBar.setRightText(cacheSize);
    }

    /**
     * 检测悬浮窗权限
     */
    public void checkOverlayPermission() {
        // Without the overlay permission this shows the prompt. With it, it posts the open event
        // with value 1, the same event onActivityResult posts after a grant.
        if (!PermissionUtils.isGranted(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            // 权限未申请
            showOverlayPermissionDialog(true);
        } else {
            BusUtils.post("TAG_FLOAT_WINDOW_OPEN", 1);
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // 本地状态改变
        if (isChecked) {
            // Turning the switch on needs the overlay permission first; without it the server is
            // not called until the permission flow finishes.
            if (!PermissionUtils.isGranted(SettingActivity.this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                showOverlayPermissionDialog(true);
            } else {
                // 设置当前状态
                setFloatingWindowEnabled(true);
            }
        } else {
            // 设置当前状态
            setFloatingWindowEnabled(false);
        }
    }

    /**
     * 设置悬浮窗状态
     *
     * @param status true:开启悬浮窗， false:关闭悬浮窗
     */
    private void setFloatingWindowEnabled(boolean status) {
        // The boolean goes to the server as the string "1" or "0".
        EasyHttp.put(this).api(new UpdateWindowStatusApi().setEnableFloatingWindow(status ? "1" : "0"))
                .request(new HttpCallback<UserOnlineStatusApi.Bean>(SettingActivity.this) {

                    @Override
                    public void onSucceed(UserOnlineStatusApi.Bean result) {
                        // Only the success code changes the service, the switch and the stored
                        // status; any other code just toasts the server's message.
                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            if (status) {
                                showToast("开启成功");
                                // Enabling starts CoachWindowService and confirms the switch as
                                // on.
                                startService(new Intent(SettingActivity.this, CoachWindowService.class));
                                switchButton.setChecked(true, false);
                            } else {
                                // The window is hidden and the close event with value 0 is posted
                                // only when a service instance exists; the switch and the stored
                                // status are updated either way.
                                if (CoachWindowService.getInstance() != null) {
                                    CoachWindowService.getInstance().hideWindow();
                                    BusUtils.post("TAG_FLOAT_WINDOW_OPEN", 0);
                                }
                                switchButton.setChecked(false, false);
                                showToast("已关闭");
                            }
                            // Saved as 1 or 0 so that initData can restore the switch the next
                            // time the screen opens.
                            UserManager.getInstance().setFloatingWindowStatus(status ? 1 : 0);
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed request puts the switch back to the state it had before this
                        // attempt.
                        switchButton.setChecked(!status, false);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 is handled here; other results go no further than the super call.
        if(requestCode == 1025){
            // The permission is read again from the system because the user may have left the
            // settings screen without granting it.
            if (!Settings.canDrawOverlays(this)) {
                switchButton.setChecked(false, false);
                Toast.makeText(SettingActivity.this, "请开启显示在其他应用上层权限", Toast.LENGTH_SHORT).show();
            } else {
                BusUtils.post("TAG_FLOAT_WINDOW_OPEN", 1);
                // 设置当前状态
                setFloatingWindowEnabled(true);
            }
            Timber.d("权限回调：" + requestCode);
        }
    }
}
