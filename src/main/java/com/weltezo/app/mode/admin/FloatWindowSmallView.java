// FloatWindowSmallView: The admin's small floating window: orders to handle and unread alarms; drag to move, tap to open the big window.
package com.weltezo.app.mode.admin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltezo.app.R;

import app.ui.admin.FloatWindowManager;

/**
 * Shown as an overlay through WindowManager; the static counts can be set while no window exists
 * and are shown by whichever instance is attached.
 */
public class FloatWindowSmallView extends LinearLayout {

    /**
     * Read from the inflated layout's root child in every constructor, for the code that places
     * the window; only the height is adjusted, a zero or negative value becoming WRAP_CONTENT.
     */
    public static int windowWidth;

    public static int windowHeight;

    /**
     * The attached instance, if any; on detach it is cleared only when it is still this view, so
     * an older view detaching after a newer one attached does not unset the newer one.
     */
    private static FloatWindowSmallView sShowing;
    private static int sPendingCount;
    private static int sAlarmCount;

    private final WindowManager mWindowManager;
    private final int mTouchSlop;
    private final TextView mCountView;
    private final TextView mRemindView;
    private final View mBellView;
    /**
     * Set through updateLayoutParams; until then the view reacts to taps but cannot be dragged.
     */
    private WindowManager.LayoutParams mParams;

    private float mDownRawX;
    private float mDownRawY;
    private int mDownX;
    private int mDownY;
    private boolean mMoved;

    public FloatWindowSmallView(Context context) {
        super(context);
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater.from(context).inflate(R.layout.float_window_small, this);
        ViewGroup.LayoutParams params = getChildAt(0).getLayoutParams();
        windowWidth = params.width;
        windowHeight = params.height > 0 ? params.height : WindowManager.LayoutParams.WRAP_CONTENT;
        mCountView = findViewById(R.id.percent);
        mRemindView = findViewById(R.id.tv_remind);
        mBellView = findViewById(R.id.ll_bell);
        OnClickListener openApp = v -> openApp(context);
        findViewById(R.id.ll_back_app).setOnClickListener(openApp);
        mBellView.setOnClickListener(openApp);
        // Counts set before this view existed appear right away.
        showCounts();
    }

    /** The number of orders to handle, shown now and in windows shown later. */
    public static void setPendingCount(int count) {
        sPendingCount = count;
        if (sShowing != null) {
            sShowing.showCounts();
        }
    }

    /** The number of unread alarms, shown now and in windows shown later. */
    public static void setAlarmCount(int count) {
        sAlarmCount = count;
        if (sShowing != null) {
            sShowing.showCounts();
        }
    }

    public static int getPendingCount() {
        return sPendingCount;
    }

    public static int getAlarmCount() {
        return sAlarmCount;
    }

    public void updateLayoutParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

    private void showCounts() {
        mCountView.setText(String.valueOf(sPendingCount));
        mBellView.setVisibility(sAlarmCount > 0 ? VISIBLE : GONE);
        // With no alarms the bell row is hidden and the text cleared; 3 alarms show "报警 3".
        mRemindView.setText(sAlarmCount > 0 ? "报警 " + sAlarmCount : "");
    }

    private static void openApp(Context context) {
        // Without a launch intent nothing happens; NEW_TASK lets the launch work from a context
        // that may not be an activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sShowing = this;
        // Refreshes so that counts changed while no window was attached appear.
        showCounts();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sShowing == this) {
            sShowing = null;
        }
        super.onDetachedFromWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                // The window position at touch-down is the base of the drag; each move is measured
                // from it, not from the previous move.
                mDownX = mParams == null ? 0 : mParams.x;
                mDownY = mParams == null ? 0 : mParams.y;
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // Once past the touch slop the gesture stays a drag: with a slop of 8, moving to
                // dx=10 and then back to dx=2 keeps mMoved true, so the lift does not open the big
                // window.
                mMoved |= Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop;
                if (mMoved && mParams != null) {
                    mParams.x = mDownX + (int) dx;
                    mParams.y = mDownY + (int) dy;
                    // Raw screen offsets are added to the start position: x 100 plus a 30-pixel
                    // drag puts the window at x 130.
                    mWindowManager.updateViewLayout(this, mParams);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap swaps windows, showing the big one before hiding this small one.
                if (!mMoved) {
                    FloatWindowManager.showBigWindow(getContext());
                    FloatWindowManager.hideSmallWindow(getContext());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
