/*
 * Fixed placement: Gravity.CENTER with zero x and y offsets.
 */
package com.weltezo.app.support;

import android.view.Gravity;

/**
 *    desc   : Toast 样式：屏幕居中显示
 */
public class ToastStyle {

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getXOffset() {
        return 0;
    }

    public int getYOffset() {
        return 0;
    }
}
