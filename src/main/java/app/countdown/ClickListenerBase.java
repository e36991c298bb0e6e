// ClickListenerBase: A click listener that drops a click repeated within the interval.
package app.countdown;

import android.os.SystemClock;
import android.view.View;

public abstract class ClickListenerBase implements View.OnClickListener {

    public static final long DEFAULT_INTERVAL = 1000;

    private final long mInterval;
    /**
     * Starts one default interval in the past, so the first click passes with the default
     * interval.
     */
    private long mLastClickTime = -DEFAULT_INTERVAL;

    public ClickListenerBase() {
        this(DEFAULT_INTERVAL);
    }

    public ClickListenerBase(long interval) {
        mInterval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Dropped clicks don't update the time. With 1000 ms, taps at 0, 600 and 1100 ms fire at 0
        // and 1100.
        if (now - mLastClickTime < mInterval) {
            return;
        }
        mLastClickTime = now;
        onSingleClick(v);
    }

    /**
     * Subclasses override either this or onViewClick; by default it forwards to onViewClick.
     */
    public void onSingleClick(View v) {
        onViewClick(v);
    }

    public void onViewClick(View v) {
    }
}
