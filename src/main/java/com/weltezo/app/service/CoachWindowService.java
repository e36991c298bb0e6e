/*
 * Runs a floating FloatMenuView window over other apps and keeps a service countdown in it. The
 * running service is published through the static instance, which getInstance, isShowing and
 * startIfEnabled read. The static countdownTime and elapsedTime hold the countdown, so it can
 * resume when onStartCommand runs again. startTimer(remaining, total) sets those fields and
 * restarts a CountDownTimer whose ticks write them back and refresh the menu; stopTimer,
 * hideWindow and onDestroy cancel the timer, and hideWindow also removes the window.
 */
package com.weltezo.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import com.blankj.utilcode.util.AppUtils;
import com.weltezo.app.manager.UserManager;
import com.weltezo.app.timer.ProgressTimer;
import com.weltezo.app.view.FloatMenuView;
import com.weltezo.core.util.EventBus;

/**
 * 技师悬浮球：在悬浮窗中显示 FloatMenuView（订单数、服务倒计时、返回应用）
 */
public class CoachWindowService extends Service {

    private static volatile CoachWindowService instance;
    /** 服务倒计时剩余毫秒，大于 0 时悬浮菜单带倒计时项 */
    public static long countdownTime;
    /** 服务倒计时已走过的毫秒 */
    public static long elapsedTime;

    private WindowManager windowManager;
    private FloatMenuView menuView;
    private CountDownTimer countDownTimer;

    public static CoachWindowService getInstance() {
        return instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without overlay permission the window can't be added, so the service stops and asks not
        // to be recreated.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        instance = this;
        if (menuView == null) {
            showWindow();
        }
        // Resumes a countdown stored in the static fields, for example after the system restarts
        // the sticky service; a timer that is already running is left alone.
        if (countdownTime > 0 && countDownTimer == null) {
            startTimer();
        }
        return START_STICKY;
    }

    private void showWindow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android 8.0 (API 26) on; TYPE_PHONE
        // is used below that. FLAG_NOT_FOCUSABLE lets key input reach the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        menuView = new FloatMenuView(this, windowManager, params);
        menuView.listener = new FloatMenuView.OnMenuActionListener() {
            @Override
            public void onTagSelected(String tag) {
                // Only the 返回 tag is handled, by bringing this app to the front; other tags do
                // nothing here.
                if ("返回".equals(tag)) {
                    AppUtils.launchApp(getPackageName());
                }
            }

            @Override
            public void onCountChanged(int count) {
            }
        };
        menuView.buildMenu(1);
        windowManager.addView(menuView, params);
        EventBus.post("TAG_FLOAT_WINDOW_OPEN", 1);
    }

    private void startTimer() {
        // total is fixed when the timer starts: 600000 ms left plus 300000 ms elapsed gives
        // 900000, which every updateTimer call receives along with the remaining time.
        final long total = countdownTime + elapsedTime;
        countDownTimer = new CountDownTimer(countdownTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds the time since the last tick to elapsedTime before storing the new
                // remainder: with countdownTime at 600000 and a tick at 599000, elapsedTime grows
                // by 1000.
                elapsedTime += countdownTime - millisUntilFinished;
                countdownTime = millisUntilFinished;
                menuView.updateTimer(ProgressTimer.formatTime(millisUntilFinished), total, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Zeroing countdownTime first means a later onStartCommand won't restart the
                // finished countdown; stopTimer(true) then drops the timer and rebuilds the menu.
                countdownTime = 0;
                stopTimer(true);
            }
        }.start();
        menuView.buildMenu(1);
    }

    /** 设置里悬浮球开着、可显示悬浮窗且未显示时，显示悬浮球 */
    public static void startIfEnabled(Context context) {
        // Starts the service only when the saved switch is 1, overlay permission is granted and no
        // window is showing, so repeated calls don't start it again.
        if (UserManager.getInstance().getFloatingWindowStatus() == 1 && Settings.canDrawOverlays(context) && !isShowing()) {
            context.startService(new Intent(context, CoachWindowService.class));
        }
    }

    /** 悬浮球是否正在显示 */
    public static boolean isShowing() {
        // instance alone isn't enough, because after hideWindow it stays set until onDestroy while
        // menuView is already null.
        return instance != null && instance.menuView != null;
    }

    /** ClockService 每分钟轮询到的待处理订单数 */
    public void setCount(int count) {
        if (menuView != null) {
            menuView.setCount(count);
        }
    }

    /**
     * ClockService 的服务倒计时
     *
     * @param remaining 剩余毫秒
     * @param total     服务总时长毫秒
     */
    public void startTimer(long remaining, long total) {
        // Overwrites the stored countdown: remaining 300000 of a total of 900000 sets elapsedTime
        // to 600000. Any running timer is cancelled, and the menu is rebuilt there only when
        // nothing remains, since a new timer rebuilds the menu itself. Without a window only the
        // fields are set, and a later onStartCommand starts the timer from them.
        countdownTime = remaining;
        elapsedTime = total - remaining;
        stopTimer(remaining <= 0);
        if (remaining > 0 && menuView != null) {
            startTimer();
        }
    }

    /**
     * 停止服务倒计时
     *
     * @param rebuildMenu 是否重建悬浮菜单（倒计时为 0 时去掉倒计时项）
     */
    public void stopTimer(boolean rebuildMenu) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (rebuildMenu && menuView != null) {
            menuView.buildMenu(1);
        }
    }

    /**
     * 关闭悬浮球并停止服务
     */
    public void hideWindow() {
        stopTimer(false);
        if (menuView != null) {
            if (menuView.getParent() != null) {
                windowManager.removeView(menuView);
            }
            menuView = null;
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        hideWindow();
        instance = null;
        super.onDestroy();
    }
}
