/*
 * Splash screen that counts down from 4 seconds and then routes the user onward. On a launch
 * without stored privacy agreement, a dialog asks for it. startApp runs only after agreement, from
 * the countdown ending, a tap on the skip view or the agree button. startApp sets up the SDKs and
 * the shared HTTP headers, then opens the technician home, the admin home or the login screen
 * based on role and login state. It then reports device permission states and finishes.
 */
package com.weltezo.app.module.main.activity;

import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.shape.view.ShapeTextView;
import com.weltezo.app.R;
import com.weltezo.app.app.AppApplication;
import com.weltezo.app.mode.admin.AdminMainActivity;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.common.http.api.SystemParamApi;
import com.weltezo.app.module.login.activity.LoginActivity;
import com.weltezo.app.module.mine.http.bean.UserInfoBean;
import com.weltezo.app.module.web.BrowserActivity;
import com.weltezo.core.widget.view.SlantedTextView;
import com.tencent.bugly.crashreport.CrashReport;

import com.weltezo.core.base.BaseActivity;
import com.weltezo.app.data.AppVersion;
import com.weltezo.app.manager.UserManager;
import app.config.AppConfig;
import app.crash.CrashMonitor;
import app.dialog.PrivacyDialog;
import app.dialog.TextColorSpan;
import app.display.DisplayAdapter;
import app.init.AppInitializer;
import logging.Logger;
import app.sdk.SdkConfig;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import app.systembar.SystemBarSettings;
import com.weltezo.app.utils.permission.PermissionUtils;

import okhttp3.Call;

/**
 *    @Description:  启动页界面
 */
public final class SplashActivity extends BaseActivity {

    private LottieAnimationView lottieView;
    private SlantedTextView debugLabel;
    private ShapeTextView stepView;

