// Stand-in for EasyWindow (com.hjq.window.EasyWindow, listener names as the app uses them): a floating window on WindowManager.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.hjq.window.config.WindowConfig;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {

    private static final List<EasyWindow<?>> sShowing = new ArrayList<>();

    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private View mContentView;
    private String mTag;
    private WindowConfig mConfig;
    private OnWindowListener mListener;
    private boolean mCreated;
    private boolean mShowing;

    public static EasyWindow<?> with(Application application) {
        return new EasyWindow<>(application);
    }

    public EasyWindow(Application application) {
        mWindowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.format = PixelFormat.TRANSLUCENT;
        mParams.gravity = Gravity.CENTER;
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
    }

    public X setContentView(View view) {
        mContentView = view;
        return (X) this;
    }

    public X setGravity(int gravity) {
        mParams.gravity = gravity;
        return (X) this;
    }

    public X setYOffset(int y) {
        mParams.y = y;
        return (X) this;
    }

    public X setWindowConfig(WindowConfig config) {
        mConfig = config;
        return (X) this;
    }

    public X setTag(String tag) {
        mTag = tag;
        return (X) this;
    }

    public X setOnClickListener(int id, OnClickListener<? extends View> listener) {
        View view = findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("No view with id " + id + " in the content view");
        }
        view.setOnClickListener(v -> ((OnClickListener<View>) listener).onClick(this, v));
        return (X) this;
    }

    public X setOnWindowListener(OnWindowListener listener) {
        mListener = listener;
        return (X) this;
    }

    public View getContentView() {
        return mContentView;
    }

    public <V extends View> V findViewById(int id) {
        if (mContentView == null) {
            throw new IllegalStateException("setContentView() has not been called");
        }
        return mContentView.findViewById(id);
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void show() {
        if (mContentView == null) {
            throw new IllegalStateException("setContentView() has not been called");
        }
        if (!mCreated) {
            mCreated = true;
            if (mListener != null) {
                mListener.onCreated(this);
            }
        }
        if (mShowing) {
            mWindowManager.updateViewLayout(mContentView, mParams);
            return;
        }
        mParams.windowAnimations = mConfig == null ? android.R.style.Animation_Toast
                : mConfig.isAnimEnabled() ? mConfig.getAnimStyle() : 0;
        mWindowManager.addView(mContentView, mParams);
        mShowing = true;
        sShowing.add(this);
        if (mListener != null) {
            mListener.onShow(this);
        }
    }

    public void dismiss() {
        if (mShowing) {
            mShowing = false;
            sShowing.remove(this);
            try {
                mWindowManager.removeViewImmediate(mContentView);
            } catch (IllegalArgumentException ignored) {
                // already detached
            }
            if (mListener != null) {
                mListener.onDismiss(this);
            }
        }
        if (mCreated) {
            mCreated = false;
            if (mListener != null) {
                mListener.onDestroy(this);
            }
        }
    }

    public static void dismissByTag(String tag) {
        for (EasyWindow<?> window : new ArrayList<>(sShowing)) {
            if (tag != null && tag.equals(window.mTag)) {
                window.dismiss();
            }
        }
    }

    public interface OnClickListener<V extends View> {

        void onClick(EasyWindow<?> easyWindow, V view);
    }

    public interface OnWindowListener {

        default void onCreated(EasyWindow<?> easyWindow) {
        }

        default void onShow(EasyWindow<?> easyWindow) {
        }

        /**
         * This stub never calls this method, while EasyWindow reports each visibility change of
         * the window's view to its listener.
         */
        default void onVisibilityChanged(EasyWindow<?> easyWindow, int visibility) {
        }

        default void onDismiss(EasyWindow<?> easyWindow) {
        }

        default void onDestroy(EasyWindow<?> easyWindow) {
        }
    }
}
