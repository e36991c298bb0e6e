/*
 * Counts activities that are started but not yet stopped, and turns the count's moves between 0
 * and 1 into onFront and onBack. Switching screens does not fire onBack, because the new activity
 * starts before the old one stops: the count goes 1 → 2 → 1. register must be called before any
 * callback can reach the listener.
 */
package com.weltezo.app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 *    desc   : 应用前后台监听：第一个界面可见时回调 onFront，最后一个界面不可见时回调 onBack
 */
public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    public interface Listener {

        void onFront();

        void onBack();
    }

    private Listener mListener;
    private int mStartedCount;

    public void register(Application application, Listener listener) {
        mListener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: only the start that takes the count from 0 to 1 reports onFront.
        if (mStartedCount++ == 0 && mListener != null) {
            mListener.onFront();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The > 0 guard keeps the count from going negative when a stop arrives for an activity
        // that started before register.
        if (mStartedCount > 0 && --mStartedCount == 0 && mListener != null) {
            mListener.onBack();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
