// Stand-in for zlylib SlideToggleView: a block the user drags to the right end to confirm.
package com.zlylib.slidetogglelib;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

public class SlideToggleView extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private final ImageView blockView;
    private final TextView textView;
    private final int remainDistance;
    private SlideToggleListener listener;

    public SlideToggleView(Context context) {
        this(context, null);
    }

    public SlideToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        remainDistance = (int) (10 * dp);
        textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        blockView = new ImageView(context);
        blockView.setScaleType(ImageView.ScaleType.FIT_XY);
        GradientDrawable block = new GradientDrawable();
        block.setColor(0xFFFFFFFF);
        block.setCornerRadius(6 * dp);
        blockView.setImageDrawable(block);
        addView(blockView, new LayoutParams((int) (50 * dp), LayoutParams.MATCH_PARENT));
        // optional layout attributes, read by name: app:stv_text / app:stv_closeText and app:stv_slideBlock
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int res = attrs.getAttributeResourceValue(i, 0);
            if ("stv_text".equals(name) || "stv_closeText".equals(name)) {
                textView.setText(res != 0 ? getResources().getText(res) : attrs.getAttributeValue(i));
            } else if ("stv_slideBlock".equals(name) && res != 0) {
                blockView.setImageDrawable(context.getDrawable(res));
            }
        }
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == blockView;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(getPaddingLeft(), Math.min(left, maxLeft()));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return maxLeft() - getPaddingLeft();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                if (listener != null) {
                    listener.onBlockPositionChanged(SlideToggleView.this, left, maxLeft() - getPaddingLeft(),
                            left - getPaddingLeft());
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                boolean open = maxLeft() - releasedChild.getLeft() <= remainDistance;
                dragHelper.settleCapturedViewAt(open ? maxLeft() : getPaddingLeft(), releasedChild.getTop());
                invalidate();
                if (listener != null) {
                    listener.onSlideListener(SlideToggleView.this, open ? 1 : 0);
                }
            }
        });
    }

    private int maxLeft() {
        return getWidth() - getPaddingRight() - blockView.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    /** Puts the block back at the start. */
    public void closeToggle() {
        dragHelper.abort();
        blockView.offsetLeftAndRight(getPaddingLeft() - blockView.getLeft());
    }

    public void setSlideToggleListener(SlideToggleListener listener) {
        this.listener = listener;
    }

    public interface SlideToggleListener {
        /** left: block's left; total: how far it can move; slide: how far it has moved. */
        void onBlockPositionChanged(SlideToggleView view, int left, int total, int slide);

        /** leftOrRight: 1 when slid to the end (confirmed), 0 when it went back. */
        void onSlideListener(SlideToggleView view, int leftOrRight);
    }
}
