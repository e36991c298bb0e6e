/*
 * Collects a duration, a tick interval and two callbacks through chained setters, then builds an
 * Android CountDownTimer from them. startTimer() replaces any existing timer with a new one that
 * copies the current settings, and start() builds one only if none exists before starting it. The
 * inner timer forwards each tick and the finish to the callbacks, skipping any that is null.
 * Because start() reuses an existing timer, setter changes made after the first build take effect
 * only after startTimer() is called again.
 */
package app.utils;

import android.os.CountDownTimer;

/**
 * 简易实现倒计时工具类
 */
public class CountdownBuilder {

    private static final long DEFAULT_INTERVAL_MS = 1000L;

    private long interval;
    /**
     * Total countdown length in milliseconds; left at 0 the countdown finishes almost at once.
     */
    private long millisInFuture = 0;
    private TickDelegate tickDelegate;
    private FinishDelegate finishDelegate;
    private DelegatingCountDownTimer timer;

    public static CountdownBuilder create() {
        return new CountdownBuilder();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Cancels and drops the old timer before building another, so two timers never run from one
     * builder.
     */
    public void startTimer() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        // A zero or negative interval becomes longer than the whole countdown, so there is no tick
        // after the first; 5000 ms gives an interval of 6000 ms.
        if (interval <= 0) {
            interval = millisInFuture + 1000L;
        }
        // The settings are read now; later setter calls do not reach this timer.
        timer = new DelegatingCountDownTimer(millisInFuture, interval);
        timer.setTickDelegate(tickDelegate);
        timer.setFinishDelegate(finishDelegate);
    }

    public CountdownBuilder setInterval(long pCountDownInterval) {
        this.interval = pCountDownInterval;
        return this;
    }

    public CountdownBuilder setOnFinishListener(FinishDelegate pFinishDelegate) {
        this.finishDelegate = pFinishDelegate;
        return this;
    }

    public CountdownBuilder setMillisInFuture(long pMillisInFuture) {
        this.millisInFuture = pMillisInFuture;
        return this;
    }

    public CountdownBuilder setOnTickListener(TickDelegate pTickDelegate) {
        tickDelegate = pTickDelegate;
        return this;
    }

    /**
     * Builds the timer only on the first call; later calls restart the same timer with its old
     * settings.
     */
    public void start() {
        if(timer == null) {
            startTimer();
        }
        timer.start();
    }


    /**
     * Forwards CountDownTimer callbacks to the delegates given by the builder.
     */
    public static class DelegatingCountDownTimer extends CountDownTimer {
        private FinishDelegate finishDelegate;
        private TickDelegate tickDelegate;

        public DelegatingCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void setFinishDelegate(FinishDelegate pFinishDelegate) {
            finishDelegate = pFinishDelegate;
        }

        public void setTickDelegate(TickDelegate pTickDelegate) {
            tickDelegate = pTickDelegate;
        }

        @Override
        public void onFinish() {
            if (finishDelegate != null) {
                finishDelegate.onFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tickDelegate != null) {
                tickDelegate.onTick(millisUntilFinished);
            }
        }
    }


    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }
}
