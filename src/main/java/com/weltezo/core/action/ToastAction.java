/*
 * Gives any implementor that has getString a set of toast helpers. Text goes to ToastUtils.show, a
 * string id is resolved through getString first, and other objects go through String.valueOf, so a
 * null object shows "null". The showToast names only forward.
 */
package com.weltezo.core.action;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

/** The toasts of the base activity and the base fragment. */
public interface ToastAction {

    String getString(@StringRes int id);

    default void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    default void toast(@StringRes int id) {
        toast(getString(id));
    }

    /**
     * An Integer argument picks this overload, not the id one, since Java matches without unboxing
     * first: toast(Integer.valueOf(5)) shows "5".
     */
    default void toast(Object object) {
        toast(String.valueOf(object));
    }

    default void showToast(CharSequence text) {
        toast(text);
    }

    default void showToast(@StringRes int id) {
        toast(id);
    }

    default void showToast(Object object) {
        toast(object);
    }
}
