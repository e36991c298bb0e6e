/*
 * Draws a full-circle track, then a clockwise arc from 12 o'clock whose sweep is remainingTime's
 * share of totalTime. setMax, setProgress and setListener are other names for the setters. Setting
 * the remaining time reports both values to the listener, while changing the total does not.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The app's countdown ring of the float clock: the remaining share of the total time. */
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int totalTime;
    private int remainingTime;
    private ProgressListener listener;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
        invalidate();
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
        invalidate();
        // Called on every set, even when the value is unchanged, with the current total.
        if (listener != null) {
            listener.onProgress(remainingTime, totalTime);
        }
    }

    public void setMax(int max) {
        setTotalTime(max);
    }

    public void setProgress(int progress) {
        setRemainingTime(progress);
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setListener(ProgressListener listener) {
        setProgressListener(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the 4 dp stroke keeps the ring inside the view; without it the outer
        // half of the stroke would be cut off at the edges.
        float inset = paint.getStrokeWidth() / 2f;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0, 360, false, paint);
        // No arc is drawn when the total is 0 or negative, which also avoids dividing by zero.
        if (totalTime > 0) {
            paint.setColor(0xFF51D367);
            // Remaining is clamped to 0..total. Example: total 60, remaining 15 → 360 × 15 / 60 =
            // 90°, a quarter ring. Remaining 80 draws the full 360°.
            float sweep = 360f * Math.max(0, Math.min(remainingTime, totalTime)) / totalTime;
            canvas.drawArc(oval, -90, sweep, false, paint);
        }
    }

    public interface ProgressListener {
        void onProgress(int remainingTime, int totalTime);
    }
}
