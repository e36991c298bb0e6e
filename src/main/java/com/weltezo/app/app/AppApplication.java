/*
 * Sets up the application when the process starts: it stores itself in a static field, configures
 * the title bar, toasts and the HTTP layer with shared request headers, and registers a
 * foreground/background monitor. On each switch, a logged-in user whose role is not 1 gets a
 * location-service event posted and the recording timer flag flipped. The state is then pushed to
 * a bound service through a Messenger that the service side registers with setMessenger and drops
 * with clearMessenger. When logging is disabled in AppConfig, a notification is also shown, and
 * tapping it reopens the app by a route chosen from getForegroundState.
 */
package com.weltezo.app.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.weltezo.core.util.EventBus;
import com.daemon.keep.NotificationHelper;
import com.daemon.keep.config.AppLifecycleCallback;
import com.daemon.keep.config.NotificationClickListener;
import com.daemon.keep.config.NotificationConfig;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyConfig;
import com.weltezo.app.R;
import app.config.AppConfig;
import com.weltezo.app.data.AppVersion;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.event.BusConfig;
import com.weltezo.app.http.model.RequestHandler;
import com.weltezo.app.http.server.RequestServer;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.support.AppStateMonitor;
import com.weltezo.app.support.StatusHelper;
import com.weltezo.app.support.TitleBarStyle;
import com.weltezo.app.support.ToastStrategy;
import com.weltezo.app.support.ToastStyle;
import app.module.home.service.recorder.RecordTimerDialog;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.app.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.hjq.gson.factory.GsonTypeHandler;
import com.weltezo.core.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;
import okhttp3.OkHttpClient;

/**
 *    desc   : 应用入口
 */
public final class AppApplication extends BaseApplication implements AppLifecycleCallback {
    /**
     * Null until setMessenger is called; sendFrontState silently does nothing while it is null,
     * and clearMessenger returns it to that state.
     */
    private Messenger serviceMessenger;

    public StatusHelper statusHelper;

    /**
     * Assigned in onCreate, so getInstance returns null if called before the application has been
     * created.
     */
    public static AppApplication app;

    /**
     * 初始化一些第三方框架
     */
    public static void initLibraries(Application app) {
        // 标题栏全局样式
        TitleBar.setDefaultStyle(new TitleBarStyle());

        /**
         *  初始化 toast 工具类
         */
        ToastUtil.init(app, new ToastStrategy());
        ToastUtil.setContext(AppVersion.getContext());
        ToastUtil.setStyle(new ToastStyle());

        // 使用系统默认的证书校验和主机名校验
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // All three timeouts are 30000 ms, that is 30 seconds each for read, write and connect.
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);

        // Logging follows the debug flag, failed requests are retried up to 3 times, and the
        // interceptor lambda is empty, so it adds nothing per request.
        EasyConfig easy = EasyConfig.with(builder.build())
                // 是否打印 OkHttp 日志
                .setLogEnabled(AppVersion.isDebug())
                // 服务器配置
                .setServer(new RequestServer())
                // 设置请求异常处理函数
                .setHandler(new RequestHandler(app))
                // 设置请求重试次数
                .setRetryCount(3)
                // 添加全局拦截器
                .setInterceptor((url, params, header) -> {
                });
        // into() installs this configuration as the global instance; the addHeader calls below go
        // through EasyConfig.getInstance(), so they must run after this line. The Authorization
        // token is read only once, here at startup.
        easy.into();

        // 添加公共请求头参数
        EasyConfig.getInstance()
                .addHeader("Authorization", UserManager.getInstance().getToken());

        // Builds one comma-separated string of build fields, such as "DEVICE:brand, MODEL: model,
        // SDK: 30, ...", which is logged and then sent as the device header.
        String phoneInfo = "DEVICE:" + Build.BRAND;
        phoneInfo += ", MODEL: " + Build.MODEL;
        phoneInfo += ", SDK: " + Build.VERSION.SDK;
        phoneInfo += ", VERSION.RELEASE: " + Build.VERSION.RELEASE;
        phoneInfo += ", DISPLAY: " + Build.DISPLAY;
        phoneInfo += ", FINGERPRINT: " + Build.FINGERPRINT;
        phoneInfo += ", ID: " + Build.ID;

        Logger.log("\u8bbe\u5907\u4fe1\u606f phoneInfo:" + phoneInfo);
        EasyConfig.getInstance().addHeader("device", phoneInfo);
        EasyConfig.getInstance().addHeader("deviceType", "android");
        EasyConfig.getInstance().addHeader("version", AppVersion.getVersionName());

