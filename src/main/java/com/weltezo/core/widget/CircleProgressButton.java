/*
 * Draws a round button with a progress arc, a filled inner circle and centered text, and animates
 * them with a Handler that reposts its own messages. startAnimation sends MSG_SHRINK to grow the
 * inner inset up to half the stroke width, then drives a three-step countdown that adds 120
 * degrees per second until the arc is full and reports onFinish. resetProgress stops the countdown
 * and sends MSG_SWEEP to wind the arc back toward zero, reporting onLoopEnd when it gets there.
 * Every step changes shared fields such as progressAngle, countdown and innerOffset, then calls
 * invalidate so onDraw repaints from them.
 */
package com.weltezo.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.weltezo.app.R;

public class CircleProgressButton extends View {

    private Context context;

    private Paint paint;

    private int viewWidth;
    private int viewHeight;

    /**
     * 视图尺寸大小
     */
    private int size;

    /**
     * 圆形颜色
     */
    private int circleColor;

    /**
     * 进度颜色
     */
    private int progressColor;


    /**
     * 进度条宽度
     */
    private float progressWidth;

    /**
     * 文字颜色
     */
    private int textColor;

    /**
     * 文字大小
     */
    private float textSize;

    /**
     * 当前要修改文字
     */
    private String text = "";

    private float padding;

    private boolean finished;

    /**
     * Number shown at start; decremented once per countdown tick and restored to 3 when the arc
     * completes.
     */
    private int countdown = 3;

    /**
     * Sweep of the arc in degrees from the top, kept in multiples of 120 by the countdown, so 0,
     * 120, 240 or 360.
     */
    private float progressAngle;

    private static final int MSG_COUNTDOWN = 0;
    private static final int MSG_SWEEP = 1;
    private static final int MSG_SHRINK = 2;
    private static final int MSG_FADE = 3;

    private static final long ONE_SECOND = 1000;

    /**
     * Degrees removed per sweep tick; 5 divides 120 evenly, so the sweep lands exactly on 0 and
     * the equality test ends it.
     */
    private int sweepStep = 5;
    private boolean running;

    /**
     * Half the stroke width, set in initPaint, so the stroked arc stays inside radius and the
     * shrink animation stops at this inset.
     */
    private float arcOffset;
    /**
     * How far the filled circle is inset from radius, grown by MSG_SHRINK in 0.5 px steps.
     */
    private float innerOffset;
    private boolean shrinkDone;
    private boolean fadeDone;

    /**
     * Outer radius in pixels, computed in onMeasure as half the square side minus a 15 px margin.
     */
    private int radius;

    private float lastProgress;

    public int mode = 0;

