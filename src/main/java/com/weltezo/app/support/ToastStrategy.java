/*
 * Text over 20 characters, e.g. 21, gets LENGTH_LONG; 20 or fewer gets LENGTH_SHORT.
 */
package com.weltezo.app.support;

import android.widget.Toast;

/**
 *    desc   : Toast 显示策略：新的提示立即替换正在显示的提示，长文本显示得久一些
 */
public class ToastStrategy {

    /** 超过这个长度的文本用长时间显示 */
    private static final int LONG_TEXT_LENGTH = 20;

    public int getDuration(CharSequence text) {
        return text.length() > LONG_TEXT_LENGTH ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    public boolean isReplacePrevious() {
        return true;
    }
}