        // 设置类型解析错误监听
        GsonTypeHandler.setOnTypeError((error, fieldName, returnClass) -> {
            // Gson type mismatches are not thrown to the caller; each one is reported to Bugly as
            // a caught IllegalArgumentException carrying the error, the field name and
            // returnClass.
            CrashReport.postCatchedException(new IllegalArgumentException("\u7c7b\u578b\u89e3\u6790\u5f02\u5e38\uff1a" + error + "#" + fieldName + "\uff0c\u540e\u53f0\u8fd4\u56de\u7684\u7c7b\u578b\u4e3a\uff1a" + returnClass));
        });
    }

    /**
     * 获取当前app运行状态
     *
     * @param context     上下文信息
     * @param packageName 包名
     * @return 0=无运行, 1=前台运行, 2=后台运行
     */
    public static int getForegroundState(Context context, String packageName) {
        // getRunningTasks is limited to 20 entries here, and on newer Android versions the
        // platform returns only the caller's own tasks.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos;
        runningTaskInfos = am.getRunningTasks(20);

        // Index 0 is the most recent task, so if its top activity belongs to packageName, the app
        // counts as foreground and the method returns 1.
        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            if (runningTaskInfos.get(0).topActivity.getPackageName().equals(packageName)) {
                return 1;
            }
        }

        // Otherwise a match in any listed task means background (2), and no match gives 0; for
        // example, a list of [other app, this app] returns 2.
        for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
            if (taskInfo.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        return 0;
    }

    public static AppApplication getInstance() {
        return app;
    }

    @LogMethod
    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate so the base class is fully initialised before getInstance can
        // hand this object out.
        app = this;
        // 初始化应用 切前台和切后台回调
        initAppState();
    }


    private void initAppState() {
        // Libraries and the HTTP headers are configured before the monitor is registered, so the
        // callbacks below never run against an unconfigured setup.
        initLibraries(this);
        setDebug(AppVersion.isDebug());
        // The notification is shown only when the logging flag is false.
        if (!AppConfig.isLoggingEnabled) {
            initNotification();
        }
        AppStateMonitor monitor = new AppStateMonitor();
        monitor.register(this, new AppStateMonitor.Listener() {
            @Override
            public void onFront() {
                Logger.log("\u5e94\u7528\u5207\u5230\u524d\u53f0\u5904\u7406");
                if (UserManager.getInstance().isLoggedIn()) {
                    if (UserManager.getInstance().getRole() != 1) {
                        // Entering the foreground clears the timer-stopped flag before posting the
                        // location event; onBack posts first and then stops the timer.
                        RecordTimerDialog.setTimerStopped(false);
                        EventBus.post(BusConfig.TAG_SEND_LOCATION_SERVICE, "");
                    }
                }
                // Sent whether or not a user is logged in: 1 for foreground here and 0 for
                // background in onBack.
                sendFrontState(1);
            }

            @Override
            public void onBack() {
                Logger.log("\u5e94\u7528\u5207\u5230\u540e\u53f0\u5904\u7406");
                if (UserManager.getInstance().isLoggedIn()) {
                    if (UserManager.getInstance().getRole() != 1) {
                        EventBus.post(BusConfig.TAG_SEND_LOCATION_SERVICE, "");
                        RecordTimerDialog.setTimerStopped(true);
                    }
                }
                sendFrontState(0);
            }
        });
    }

    /**
     * 初始化通知
     */
    private void initNotification() {
        // The title comes from the app_name resource, followed by a fixed text, the small launcher
        // icon, and a click handler.
        NotificationConfig config = new NotificationConfig(getResources().getString(R.string.app_name), "\u5b88\u62a4\u60a8\u7684\u5b89\u5168", R.drawable.ic_launcher_small, new NotificationClickListener() {
            @Override
            public void onClick(@NotNull Context context, @NotNull Intent intent) {
                Logger.log("\u6d4b\u8bd5\u70b9\u51fb\u901a\u77e5\uff1a" + getForegroundState(context, "com.weltezo.app"));
                // 0=无运行, 1=前台运行, 2=后台运行
                if (getForegroundState(context, "com.weltezo.app") != 0) {
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent);
                } else {
                    // 创建意图
                    Intent it = context.getPackageManager().getLaunchIntentForPackage("com.weltezo.app");
                    it.addCategory(Intent.CATEGORY_LAUNCHER);
                    // 如果想要打开一个新的活动，需要设置开启一个新的任务栈
                    it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getApp().startActivity(it);
                }
            }
        });
        // Shown only on Android 12 (API 31) and lower; the application passes itself as the
        // lifecycle callback, whose onStart and onStop are empty.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            NotificationHelper.show(this, NotificationHelper.Channel.ENERGY, config, this);
        }
    }


    public void setMessenger(Messenger messenger) {
        serviceMessenger = messenger;
    }

    /**
     * 把当前是否在应用前台消息推给已绑定的服务
     */
    public void sendFrontState(int state) {
        if (serviceMessenger != null) {
            // what is first set to 1 by obtain and then overwritten with 3, so the service
            // receives what == 3 with an "isFront" int of 1 or 0.
            Message message = Message.obtain(null, 1);
            Bundle bundle = new Bundle();
            bundle.putInt("isFront", state);
            message.what = 3;
            message.setData(bundle);
            try {
                // A RemoteException is only printed, and the messenger is kept, so later calls
                // will try the same target again.
                serviceMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void clearMessenger() {
        serviceMessenger = null;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Required by AppLifecycleCallback, which the notification setup passes in; no work is done on
     * these events.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
