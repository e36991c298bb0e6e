/*
 * Counts down whole seconds on a dedicated HandlerThread, reporting each remaining value to a
 * listener and then signalling completion. Each tick reports, decrements, and reposts itself one
 * second later until the count goes below zero. The volatile finished flag stops ticks after
 * cancel or completion, and releasing clears the listener and quits the thread.
 */
package app.lang;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class CountdownTimer implements Handler.Callback {

    public interface CountdownListener {

        void onCountDownUpdate(int secondsLeft);

        void onCountdownCompleted();
    }

    /**
     * Decremented only by handleMessage, after each report.
     */
    public int secondsLeft;
    public HandlerThread thread;
    public Handler handler;
    public CountdownListener listener;
    public volatile boolean finished = false;

    public CountdownTimer(int totalSeconds, CountdownListener listener) {
        this.secondsLeft = totalSeconds;
        this.listener = listener;
        thread = new HandlerThread("CountdownUpdater");
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        // the first tick runs directly on the calling thread
        handleMessage(handler.obtainMessage());
    }

    private void releaseResources() {
        if (thread != null) {
            thread.quit();
        }

        synchronized (this) {
            this.listener = null;
        }
    }

    public static CountdownTimer create(int totalSeconds, CountdownListener listener) {
        return new CountdownTimer(totalSeconds, listener);
    }

    public static CountdownTimer createDefault(CountdownListener listener) {
        return create(60, listener);
    }

    public void cancel() {
        finished = true;
        handler.removeMessages(0);
        handler.removeCallbacks(null);
        releaseResources();
    }

    /**
     * Drops pending ticks without marking the timer finished; only tickNow restarts the chain.
     */
    public void pause() {
        handler.removeMessages(0);
        handler.removeCallbacks(null);
    }

    /**
     * Runs the tick on the calling thread, not the handler thread, after dropping the pending one
     * so two chains don't run.
     */
    public void tickNow() {
        handler.removeMessages(0);
        handleMessage(handler.obtainMessage());
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (finished) {
            return false;
        }

        CountdownListener current = listener;
        if (current != null) {
            current.onCountDownUpdate(secondsLeft);
        }
        secondsLeft--;

        // Reaching zero still schedules one more tick, so the zero value gets reported before
        // completion.
        if (secondsLeft >= 0) {
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            finished = true;
            synchronized (this) {
                if (listener != null) {
                    listener.onCountdownCompleted();
                }
            }
            releaseResources();
        }
        return false;
    }

}
