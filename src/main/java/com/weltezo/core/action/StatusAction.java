// StatusAction: Shows loading, empty and error states in the implementor's StatusLayout (bodies in StatusLayoutHelper).
package com.weltezo.core.action;

import android.graphics.drawable.Drawable;

import com.app.base.action.StatusLayoutHelper;
import com.weltezo.core.widget.StatusLayout;

/**
 * Implementors supply only getStatusLayout; each default forwards this object to a static
 * StatusLayoutHelper method, so the behaviour lives there.
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    default void showLoading() {
        StatusLayoutHelper.showLoading(this);
    }

    default void showLoading(int id) {
        StatusLayoutHelper.showLoading(this, id);
    }

    /**
     * The value is passed through without any range check here.
     */
    default void setLoadingProgress(int progress) {
        StatusLayoutHelper.setLoadingProgress(this, progress);
    }

    default void hideLoading() {
        StatusLayoutHelper.hideLoading(this);
    }

    default void showComplete() {
        StatusLayoutHelper.showComplete(this);
    }

    /**
     * Calls the helper's showComplete, not its showContent, so it acts exactly like showComplete.
     */
    default void showContent() {
        StatusLayoutHelper.showComplete(this);
    }

    /**
     * Only this overload reaches the helper's showContent, along with the callback.
     */
    default void showContent(StatusLayout.StatusCallback callback) {
        StatusLayoutHelper.showContent(this, callback);
    }

    /**
     * Same call as showComplete.
     */
    default void showContentLayout() {
        StatusLayoutHelper.showComplete(this);
    }

    default void finishLoad() {
        StatusLayoutHelper.finishLoad(this);
    }

    /**
     * showEmpty and showStatusLayoutEmpty both reach the helper's showEmpty; showEmptyView goes to
     * a separate helper method.
     */
    default void showEmpty() {
        StatusLayoutHelper.showEmpty(this);
    }

    /**
     * Reaches the helper's showLayout, as do showEmptyLayout, showLayout and showStatus when given
     * ids and a retry listener.
     */
    default void showEmpty(int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showLayout(this, drawableId, stringId, listener);
    }

    default void showEmptyView() {
        StatusLayoutHelper.showEmptyView(this);
    }

    default void showStatusLayoutEmpty() {
        StatusLayoutHelper.showEmpty(this);
    }

    default void showEmptyLayout(int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showLayout(this, drawableId, stringId, listener);
    }

    /**
     * Drawable-and-text form; showLayout and showStatusWithIcon with the same arguments make the
     * same call.
     */
    default void showEmptyLayout(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showLayout(this, drawable, hint, listener);
    }

    /**
     * showError, showErrorRetry, showErrorLayout, showRetryLayout, showStatusError and
     * showErrorStatus all pass the listener to the helper's showError.
     */
    default void showError(StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showError(this, listener);
    }

    /**
     * This overload takes a StatusCallback instead of a retry listener.
     */
    default void showError(Drawable drawable, CharSequence hint, StatusLayout.StatusCallback callback) {
        StatusLayoutHelper.showError(this, drawable, hint, callback);
    }

    default void showErrorRetry(StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showError(this, listener);
    }

    default void showErrorLayout(StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showError(this, listener);
    }

    default void showRetryLayout(StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showError(this, listener);
    }

    default void showStatusError(StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showError(this, listener);
    }

    default void showErrorStatus(StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showError(this, listener);
    }

    /**
     * Takes a StatusCallback and uses the helper's own showRetry, unlike the listener-based retry
     * names.
     */
    default void showRetry(StatusLayout.StatusCallback callback) {
        StatusLayoutHelper.showRetry(this, callback);
    }

    default void showNetworkError(StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showNetworkError(this, listener);
    }

    /** state 0: the network is back, any other value: the network failed. */
    default void showNetworkState(int state) {
        // Only 0 shows content through showComplete; 1 or -1 shows the network error with no retry
        // listener.
        if (state == 0) {
            StatusLayoutHelper.showComplete(this);
        } else {
            StatusLayoutHelper.showNetworkError(this, null);
        }
    }

    default void showNotLoggedIn() {
        StatusLayoutHelper.showNotLoggedIn(this);
    }

    default void showLayout(int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showLayout(this, drawableId, stringId, listener);
    }

    default void showLayout(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showLayout(this, drawable, hint, listener);
    }

    default void showStatus(int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showLayout(this, drawableId, stringId, listener);
    }

    /**
     * A StatusCallback routes to the helper's showStatus, while the retry-listener overload goes
     * to showLayout.
     */
    default void showStatus(int drawableId, int stringId, StatusLayout.StatusCallback callback) {
        StatusLayoutHelper.showStatus(this, drawableId, stringId, callback);
    }

    default void showStatusWithIcon(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showLayout(this, drawable, hint, listener);
    }

    default void showStatusImage(int drawableId) {
        // Passes 0 as the string id and no retry listener.
        StatusLayoutHelper.showLayout(this, drawableId, 0, null);
    }
}
