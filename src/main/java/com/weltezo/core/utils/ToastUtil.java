/*
 * Shows toasts from any thread: show drops null or empty text and, off the main thread, posts the
 * work to the main looper, where showNow builds and displays the toast. All state is static and
 * shared by every caller: the context set through init or setContext, the strategy that picks the
 * duration and whether to cancel the previous toast, the style that places it, and the last toast
 * shown.
 */
package com.weltezo.core.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.weltezo.app.data.AppVersion;
import com.weltezo.app.support.ToastStrategy;
import com.weltezo.app.support.ToastStyle;

/**
 *    desc   : Toast 工具类（任意线程可调用，在主线程显示）
 */
public final class ToastUtil {

    private static Context sContext;
    private static ToastStrategy sStrategy = new ToastStrategy();
    private static ToastStyle sStyle = new ToastStyle();
    private static Toast sToast;

    private ToastUtil() {
    }

    public static void init(Application application, ToastStrategy strategy) {
        sContext = application;
        if (strategy != null) {
            sStrategy = strategy;
        }
    }

    public static void setContext(Context context) {
        if (context != null) {
            // Stores the application context when there is one, so the static field does not keep
            // a short-lived context such as an Activity alive.
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void setStyle(ToastStyle style) {
        if (style != null) {
            sStyle = style;
        }
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            // From a background thread the toast appears later, once the main thread runs the
            // posted task; on the main thread it is shown before show returns.
            new Handler(Looper.getMainLooper()).post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        Context context = sContext != null ? sContext : AppVersion.getContext();
        if (context == null) {
            return;
        }
        // Without replacement the earlier toast is left alone, though sToast from here on refers
        // only to the newest one.
        if (sToast != null && sStrategy.isReplacePrevious()) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, text, sStrategy.getDuration(text));
        sToast.setGravity(sStyle.getGravity(), sStyle.getXOffset(), sStyle.getYOffset());
        sToast.show();
    }
}