    private CircleProcessListener circleProcessListener;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    // Four ticks are needed: three add 120 each (0, 120, 240, 360) while showing
                    // 2, 1, 0, and the fourth sees 360, reports onFinish and resets angle and
                    // countdown for the next run.
                    finished = progressAngle == 360;
                    if (finished) {
                        if (circleProcessListener != null) {
                            circleProcessListener.onFinish();
                        }
                        progressAngle = 0;
                        countdown = 3;
                        removeMessages(MSG_COUNTDOWN);
                    } else {
                        progressAngle += 120;
                        countdown--;
                        setText(String.valueOf(countdown));
                        invalidate();
                        sendEmptyMessageDelayed(MSG_COUNTDOWN, ONE_SECOND);
                    }
                    break;
                case MSG_SWEEP:
                    // running turns true only when the arc has returned to 0, so calling
                    // resetProgress at angle 0 reports onLoopEnd at once; from 360 it takes 72
                    // one-second ticks.
                    running = progressAngle == 0;
                    if (!running) {
                        progressAngle -= sweepStep;
                        invalidate();
                        sendEmptyMessageDelayed(MSG_SWEEP, ONE_SECOND);
                    } else {
                        if (circleProcessListener != null) {
                            circleProcessListener.onLoopEnd();
                        }
                        removeMessages(MSG_SWEEP);
                    }
                    break;
                case MSG_SHRINK:
                    // Stops once innerOffset reaches arcOffset, e.g. a 4 px stroke gives arcOffset
                    // 2 and four 0.5 px ticks about 1 ms apart.
                    shrinkDone = arcOffset - innerOffset <= 0;
                    if (!shrinkDone) {
                        innerOffset += .5;
                        invalidate();
                        sendEmptyMessageDelayed(MSG_SHRINK, 1);
                    } else {
                        removeMessages(MSG_SHRINK);
                    }
                    break;
                case MSG_FADE:
                    fadeDone = innerOffset <= 0;
                    if (!fadeDone) {
                        innerOffset -= 0.5;
                        invalidate();
                        sendEmptyMessageDelayed(MSG_FADE, 1);
                    } else {
                        removeMessages(MSG_FADE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public CircleProgressButton(Context context) {
        this(context, null);
    }

    public CircleProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attributes fall back to white circle, blue progress, black text, a 1 dp stroke and 1 sp
        // text when absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressButton);

        circleColor = typedArray.getColor(R.styleable.CircleProgressButton_circleColor, Color.WHITE);
        progressColor = typedArray.getColor(R.styleable.CircleProgressButton_progressColor, Color.BLUE);
        progressWidth = typedArray.getDimension(R.styleable.CircleProgressButton_progressWidth, dpToPx(this.context, 1));
        textColor = typedArray.getColor(R.styleable.CircleProgressButton_textColor, Color.BLACK);
        textSize = typedArray.getDimension(R.styleable.CircleProgressButton_textSize, spToPx(this.context, 1));

        typedArray.recycle();

        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Derived here because it depends on progressWidth, which the constructor must read first.
        arcOffset = progressWidth / 2;
    }

    public void setText(String s) {
        this.text = s;
        invalidate();
    }


    public int spToPx(Context context, float sp) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest, e.g. 14 sp at scaledDensity 2.75 gives
        // 38.5 + 0.5 → 39.
        return (int) (sp * density + 0.5f);
    }

    public void startAnimation() {
        setText(String.valueOf(countdown));
        handler.sendEmptyMessage(MSG_SHRINK);
        // onStart is reported only while running is false, which holds until a sweep has brought
        // the arc back to zero.
        if (!running && circleProcessListener != null) {
            circleProcessListener.onStart();
        }
        // ONE_SECOND / 1000 is 1 ms, so the first countdown tick fires almost at once and later
        // ticks follow one second apart.
        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, ONE_SECOND / 1000);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Moving the origin to the view center lets the arc, circle and text all be drawn around
        // (0, 0).
        canvas.translate(viewWidth / 2, viewHeight / 2);

        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Insetting the oval by half the stroke keeps the stroke inside radius; drawArc starts at
        // -90, the top, and sweeps clockwise by progressAngle.
        RectF rectF = new RectF(-radius + arcOffset, -radius + arcOffset, radius - arcOffset, radius - arcOffset);
        canvas.drawArc(rectF, -90, progressAngle, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);
        canvas.drawCircle(0, 0, radius - innerOffset, paint);

        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);

        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centers text vertically on the origin, e.g. ascent -30 and descent 8 give baseline 11.
        int baseline = -(fontMetricsInt.ascent + fontMetricsInt.descent) / 2;

        canvas.drawText(text, 0, baseline, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Forces a square using the smaller side, e.g. 200x150 measures 150x150 with radius 150 /
        // 2 - 15 = 60.
        size = width > height ? height : width;

        radius = size / 2 - 15;

        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        // Returning true consumes every touch event, so parents never receive them.
        return true;
    }

    public void resetProgress() {
        // Removing pending countdown ticks first stops them from adding angle while the sweep
        // subtracts it.
        handler.removeMessages(MSG_COUNTDOWN);
        handler.sendEmptyMessage(MSG_SWEEP);
    }

    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest like spToPx, but with the unscaled density, so the font scale setting
        // does not affect it.
        return (int) (dp * density + 0.5f);
    }

    public float getLastProgress() {
        return lastProgress;
    }

    public void setCircleProcessListener(CircleProcessListener circleProcessListener) {
        this.circleProcessListener = circleProcessListener;
    }

    public interface CircleProcessListener {

        void onStart();

        void onLoopEnd();

        void onFinish();

        void onCancel();
    }
}
