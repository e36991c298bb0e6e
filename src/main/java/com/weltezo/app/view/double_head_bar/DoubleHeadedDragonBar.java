/*
 * Maps values 0..100 onto the width between two insets of half the height. It draws a grey track,
 * a green span and two thumbs. Every touch event moves whichever thumb is nearer to the touched
 * value. No listener is told; callers read getMinValue and getMaxValue.
 */
package com.weltezo.app.view.double_head_bar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The app's two-thumb range bar: the finger moves the nearer thumb; values 0..100. */
public class DoubleHeadedDragonBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minValue;
    private int maxValue = 100;

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    private float radius() {
        // Used as the end inset, so a thumb at 0 or 100 stays inside the view.
        return getHeight() / 2f;
    }

    private float xOf(int value) {
        // Width 300, height 40: radius 20, usable 260, so value 50 sits at x 150.
        return radius() + (getWidth() - 2 * radius()) * value / 100f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float usable = getWidth() - 2 * radius();
        // Before layout, or when the view is not wider than its height, touches go unhandled.
        if (usable <= 0) {
            return false;
        }
        // Inverse of xOf, clamped then rounded: with the sizes above, x 150 gives 50 and x 5 gives
        // 0.
        int value = Math.round(Math.max(0, Math.min(100, (event.getX() - radius()) * 100 / usable)));
        // Ties go to the min thumb; the clamps keep min at most max, so the thumbs can meet but
        // not cross.
        if (Math.abs(value - minValue) <= Math.abs(value - maxValue)) {
            minValue = Math.min(value, maxValue);
        } else {
            maxValue = Math.max(value, minValue);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(radius(), cy, getWidth() - radius(), cy, paint);
        paint.setColor(0xFF51D367);
        canvas.drawLine(xOf(minValue), cy, xOf(maxValue), cy, paint);
        canvas.drawCircle(xOf(minValue), cy, radius() * 0.8f, paint);
        canvas.drawCircle(xOf(maxValue), cy, radius() * 0.8f, paint);
    }
}
