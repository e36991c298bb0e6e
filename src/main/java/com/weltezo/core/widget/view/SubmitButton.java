/*
 * Swaps its text for a fixed status word and disables itself in any state but STATE_NONE; reset
 * puts the saved text back and enables it. Only showError schedules that reset, so after
 * showProgress or showSucceed the status word stays until reset is called.
 */
package com.weltezo.core.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The app's submit button: shows progress, success or error in its text, then back. */
public class SubmitButton extends AppCompatButton {

    public static final int STATE_NONE = 0;
    public static final int STATE_PROGRESS = 1;
    public static final int STATE_SUCCEED = 2;
    public static final int STATE_ERROR = 3;

    private int state = STATE_NONE;
    private CharSequence normalText;
    private final Runnable resetAction = this::reset;

    public SubmitButton(Context context) {
        super(context);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubmitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getState() {
        return state;
    }

    public void showProgress() {
        changeState(STATE_PROGRESS, "请稍候…");
    }

    public void showSucceed() {
        changeState(STATE_SUCCEED, "成功");
    }

    /**
     * showProgress followed by showError(1500) shows "失败" for 1.5 seconds, then the original text.
     */
    public void showError(long delayMillis) {
        changeState(STATE_ERROR, "失败");
        postDelayed(resetAction, delayMillis);
    }

    public void reset() {
        removeCallbacks(resetAction);
        // Skipped at rest, so a reset before any state change does not replace the text with the
        // still-null normalText.
        if (state != STATE_NONE) {
            setText(normalText);
        }
        state = STATE_NONE;
        setEnabled(true);
    }

    private void changeState(int newState, CharSequence text) {
        // A pending reset from an earlier error is dropped so it cannot undo the new state.
        removeCallbacks(resetAction);
        if (state == STATE_NONE) {
            // Saved only when leaving STATE_NONE, so going from progress to succeed keeps the
            // original text rather than the progress word.
            normalText = getText();
        }
        state = newState;
        setEnabled(false);
        setText(text);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(resetAction);
        super.onDetachedFromWindow();
    }
}
