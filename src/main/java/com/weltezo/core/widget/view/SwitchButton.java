/*
 * Draws a rounded track coloured by the checked flag and a white thumb placed by thumbFraction,
 * which runs from 0 at the start to 1 at the end. Every state change goes through
 * setChecked(boolean, boolean), which ignores a repeated value, moves the thumb and calls the
 * listener when asked; performClick toggles and notifies. The thumb slides only with the effect
 * enabled and the view attached, and otherwise jumps.
 */
package com.weltezo.core.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/** The app's switch: a track and a thumb, a click toggles it and tells the listener. */
public class SwitchButton extends View implements Checkable {

    private static final int COLOR_ON = 0xFF51D367;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private boolean enableEffect;
    private float thumbFraction;
    /**
     * Only one listener is held; setOnCheckedChangeListener and setOnSwitchListener overwrite the
     * same field.
     */
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    // the listener is told only when notify is true
    public void setChecked(boolean checked, boolean notify) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        moveThumb();
        if (notify && listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    /**
     * Changes the state silently, unlike setChecked(boolean), which notifies.
     */
    public void setCheckedState(boolean checked) {
        setChecked(checked, false);
    }

    public void setCheckedState(boolean checked, boolean notify) {
        setChecked(checked, notify);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        // super.performClick still runs any click listener and sends the accessibility event after
        // the toggle.
        return super.performClick();
    }

    // animate the thumb when the state changes
    public void setEnableEffect(boolean enableEffect) {
        this.enableEffect = enableEffect;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    private void moveThumb() {
        float target = checked ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (enableEffect && isAttachedToWindow()) {
            // Starts from the current fraction, so reversing mid-slide continues from where the
            // thumb is, taking 200 ms even for that shorter distance.
            animator = ValueAnimator.ofFloat(thumbFraction, target).setDuration(200);
            animator.addUpdateListener(a -> {
                thumbFraction = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            thumbFraction = target;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 51 by 31 dp, which resolveSize keeps under UNSPECIFIED, caps under AT_MOST
        // and replaces under EXACTLY; at density 3 that is 153 by 93 pixels.
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        // The thumb centre travels from left plus radius to left plus width minus radius: 153 by
        // 93 with no padding gives radius 46.5 and centres from 46.5 to 106.5; the thumb is drawn
        // 2 pixels smaller than the track's round end.
        float cx = track.left + radius + (width - 2 * radius) * thumbFraction;
        canvas.drawCircle(cx, track.centerY(), radius - 2, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        // Snaps to the final position so a view attached again does not draw a thumb stopped
        // mid-slide.
        thumbFraction = checked ? 1f : 0f;
        super.onDetachedFromWindow();
    }

    // callers override either method: onCheckedChanged hands over to onSwitchChanged by default
    public interface OnCheckedChangeListener {

        /**
         * With no abstract method the interface cannot be a lambda; implementers override either
         * method, and this default forwards to onSwitchChanged, whose own default does nothing.
         */
        default void onCheckedChanged(SwitchButton button, boolean checked) {
            onSwitchChanged(button, checked);
        }

        default void onSwitchChanged(SwitchButton button, boolean checked) {
        }
    }

    public interface OnSwitchListener extends OnCheckedChangeListener {
    }
}
