// Stand-in for hjq TitleBar's ITitleBarStyle: the look every new TitleBar starts with.
package com.hjq.bar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {
    default Drawable getBackground() {
        return new ColorDrawable(Color.WHITE);
    }

    /** Left (back) icon; null for none. */
    default Drawable getBackIcon() {
        return null;
    }

    /** Word beside the back icon; null for none. */
    default CharSequence getBackTitle() {
        return null;
    }

    default int getLeftColor() {
        return 0xFF666666;
    }

    default int getTitleColor() {
        return 0xFF222222;
    }

    default int getRightColor() {
        return 0xFFA4A4A4;
    }

    /** Text sizes in sp. */
    default float getLeftSize() {
        return 14;
    }

    default float getTitleSize() {
        return 16;
    }

    default float getRightSize() {
        return 14;
    }

    default boolean isLineVisible() {
        return true;
    }

    default Drawable getLineDrawable() {
        return new ColorDrawable(0xFFECECEC);
    }
}