    /**
     * Starts at 4 and is decremented once a second by the runnable below. The first tick shows
     * "3s", and the fourth shows "0s" and ends the chain, because the runnable stops reposting
     * itself.
     */
    public int countdown = 4;

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public void initViews() {
        lottieView = findViewById(R.id.lav_splash_lottie);
        debugLabel = findViewById(R.id.iv_splash_debug);
        stepView = findViewById(R.id.tv_step);
        // Enabled from the start so the countdown can be skipped by a tap, though onClick still
        // requires prior agreement.
        stepView.setEnabled(true);
        addClickView(stepView);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                countdown--;
                stepView.setText(countdown + "s");
                if (countdown <= 0) {
                    stepView.setEnabled(true);
                    // Without agreement the countdown simply ends; the dialog's agree button then
                    // calls startApp itself.
                    if (UserManager.getInstance().isPrivacyAgreed()){
                        startApp();
                    }

                } else {
                    postDelayed(this, 1000);
                }
            }
        }, 1000);


        // Passing the text through buildAgreementText makes each bracketed agreement title in it
        // tappable.
        if (!UserManager.getInstance().isPrivacyAgreed()) {
            //隐私政策弹框
            new PrivacyDialog(SplashActivity.this, buildAgreementText("\u6b22\u8fce\u60a8\u4f7f\u7528\u793a\u4f8b\u5e94\u7528\uff0c\u6839\u636e\u300a\u4e2a\u4eba\u4fe1\u606f\u5b89\u5168\u89c4\u8303\u300b\u7684\u8981\u6c42\uff0c\u5c0a\u91cd\u5e76\u4fdd\u62a4\u7528\u6237\u4e2a\u4eba\u9690\u79c1\u5b89\u5168\uff0c\u8bf7\u60a8\u5728\u4f7f\u7528\u524d\u4ed4\u7ec6\u9605\u8bfb\u4e0b\u65b9\u7684\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b\u6761\u6b3e\uff0c\u540c\u610f\u540e\u5f00\u542f\u6211\u4eec\u7684\u670d\u52a1\u3002"),
                    null, "温馨提示").setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.btn_agree:
                            // The agreement is stored before startApp runs, so later launches skip
                            // the dialog and let the countdown or skip tap start the app.
                            UserManager.getInstance().setPrivacyAgreed(true);
                            startApp();

                            break;
                        case R.id.btn_disagree:
                            // Ends the process without going further, with System.exit as a second
                            // stop.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                            break;
                        default:
                            break;
                    }
                }
            }).show();
        }
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    private void startApp() {
        // Every caller either checks or sets privacy agreement first, so the statistics setup and
        // the other SDK setup below happen only after agreement.
        configureStatistics();
        // Global headers on EasyConfig go out with later requests made through EasyHttp, so the
        // stored token is sent as Authorization from here on.
        EasyConfig.getInstance()
                .addHeader("Authorization", UserManager.getInstance().getToken());

        // Joins brand, model, SDK level, release, display, fingerprint and build id into one
        // comma-separated string, sent as the "device" header.
        String phoneInfo = "DEVICE:" + Build.BRAND;
        phoneInfo = phoneInfo + ", MODEL: " + Build.MODEL;
        phoneInfo = phoneInfo + ", SDK: " + Build.VERSION.SDK;
        phoneInfo = phoneInfo + ", VERSION.RELEASE: " + Build.VERSION.RELEASE;
        phoneInfo = phoneInfo + ", DISPLAY: " + Build.DISPLAY;
        phoneInfo = phoneInfo + ", FINGERPRINT: " + Build.FINGERPRINT;
        phoneInfo = phoneInfo + ", ID: " + Build.ID;
        Logger.debug("设备信息 phoneInfo:" + phoneInfo);
        EasyConfig.getInstance()
                .addHeader("device", phoneInfo);
        EasyConfig.getInstance()
                .addHeader("deviceType", "android");

        EasyConfig.getInstance()
                .addHeader("version", AppVersion.getVersionName());

        AppInitializer.init(AppApplication.instance);

        CrashMonitor.register(new CrashMonitor.Listener() {
            @Override
            public void onCrash(CrashMonitor.CrashInfo crashInfo) {
                Logger.debug("崩溃信息：" + crashInfo.toString());
            }
        });
        SystemBarSettings.with(AppApplication.instance)
                .statusBarDarkFont(false)
                .navigationBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();

        // Crash reporting takes its debug switch from AppVersion.isDebug(), so only debug builds
        // run it in debug mode.
        CrashReport.initCrashReport(AppApplication.instance, "YOUR_BUGLY_APP_ID",  AppVersion.isDebug());


        // Role type 0 routes to the technician home, and any other value is treated as admin; a
        // logged-out user of either role goes to LoginActivity.
        if (UserManager.getInstance().getRoleType() == 0) {
            //技师
            if (UserManager.getInstance().isLogin()) {
                MainActivity.start(this);
            } else {
                openActivity(LoginActivity.class);
            }
        } else {
            //管理员
            if (UserManager.getInstance().isLogin()) {
                AdminMainActivity.start(this, 1);
            } else {
                openActivity(LoginActivity.class);
            }
        }
        // Called before finish(). It does nothing unless the user is logged in and no push alias
        // is recorded.
        uploadSystemParams();
        finish();
    }

    private void uploadSystemParams() {
        // 别名未设置且已登录时，设置推送别名并上报系统参数
        if (!UserManager.getInstance().isAliasSet() && UserManager.getInstance().isLogin()) {
            UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
            // Uses the phone from the cached user info first, then the stored login phone; with
            // neither, no alias is set. The permission report below is sent in every one of these
            // cases.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone())) {
                // 注册id
                JPushInterface.getRegistrationID(getContext());
                // The alias is the phone number, passed with sequence 0, so pushes can be
                // addressed to this user by number.
                JPushInterface.setAlias(getContext(), 0, UserManager.getInstance().getUserInfo().getPhone());
            } else {
                if (UserManager.getInstance().getLoginPhone() != null) {
                    // 注册id
                    JPushInterface.getRegistrationID(getContext());
                    JPushInterface.setAlias(getContext(), 0, UserManager.getInstance().getLoginPhone());
                }

            }

            // 添加权限状态
            boolean appLocation = PermissionUtils.hasPermissions(getActivity(),
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_BACKGROUND_LOCATION");


            boolean appCamera = PermissionUtils.hasPermissions(getActivity(),
                    "android.permission.CAMERA");


            boolean appMike = PermissionUtils.hasPermissions(getActivity(),
                    "android.permission.RECORD_AUDIO");


            boolean appStorage = PermissionUtils.hasPermissions(getActivity(),
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE");


            boolean appDevice = PermissionUtils.hasPermissions(getActivity(),
                    "android.permission.READ_PHONE_STATE");

            boolean alertWindow = PermissionUtils.hasPermissions(getActivity(),
                    "android.permission.SYSTEM_ALERT_WINDOW");


            String phoneInfo = "DEVICE:" + Build.BRAND;
            phoneInfo = phoneInfo + ", MODEL: " + Build.MODEL;
            phoneInfo = phoneInfo + ", SDK: " + Build.VERSION.SDK;
            phoneInfo = phoneInfo + ", VERSION.RELEASE: " + Build.VERSION.RELEASE;
            phoneInfo = phoneInfo + ", DISPLAY: " + Build.DISPLAY;
            phoneInfo = phoneInfo + ", FINGERPRINT: " + Build.FINGERPRINT;
            phoneInfo = phoneInfo + ", ID: " + Build.ID;
            Logger.debug("设备信息 phoneInfo:" + phoneInfo);
            // Each permission flag is sent as "1" when hasPermissions returned true and "0"
            // otherwise. The report also carries the app version, the same device string used in
            // the header, and "android".
            PostRequest api = EasyHttp.post(this).api(new SystemParamApi()
                    .setAppVersion(AppVersion.getVersionName())
                    .setBrandModel(phoneInfo)
                    .setAppDevice(appDevice ? "1" : "0")
                    .setAppLocation(appLocation ? "1" : "0")
                    .setAppStorage(appStorage ? "1" : "0")
                    .setAppMike(appMike ? "1" : "0")
                    .setAppCamera(appCamera ? "1" : "0")
                    .setDeviceType("android")
                    .setFloatingWindowStatus(alertWindow ? "1" : "0"));
            // Both overridden callbacks are empty, so the reply is never read and nothing is
            // stored.
            api.request(new HttpCallback<SystemParamApi.Bean>(this) {
                @Override
                public void onSucceed(SystemParamApi.Bean result) {
                }

                @Override
                public void onStart(Call call) {
                }
            });
        }
    }

    // 为《用户协议》和《隐私政策》文字添加可点击样式
    public SpannableString buildAgreementText(String tip) {
        // Finds every occurrence of each marker and covers it with its own clickable
        // TextColorSpan, which opens the matching page in BrowserActivity. For example, a tip of
        // "a《用户协议》b" gets a span from index 1 to 7, exclusive.
        SpannableString spString = new SpannableString(tip);
        String text;
        //获取不同文本中的位置
        int splashIndex = 0;
        text = "《用户协议》";
        // 超过一个下标的获取方式
        splashIndex = tip.indexOf(text, splashIndex);
        while (splashIndex > -1) {
            //判断首次出现的位置
            final int thisIndex = splashIndex;
            // splashIndex now points just past this match. It serves both as the span's exclusive
            // end and as the start of the next search, so matches never overlap.
            splashIndex = splashIndex + text.length();
            // A new span object is created for each match, because setting the same span object
            // again on a Spannable moves it instead of adding a second one.
            spString.setSpan((new TextColorSpan(this.getResources().getColor(R.color.main_blue), this.getResources().getColor(R.color.main_blue), this.getResources().getColor(R.color.white), this.getResources().getColor(R.color.white)) {
                @Override
                public void onSpanClick(View view) {
                    // 用户协议
                    BrowserActivity.start(getContext(), AppConfig.noticeUrl3, "用户协议");
                }
            }), thisIndex, splashIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            splashIndex = tip.indexOf(text, splashIndex);
        }
        // After the first loop splashIndex is -1, and indexOf treats a negative start as 0, so
        // this marker is searched from the beginning of the tip.
        text = "《隐私政策》";
        // 超过一个下标的获取方式
        splashIndex = tip.indexOf(text, splashIndex);
        while (splashIndex > -1) {
            //判断首次出现的位置
            final int thisIndex = splashIndex;
            splashIndex = splashIndex + text.length();
            spString.setSpan((new TextColorSpan(this.getResources().getColor(R.color.main_blue), this.getResources().getColor(R.color.main_blue), this.getResources().getColor(R.color.white), this.getResources().getColor(R.color.white)) {
                @Override
                public void onSpanClick(View view) {
                    // 隐私政策
                    BrowserActivity.start(getContext(), AppConfig.noticeUrl4, "隐私政策");

                }
            }), thisIndex, splashIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            splashIndex = tip.indexOf(text, splashIndex);
        }

        return spString;
    }

    @Override
    public void onPreInit() {
        // If this activity is not the task's root and was started with MAIN and LAUNCHER, it is a
        // relaunch from the launcher icon onto a running task. It finishes at once and skips the
        // base pre-init, so the existing screens stay in front.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        super.onPreInit();
    }

    @Override
    public void onBackPressed() {
        // 启动页屏蔽返回键
    }

    @Override
    @Deprecated
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Shows the upper-cased channel name on the slanted label, visible only in debug builds.
        // INVISIBLE keeps the label's layout space in release builds.
        debugLabel.setSlantedText(AppVersion.getChannel().toUpperCase());
        if (AppVersion.isDebug()) {
            debugLabel.setVisibility(View.VISIBLE);
        } else {
            debugLabel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // A tap skips the countdown only after agreement; until then, the dialog is the only way
        // forward.
        if (view == stepView) {
            if (UserManager.getInstance().isPrivacyAgreed()){
                startApp();
            }
        }
    }

    private void configureStatistics() {
        // Initialises the statistics SDK with AppConfig.appId and a fixed channel name, turns on
        // its debug mode, starts analytics, and then switches the display adapter to automatic
        // mode.
        SdkConfig.init(this, AppConfig.appId, "example_channel");
        //开启debug
        SdkConfig.setDebugMode(true);
        SdkConfig.initAnalytics(this, AppConfig.appId, "example_channel", 1, "");
        DisplayAdapter.setMode(DisplayAdapter.Mode.AUTO);
    }
}
