// FloatWindowService: The admin's floating window: shows it and keeps its pending-order and alarm counts fresh.
package com.weltezo.app.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleService;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.weltezo.app.mode.admin.FloatWindowSmallView;
import com.weltezo.app.mode.admin.http.api.AdminAlarmCountApi;
import com.weltezo.app.mode.admin.http.api.AdminOrderCountApi;
import com.weltezo.core.http.model.HttpData;

import app.ui.admin.FloatWindowManager;
import timber.log.Timber;

/**
 * Started service that owns the admin floating window: each start shows the small window and
 * restarts a repeating count refresh, and onDestroy cancels the refresh and hides both windows.
 * Both counts are pushed into FloatWindowSmallView through its static setters.
 */
public class FloatWindowService extends LifecycleService {

    /** How often the counts are asked for while the service runs. */
    public static final long REFRESH_INTERVAL = 60 * 1000;

    /**
     * Set only once the overlay-permission check passes, and cleared on destroy, so
     * refreshFloatWindow does nothing while no started service holds the window.
     */
    private static FloatWindowService sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Self-rescheduling task: each run sends both count requests, then posts itself again
     * REFRESH_INTERVAL (60 000 ms) later. The counts therefore refresh once a minute until
     * removeCallbacks cancels the task.
     */
    private final Runnable mRefreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
            mHandler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    /** Asks for the counts now, if the service runs. */
    public static void refreshFloatWindow() {
        if (sInstance != null) {
            sInstance.refresh();
        }
    }

    @Nullable
    public static FloatWindowService getInstance() {
        return sInstance;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Without overlay permission the window cannot be drawn, so the service stops itself.
        // START_NOT_STICKY keeps the system from recreating it.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        sInstance = this;
        // onStartCommand runs again on every startService call; the isShowing check keeps a repeat
        // start from calling showSmallWindow while a window is up.
        if (!FloatWindowManager.isShowing()) {
            FloatWindowManager.showSmallWindow(getApplicationContext());
        }
        // Removing before posting keeps a single refresh chain across repeated starts, and each
        // start refreshes at once instead of waiting a minute.
        mHandler.removeCallbacks(mRefreshTask);
        mHandler.post(mRefreshTask);
        // START_STICKY lets the system recreate the service after it is killed, and then the
        // intent can be null.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The chain is cancelled first so no request is sent after the windows go away. Both
        // windows are hidden whichever one is showing.
        mHandler.removeCallbacks(mRefreshTask);
        FloatWindowManager.hideBigWindow(getApplicationContext());
        FloatWindowManager.hideSmallWindow(getApplicationContext());
        // Clears the reference only if it still names this instance.
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    private void refresh() {
        // The two requests are independent and may finish in either order. A failure is only
        // logged and leaves the last shown count in place, and a null count is shown as 0.
        EasyHttp.get(this)
                .api(new AdminOrderCountApi())
                .request(new OnHttpListener<HttpData<Integer>>() {
                    @Override
                    public void onSucceed(HttpData<Integer> result) {
                        FloatWindowSmallView.setPendingCount(result.getData() == null ? 0 : result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        Timber.e(e);
                    }
                });
        EasyHttp.get(this)
                .api(new AdminAlarmCountApi())
                .request(new OnHttpListener<HttpData<Integer>>() {
                    @Override
                    public void onSucceed(HttpData<Integer> result) {
                        FloatWindowSmallView.setAlarmCount(result.getData() == null ? 0 : result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        Timber.e(e);
                    }
                });
    }
}
