/*
 * Keeps one set of status-bar and navigation-bar options per Application and applies them through
 * ImmersionBar to each activity created after init registers the lifecycle callback. The options
 * are read as each activity is created, so changing them later affects only screens created
 * afterwards.
 */
package app.systembar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;

/**
 *    desc   : 全局状态栏/导航栏设置：init() 之后，每个新建的界面都先用这些设置（界面自己的设置在其后生效）
 */
public final class SystemBarSettings implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared across calls to with; only with is synchronized.
     */
    private static SystemBarSettings sInstance;

    private final Application mApplication;
    private boolean mStatusBarDarkFont;
    private boolean mNavigationBarDarkFont;
    private boolean mFitsSystemWindows;
    private boolean mRegistered;

    private SystemBarSettings(Application application) {
        mApplication = application;
    }

    public static synchronized SystemBarSettings with(Application application) {
        // A different Application replaces the instance: the old one is unregistered if it had
        // registered, and the new one starts with all options false and unregistered, so init must
        // be called again.
        if (sInstance == null || sInstance.mApplication != application) {
            if (sInstance != null && sInstance.mRegistered) {
                sInstance.mApplication.unregisterActivityLifecycleCallbacks(sInstance);
            }
            sInstance = new SystemBarSettings(application);
        }
        return sInstance;
    }

    public SystemBarSettings statusBarDarkFont(boolean dark) {
        mStatusBarDarkFont = dark;
        return this;
    }

    public SystemBarSettings navigationBarDarkFont(boolean dark) {
        mNavigationBarDarkFont = dark;
        return this;
    }

    public SystemBarSettings fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public void init() {
        // The guard stops a second init from registering twice, which would apply the settings
        // twice per activity.
        if (!mRegistered) {
            mApplication.registerActivityLifecycleCallbacks(this);
            mRegistered = true;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Each option goes to the matching ImmersionBar call; navigationBarDarkFont feeds
        // navigationBarDarkIcon.
        ImmersionBar.with(activity)
                .statusBarDarkFont(mStatusBarDarkFont)
                .navigationBarDarkIcon(mNavigationBarDarkFont)
                .fitsSystemWindows(mFitsSystemWindows)
                .init();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
