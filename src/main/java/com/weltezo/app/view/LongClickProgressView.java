/*
 * Draws a round press-and-hold button and reports hold progress to a LongClickStateListener. A
 * press posts longPressRunnable, which adds 1 to progress on each tick until it reaches
 * maxProgress, then resets progress and calls onFinish. Release or cancel swaps in cancelRunnable,
 * which drains progress back to zero and calls onCancel. Both runnables share the progress field
 * with onDraw through setProgress, which triggers a redraw. onDraw paints the center image or a
 * filled circle with text, enlarges it while progress is above zero and sweeps an arc around it,
 * using the width, height and ringWidth that onSizeChanged sets.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.weltezo.app.R;

import com.weltezo.app.utils.StringUtils;
import lib.base.res.AppAttrs;
import app.utils.DisplayUtil;

public class LongClickProgressView extends View {

    private static final int DURATION = 1000;

    private Paint ringPaint;

    private int ringColor;
    private int centerColor;
    /**
     * 外圆圆环的宽度
     */
    private float ringWidth = 0;
    /**
     * 内圆的画笔
     */
    private Paint centerPaint;
    /**
     * 进度
     */
    private float progress = 0;
    /**
     * Set from the view size in onSizeChanged; onDraw bases all its geometry on these.
     */
    private float width;
    private float height;
    private RectF bounds;
    // 画内圆的
    private RectF ringRect;
    // 显示进度的外椭圆
    private RectF progressRect;
    /**
     * Three quarters of the view size; a 200 px wide view gives 150, which leaves a 25 px margin
     * on each side of the idle center circle.
     */
    private float innerWidth;
    private float innerHeight;
    private Bitmap centerBitmap;
    private String centerText;
    // 进度 百分比
    private int maxProgress = 100;
    private Context context;
    private Handler handler;
    /**
     * Fills progress while the finger is down and reposts itself until maxProgress.
     */
    private Runnable longPressRunnable;
    /**
     * Drains progress after release and reposts itself until progress reaches zero.
     */
    private Runnable cancelRunnable;
    // 开始角度
    private float startAngle = 180;

    private LongClickStateListener listener;

    public LongClickProgressView(Context context) {
        this(context, null);
    }

    public LongClickProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongClickProgressView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        readAttributes(context, attrs);
        initPaints();
    }

    /**
     * Converts deg to radians and returns a point on a circle of the given radius. x is centerX
     * plus radius times the cosine, so at the default start angle of 180, x is centerX - radius.
     * The y value comes from StringUtils.ringCoordinate.
     */
    private PointF pointOnRing(float centerX, float centerY, float radius, float deg) {
        double t = deg * 3.1415925F / 180.0F;
        double x = centerX + radius * Math.cos(t);
        float y = (float) StringUtils.ringCoordinate(t, radius, centerY);
        return new PointF((float) x, y);
    }

    private void initPaints() {
        ringColor = getContext().getResources().getColor(R.color.red_light);
        centerColor = getContext().getResources().getColor(R.color.red_light);
        // 画最外圆
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        // 空心
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setFilterBitmap(true);

        // 画内圆
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setFilterBitmap(true);

        bounds = new RectF();
        ringRect = new RectF();
        progressRect = new RectF();

        // Created on the constructing thread, so both runnables run on that thread's looper,
        // normally the UI thread.
        handler = new Handler();
        longPressRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick adds 1 and is rescheduled 1 ms later, so reaching maxProgress of 100
                // takes at least 100 ticks.
                progress += 1;
                setProgress(progress);
                if (listener != null) {
                    listener.onProgress(progress);
                }
                if (progress < maxProgress) {
                    handler.postDelayed(this, 1);
                } else {
                    // Reset before onFinish so the next press starts from zero.
                    progress = 0;
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            }
        };
        cancelRunnable = new Runnable() {
            @Override
            public void run() {
                setProgress(progress);
                // Returns without any callback when there is nothing to drain, for example when
                // released before the first fill tick ran.
                if (progress <= 0) {
                    return;
                }
                // Drains faster above 10. Released at 30, progress goes 23, 16, 9, 7, 5, 3, 1,
                // then -1, which is clamped to 0 and reported through onCancel and onProgress(0).
                if (progress < 10) {
                    progress -= 2;
                } else {
                    progress -= 7;
                }
                if (progress > 0) {
                    handler.postDelayed(this, 10);
                } else {
                    progress = 0;
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        };
    }

    /**
     * Index 0 must be a bitmap drawable, because it is cast to BitmapDrawable; index 1 supplies
     * the center text. Missing values leave the fields unchanged.
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, AppAttrs.Styleable.LongClickProgressView);
        BitmapDrawable bitmap = (BitmapDrawable) a.getDrawable(0);
        if (bitmap != null) {
            centerBitmap = bitmap.getBitmap();
        }
        String text = a.getString(1);
        if (text != null) {
            centerText = text;
        }
    }

    /**
     * Converts dp to px with a 0.5 offset; 2 dp at density 3 gives 6.5.
     */
    public float dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (dp * density + 0.5f);
    }

    private int centerImageRes;

    /**
     * Affects only the filled circle, which is drawn when no center bitmap is set.
     */
    public void setCenterColor(int color) {
        centerColor = color;
        invalidate();
    }

    /**
     * Decodes the resource on the calling thread; the bitmap then replaces the filled circle and
     * the text.
     */
    public void setCenterImage(int resId) {
        centerImageRes = resId;
        centerBitmap = BitmapFactory.decodeResource(context.getResources(), centerImageRes);
        invalidate();
    }

    public void setCenterText(String text) {
        centerText = text;
        invalidate();
    }

    /**
     * Only one listener is kept: setting another replaces it, and null stops the callbacks.
     */
    public void setOnLongClickStateListener(LongClickStateListener nLongClickStateListener) {
        this.listener = nLongClickStateListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(0, 0, width, height);

        // Margin between the view edge and the idle center circle; width 200 with innerWidth 150
        // gives 25.
        float offset = (width - innerWidth) / 2;
        ringPaint.setStrokeWidth(ringWidth);
        if (progress == 0) {
            ringRect.set(offset, offset, width - offset, height - offset);
        } else {
            float stroke = ringWidth;
            // While held, the center grows by 5% of the average side. A 200×200 view gives 10, so
            // the circle moves from 25..175 to 15..185. The arc rectangle sits a further ringWidth
            // plus 1/40 of the side outside that: with ringWidth about 6.67, its left edge is 25 -
            // 10 - 6.67 - 5 ≈ 3.33.
            float pendingOffset = (float) ((width + height) / 2 * 0.05);
            ringRect.set(offset - pendingOffset,
                    offset - pendingOffset,
                    width - offset + pendingOffset,
                    width - offset + pendingOffset);
            progressRect.set(offset - pendingOffset - stroke - width / 40,
                    offset - pendingOffset - stroke - height / 40,
                    width / 40 + (width - (offset - pendingOffset) + stroke),
                    height / 40 + (height - (offset - pendingOffset) + stroke)
            );
        }

        // 画内圆图片
        if (centerBitmap != null) {
            // The bitmap is scaled into ringRect, so it grows with the press too.
            canvas.drawBitmap(centerBitmap, null, ringRect, centerPaint);
        } else {
            centerPaint.setStyle(Paint.Style.FILL);
            centerPaint.setStrokeCap(Paint.Cap.ROUND);
            centerPaint.setColor(centerColor);

            canvas.drawArc(ringRect, 0, 360, true, centerPaint);
            if (centerText != null) {
                centerPaint.setColor(Color.WHITE);
                centerPaint.setTextAlign(Paint.Align.CENTER);
                centerPaint.setTextSize(DisplayUtil.spToPx(getContext(), 16.0F));
                // Centered horizontally, with the baseline 16 px below the middle.
                canvas.drawText(centerText, width / 2, height / 2 + 16, centerPaint);
            }
        }

        // Progress is read as a percentage of 100; a progress of 50 sweeps 180 degrees from
        // startAngle.
        float rad = progress / 100 * 360;
        float d = width - ringWidth * 2;
        float centerX = width / 2;
        float centerY = height / 2;
        float radius = d / 2;
        // 进度很小时只在起点画一个圆点
        if (progress > 0 && progress <= 1) {
            // Covers the first fill tick, where progress is 1: a dot of radius ringWidth/4 is
            // drawn at startAngle on a circle whose diameter is width - 2·ringWidth.
            PointF center = pointOnRing(centerX, centerY, radius, startAngle);
            canvas.drawCircle(center.x, center.y, ringWidth / 4, ringPaint);
        } else {
            canvas.drawArc(progressRect, startAngle, rad, false, ringPaint);
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        this.height = h;
        innerWidth = 6f * w / 8;
        innerHeight = 6f * h / 8;
        // Sets a default ring width of 1/30 of the average side, about 6.67 px for 200×200, but
        // only when setRingWidth has not already set a non-zero value.
        if (ringWidth == 0) {
            ringWidth = (width + height) / 2 / 30;
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new press stops any pending drain and resumes filling from the current
                // progress rather than from zero.
                handler.post(longPressRunnable);
                handler.removeCallbacks(cancelRunnable);
                // Returning true on ACTION_DOWN is what lets the view receive the matching UP or
                // CANCEL.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                handler.post(cancelRunnable);
                break;
        }
        return false;
    }


    /**
     * Both runnables call this, and so can outside callers; the next tick continues from whatever
     * value was set.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRingColor(int color) {
        ringColor = color;
        ringPaint.setColor(ringColor);
        invalidate();
    }

    public void setRingWidth(float ringWidth) {
        // Converts from dp; once it is non-zero, onSizeChanged keeps this value instead of
        // computing its default.
        this.ringWidth = dpToPx(context, ringWidth);
        invalidate();
    }

    public void setStartAngle(float angle) {
        this.startAngle = angle;
        invalidate();
    }

    /**
     * Same as dpToPx, but uses the font-scaled density.
     */
    public float spToPx(Context context, float sp) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        return (sp * density + 0.5f);
    }

    public interface LongClickStateListener {
        void onProgress(float progress);

        void onCancel();

        void onFinish();
    }

}
