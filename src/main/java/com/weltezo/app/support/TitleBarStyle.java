/*
 * Supplies the title bar's back arrow from the app's mipmap resource and a fixed back label.
 */
package com.weltezo.app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hjq.bar.ITitleBarStyle;
import com.weltezo.app.R;
import com.weltezo.app.data.AppVersion;

/**
 *    desc   : 标题栏全局样式：白底、深色文字、应用的返回图标
 */
public class TitleBarStyle implements ITitleBarStyle {

    @Override
    public Drawable getBackIcon() {
        // When AppVersion.getContext() gives no context, no icon is returned.
        Context context = AppVersion.getContext();
        return context == null ? null : ContextCompat.getDrawable(context, R.mipmap.app_back);
    }

    @Override
    public CharSequence getBackTitle() {
        return "返回";
    }
}
