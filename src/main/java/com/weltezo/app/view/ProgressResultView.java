/*
 * Draws a stroked ring while progress shows and, once showResult has run, a green tick or a red
 * cross chosen by state. setState, showResult and hideProgress only change fields and invalidate,
 * so onDraw decides everything from the three fields. A mark needs both showResult and a state
 * other than Loading; setState alone adds no mark.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The app's check mark of an auth item: a spinner ring, then a tick or a cross for the state. */
public class ProgressResultView extends View {

    public enum State {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path mark = new Path();
    private State state = State.Loading;
    /**
     * Starts true, so a new view shows the ring until showResult or hideProgress clears it.
     */
    private boolean progressShown = true;
    private boolean resultShown;

    public ProgressResultView(Context context) {
        this(context, null);
    }

    public ProgressResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 2dp stroke; onDraw insets the oval by this width so the stroke stays inside the view.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setState(State state) {
        this.state = state;
        invalidate();
    }

    public State getState() {
        return state;
    }

    public void showResult() {
        progressShown = false;
        resultShown = true;
        invalidate();
    }

    public void hideProgress() {
        progressShown = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, w - inset, h - inset);
        if (progressShown) {
            paint.setColor(0xFF999999);
            // Starts at 12 o'clock (-90 degrees) and sweeps 270, leaving a quarter gap; it is
            // drawn still, with no rotation here.
            canvas.drawArc(oval, -90, 270, false, paint);
        }
        // Loading never draws a mark, even after showResult.
        if (resultShown && state != State.Loading) {
            // The path is reused across draws, so the last mark's segments are cleared first.
            mark.reset();
            if (state == State.LoadSuccess) {
                paint.setColor(0xFF51D367);
                // Points are fractions of the size: in a 100x100 view the tick runs (25,50),
                // (45,70), (75,30).
                mark.moveTo(w * 0.25f, h * 0.5f);
                mark.lineTo(w * 0.45f, h * 0.7f);
                mark.lineTo(w * 0.75f, h * 0.3f);
            } else {
                paint.setColor(0xFFF44336);
                mark.moveTo(w * 0.3f, h * 0.3f);
                mark.lineTo(w * 0.7f, h * 0.7f);
                // moveTo starts a second stroke, so the cross is two separate lines.
                mark.moveTo(w * 0.7f, h * 0.3f);
                mark.lineTo(w * 0.3f, h * 0.7f);
            }
            canvas.drawPath(mark, paint);
        }
    }
}
