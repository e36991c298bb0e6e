/*
 * Forwards every show call unchanged to ToastUtil, so both classes display toasts the same way.
 */
package com.weltezo.core.util;

import com.weltezo.core.utils.ToastUtil;

/**
 *    desc   : Toast 工具类（与 ToastUtil 相同的显示）
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        ToastUtil.show(text);
    }
}
