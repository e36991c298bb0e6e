// StatusLayoutHelper: The bodies of StatusAction's default methods, callable as statics.
package com.app.base.action;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weltezo.app.R;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.widget.StatusLayout;

/**
 * Every method below fetches the layout fresh from action.getStatusLayout() and returns quietly
 * when it is null, so calling these before the layout exists, or on a screen without one, does
 * nothing.
 */
public final class StatusLayoutHelper {

    /**
     * These hints are literal text rather than string resources, so showError, showNetworkError,
     * showNotLoggedIn and showRetry show the same words in every device language.
     */
    private static final String ERROR_HINT = "请求失败，点击重试";
    private static final String NETWORK_HINT = "网络不给力，请检查网络后点击重试";
    private static final String NOT_LOGGED_IN_HINT = "请先登录";

    private StatusLayoutHelper() {
    }

    public static void showLoading(StatusAction action) {
        showLoading(action, 0);
    }

    /**
     * The id argument is ignored, so both showLoading overloads behave the same.
     */
    public static void showLoading(StatusAction action, int id) {
        StatusLayout layout = action.getStatusLayout();
        if (layout != null) {
            layout.showLoading();
        }
    }

    public static void setLoadingProgress(StatusAction action, int progress) {
        StatusLayout layout = action.getStatusLayout();
        if (layout != null) {
            layout.setLoadingProgress(progress);
        }
    }

    /**
     * Hides only a layout that is currently shown. hideLoading, finishLoad and showContent all end
     * here, and showContent ignores its callback.
     */
    public static void showComplete(StatusAction action) {
        StatusLayout layout = action.getStatusLayout();
        if (layout == null || !layout.isShow()) {
            return;
        }
        layout.hide();
    }

    public static void hideLoading(StatusAction action) {
        showComplete(action);
    }

    public static void finishLoad(StatusAction action) {
        showComplete(action);
    }

    public static void showContent(StatusAction action, StatusLayout.StatusCallback callback) {
        showComplete(action);
    }

    public static void showEmpty(StatusAction action) {
        // Passes resource ids, so this goes through the int overload, which turns them into a
        // drawable and a string. No retry listener is passed.
        showLayout(action, R.drawable.ic_data_empty_image, R.string.status_layout_no_data, null);
    }

    public static void showEmptyView(StatusAction action) {
        showEmpty(action);
    }

    public static void showError(StatusAction action, StatusLayout.OnRetryListener listener) {
        showLayout(action, icon(action, R.drawable.image_error_ic), ERROR_HINT, listener);
    }

    public static void showNetworkError(StatusAction action, StatusLayout.OnRetryListener listener) {
        showLayout(action, icon(action, R.drawable.image_error_ic), NETWORK_HINT, listener);
    }

    public static void showNotLoggedIn(StatusAction action) {
        showLayout(action, icon(action, R.drawable.ic_data_empty_image), NOT_LOGGED_IN_HINT, null);
    }

    /**
     * A drawableId or stringId of 0 means "none": icon() returns null for 0, and the hint becomes
     * null. For example, showLayout(action, 0, 0, null) shows the layout with a null icon and a
     * null hint.
     */
    public static void showLayout(StatusAction action, int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = action.getStatusLayout();
        if (layout == null) {
            return;
        }
        Context context = layout.getContext();
        showLayout(action, icon(action, drawableId), stringId == 0 ? null : context.getString(stringId), listener);
    }

    /**
     * Icon, hint and listener are all passed on each call, so a null listener here replaces
     * whatever listener an earlier error screen set.
     */
    public static void showLayout(StatusAction action, Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = action.getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.show();
        layout.setIcon(drawable);
        layout.setHint(hint);
        layout.setOnRetryListener(listener);
    }

    /**
     * Unlike the int showLayout, this routes to the callback form of showError, so it sets a
     * StatusCallback rather than an OnRetryListener.
     */
    public static void showStatus(StatusAction action, int drawableId, int stringId, StatusLayout.StatusCallback callback) {
        StatusLayout layout = action.getStatusLayout();
        if (layout == null) {
            return;
        }
        showError(action, icon(action, drawableId), stringId == 0 ? null : layout.getContext().getString(stringId), callback);
    }

    public static void showError(StatusAction action, Drawable drawable, CharSequence hint, StatusLayout.StatusCallback callback) {
        StatusLayout layout = action.getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.show();
        layout.setIcon(drawable);
        layout.setHint(hint);
        layout.setStatusCallback(callback);
    }

    public static void showRetry(StatusAction action, StatusLayout.StatusCallback callback) {
        showError(action, icon(action, R.drawable.image_error_ic), ERROR_HINT, callback);
    }

    /**
     * Returning null for a missing layout or a 0 id lets callers pass 0 to mean "no icon".
     */
    private static Drawable icon(StatusAction action, int drawableId) {
        StatusLayout layout = action.getStatusLayout();
        if (layout == null || drawableId == 0) {
            return null;
        }
        return ContextCompat.getDrawable(layout.getContext(), drawableId);
    }
}
