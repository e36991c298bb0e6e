// StatusLayout: Shows a loading, empty or error state (icon, hint, retry on click) over its content.
package com.weltezo.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public final class StatusLayout extends FrameLayout {

    /**
     * Built lazily by initLayout on the first show, so until then this field and the three views
     * below are null and every setter that touches them returns without effect.
     */
    private LinearLayout mMainLayout;
    private ProgressBar mProgressView;
    private ImageView mImageView;
    private TextView mTextView;
    /**
     * At most one of mListener and mCallback is set at a time, because each setter clears the
     * other one.
     */
    @Nullable
    private OnRetryListener mListener;
    @Nullable
    private StatusCallback mCallback;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes this layout visible as well as the status panel, since it may have been hidden from
     * outside; returns early when the panel is already visible, judged by isShow alone.
     */
    public void show() {
        if (mMainLayout == null) {
            initLayout();
        }
        if (isShow()) {
            return;
        }
        setVisibility(VISIBLE);
        mMainLayout.setVisibility(VISIBLE);
    }

    /**
     * Hides only the panel; this layout stays visible, so its other children show through again.
     */
    public void hide() {
        if (mMainLayout == null || !isShow()) {
            return;
        }
        mMainLayout.setVisibility(GONE);
    }

    public boolean isShow() {
        return mMainLayout != null && mMainLayout.getVisibility() == VISIBLE;
    }

    /**
     * Calls show first so the views exist, then shows only the spinner, clears the hint and drops
     * any retry handler, which makes the panel not clickable while loading.
     */
    public void showLoading() {
        show();
        mProgressView.setVisibility(VISIBLE);
        mImageView.setVisibility(GONE);
        setHint("");
        setOnRetryListener(null);
    }

    /**
     * Writes the percentage as the hint, for example 42 becomes "42%", but only while the spinner
     * is showing, so it cannot overwrite an error or empty hint.
     */
    public void setLoadingProgress(int progress) {
        if (mProgressView != null && mProgressView.getVisibility() == VISIBLE) {
            setHint(progress + "%");
        }
    }

    /**
     * An id of 0 means no icon: the null drawable hides the image view.
     */
    public void setIcon(int id) {
        setIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public void setIcon(@Nullable Drawable drawable) {
        if (mMainLayout == null) {
            return;
        }
        // Any icon, even null, ends the loading look by hiding the spinner.
        mProgressView.setVisibility(GONE);
        mImageView.setImageDrawable(drawable);
        mImageView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    /**
     * An id of 0 gives an empty hint, which hides the text view.
     */
    public void setHint(int id) {
        setHint(id == 0 ? "" : getResources().getString(id));
    }

    public void setHint(@Nullable CharSequence text) {
        if (mTextView == null) {
            return;
        }
        mTextView.setText(text == null ? "" : text);
        // Null and empty text both hide the view, so no blank padded line is left under the icon.
        mTextView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    @Nullable
    public CharSequence getHint() {
        return mTextView == null ? null : mTextView.getText();
    }

    public void setOnRetryListener(@Nullable OnRetryListener listener) {
        mListener = listener;
        mCallback = null;
        updateClickable();
    }

    public void setStatusCallback(@Nullable StatusCallback callback) {
        mCallback = callback;
        mListener = null;
        updateClickable();
    }

    private void updateClickable() {
        if (mMainLayout != null) {
            mMainLayout.setClickable(mListener != null || mCallback != null);
        }
    }

    private void initLayout() {
        Context context = getContext();
        mMainLayout = new LinearLayout(context);
        mMainLayout.setOrientation(LinearLayout.VERTICAL);
        mMainLayout.setGravity(Gravity.CENTER);
        mMainLayout.setBackgroundColor(Color.WHITE);
        // The panel hides itself before calling the handler, so a handler that calls showLoading
        // or show again ends with the panel visible.
        mMainLayout.setOnClickListener(view -> {
            if (mListener != null) {
                hide();
                mListener.onRetry(this);
            } else if (mCallback != null) {
                hide();
                mCallback.onRetry(this);
            }
        });
        // dp truncates its result: 20dp at density 2.75 is 55 pixels.
        int padding = dp(20);
        mMainLayout.setPadding(padding, padding, padding, padding);

        mProgressView = new ProgressBar(context);
        mMainLayout.addView(mProgressView, new LinearLayout.LayoutParams(dp(48), dp(48)));

        mImageView = new ImageView(context);
        mImageView.setVisibility(GONE);
        mMainLayout.addView(mImageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextColor(Color.parseColor("#999999"));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setPadding(0, dp(10), 0, 0);
        mMainLayout.addView(mTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Added last, so in this FrameLayout the panel draws above any children added before it,
        // and its full-size white background covers them.
        addView(mMainLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }

    public interface StatusCallback {
        void onRetry(StatusLayout layout);
    }
}
