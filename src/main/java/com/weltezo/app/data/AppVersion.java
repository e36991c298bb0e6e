/*
 * Gives static access to the application context from BaseApplication, along with build facts read
 * from it: the debug flag, the channel name and the version name. Each call reads the package
 * state again rather than caching it. When there is no context, the methods report non-debug,
 * "release" and the default version.
 */
package com.weltezo.app.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.weltezo.core.app.BaseApplication;

/**
 *    desc   : 应用信息：上下文、版本、调试状态
 */
public final class AppVersion {

    /** 清单里没有 versionName 时使用的版本号 */
    private static final String DEFAULT_VERSION_NAME = "1.0.0";

    private AppVersion() {
    }

    /** Application 上下文 */
    public static Context getContext() {
        return BaseApplication.getApp();
    }

    /** 当前是否为调试版本 */
    public static boolean isDebug() {
        Context context = getContext();
        // Tests the FLAG_DEBUGGABLE bit of the installed package, so the result follows how the
        // package was built.
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** 构建渠道：debug / release */
    public static String getChannel() {
        return isDebug() ? "debug" : "release";
    }

    /** 版本名称，例如 1.0.0 */
    public static String getVersionName() {
        Context context = getContext();
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // A missing or empty versionName falls back to DEFAULT_VERSION_NAME, just as a
                // failed package lookup does.
                if (info.versionName != null && !info.versionName.isEmpty()) {
                    return info.versionName;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // 取不到时用默认版本号
            }
        }
        return DEFAULT_VERSION_NAME;
    }

    /** 本地版本（版本检查接口用） */
    public static String getLocalVersion() {
        return getVersionName();
    }
}
