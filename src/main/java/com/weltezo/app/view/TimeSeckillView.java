/*
 * Shows the time left as HH:mm:ss and ticks by posting itself as a Runnable. startCountdown fixes
 * an end on the uptime clock and draws at once. Each run redraws and reposts until zero. Detaching
 * drops the pending tick; attaching resumes it while an end is set.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** The app's time-left line of an order item: counts down to zero as HH:mm:ss. */
public class TimeSeckillView extends AppCompatTextView implements Runnable {

    private long endUptime;

    public TimeSeckillView(Context context) {
        super(context);
    }

    public TimeSeckillView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeSeckillView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountdown(long millis) {
        // Drops any earlier tick so only one chain runs.
        removeCallbacks(this);
        endUptime = SystemClock.uptimeMillis() + millis;
        run();
    }

    public void stopCountdown() {
        removeCallbacks(this);
        endUptime = 0;
    }

    @Override
    public void run() {
        long left = Math.max(0, endUptime - SystemClock.uptimeMillis());
        // Rounds up so a partial second still shows: 1500 ms left shows 00:00:02.
        long seconds = (left + 999) / 1000;
        // Hours are not wrapped: 90000 s shows 25:00:00.
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        if (left > 0) {
            // Waits at most a second and less for the final part, so the last tick lands on zero.
            postDelayed(this, Math.min(1000, left));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endUptime > 0) {
            run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
