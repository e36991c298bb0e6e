/*
 * Keeps a static handle to the running Application and a process-wide debug flag, and feeds
 * ActivityStack from lifecycle callbacks so its order follows creation, resumption and
 * destruction. getApp returns null until onCreate has run. On termination the event bus drops its
 * tracked subscribers and sticky tags before the superclass call.
 */
package com.weltezo.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltezo.core.manager.ActivityStack;
import com.weltezo.core.util.EventBus;

/** The app's base Application: keeps the application instance and the debug flag, and keeps ActivityStack up to date. */
public abstract class BaseApplication extends Application {

    /**
     * Public and writable, but assigned here only in onCreate.
     */
    public static BaseApplication instance;
    /**
     * Static, so setDebug on any instance changes what isDebug reports everywhere; false until
     * set.
     */
    private static boolean sDebug;

    public static BaseApplication getApp() {
        return instance;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public void setDebug(boolean debug) {
        sDebug = debug;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Adding on create puts the activity in the stack even before its first resume.
                ActivityStack.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // addActivity removes and re-appends, so resuming moves an activity to the top.
                // Example: A created, B created, then back to A resumed gives the order B, A with
                // A on top.
                ActivityStack.getInstance().addActivity(activity);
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
                // Removal on destroy keeps finished activities out of getTopActivity and
                // finishAllExcept.
                ActivityStack.getInstance().removeActivity(activity);
            }
        });
    }

    /** Called where the process is emulated, never on a device: the bus lets go of this process's subscribers. */
    @Override
    public void onTerminate() {
        EventBus.clear();
        super.onTerminate();
    }
}
