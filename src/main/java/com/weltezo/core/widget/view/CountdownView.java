/*
 * Counts down in whole seconds while disabled: start saves the current text and calls run at once,
 * and run shows the remaining seconds and posts itself again a second later until the count runs
 * out, when stop restores the saved text and enables the view.
 */
package com.weltezo.core.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's SMS-code button: counts the seconds down, disabled, then shows its text again. */
public class CountdownView extends AppCompatTextView implements Runnable {

    private int totalSecond = 60;
    private int currentSecond;
    private boolean counting;
    private CharSequence recoveryText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalTime(int totalSecond) {
        this.totalSecond = totalSecond;
    }

    public int getTotalTime() {
        return totalSecond;
    }

    public boolean isCounting() {
        return counting;
    }

    public void start() {
        if (counting) {
            return;
        }
        counting = true;
        recoveryText = getText();
        currentSecond = totalSecond;
        setEnabled(false);
        // With the default 60 the text reads "60 秒" at once and "1 秒" 59 seconds later; the next
        // run, a second after that, stops. A total of 0 or less stops on this first call.
        run();
    }

    public void stop() {
        removeCallbacks(this);
        if (!counting) {
            return;
        }
        counting = false;
        setText(recoveryText);
        setEnabled(true);
    }

    @Override
    public void run() {
        if (currentSecond <= 0) {
            stop();
            return;
        }
        setText(currentSecond + " 秒");
        currentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
