// Stand-in for the window settings the app gives EasyWindow (invented package lib.common.ui.window.config): animation on/off and style.
package com.hjq.window.config;

public class WindowConfig {

    private final int mAnimStyle;
    private boolean mAnimEnabled = true;

    public WindowConfig(int animStyle) {
        mAnimStyle = animStyle;
    }

    public void setAnimEnabled(boolean enabled) {
        mAnimEnabled = enabled;
    }

    public boolean isAnimEnabled() {
        return mAnimEnabled;
    }

    public int getAnimStyle() {
        return mAnimStyle != 0 ? mAnimStyle : android.R.style.Animation_Toast;
    }
}
