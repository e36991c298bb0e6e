// KeyboardWatcher: Tells listeners when the soft keyboard opens (with its height) and closes.
package app.countdown;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches layout passes of the activity's content view and turns changes in the visible window
 * height into keyboard open and close events for both listener kinds.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mContentView;
    private final List<OnKeyboardListener> mListeners = new ArrayList<>();
    private KeyboardListener mListener;
    private boolean mKeyboardOpened;
    private int mKeyboardHeight;

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    private KeyboardWatcher(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        // Registration happens at construction, so the watcher keeps running until release is
        // called.
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public KeyboardWatcher addListener(OnKeyboardListener listener) {
        mListeners.add(listener);
        return this;
    }

    public KeyboardWatcher setListener(KeyboardListener listener) {
        mListener = listener;
        return this;
    }

    public void release() {
        mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mListeners.clear();
        mListener = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mContentView.getRootView().getHeight();
        // The hidden height is the part of the root view below the visible frame, and more than a
        // quarter of the root height counts as a keyboard. With a 2000 px root and a visible
        // bottom of 1200, 800 px is hidden, which is above 500, so the keyboard is open.
        int hidden = screenHeight - visible.bottom;
        boolean opened = hidden > screenHeight / 4;
        // Only transitions fire, so repeated layout passes with the keyboard still open send
        // nothing. The height is recorded at opening only, so size changes while it stays open are
        // not reported.
        if (opened && !mKeyboardOpened) {
            mKeyboardOpened = true;
            mKeyboardHeight = hidden;
            // Iterating over a copy lets a listener add listeners or release the watcher during
            // the call without breaking the loop.
            for (OnKeyboardListener listener : new ArrayList<>(mListeners)) {
                listener.onKeyboardShow(mKeyboardHeight);
            }
            if (mListener != null) {
                mListener.onKeyboardChanged(mKeyboardHeight);
            }
        } else if (!opened && mKeyboardOpened) {
            mKeyboardOpened = false;
            for (OnKeyboardListener listener : new ArrayList<>(mListeners)) {
                listener.onKeyboardHide();
            }
            if (mListener != null) {
                mListener.onKeyboardClosed();
            }
        }
    }

    public interface OnKeyboardListener {
        void onKeyboardShow(int keyboardHeight);

        default void onKeyboardHide() {
        }
    }

    public interface KeyboardListener {
        void onKeyboardChanged(int keyboardHeight);

        default void onKeyboardClosed() {
        }
    }
}
