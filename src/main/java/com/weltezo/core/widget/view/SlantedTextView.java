/*
 * Draws a band across the top-right corner of a square whose side is the smaller of width and
 * height, then the text rotated 45 degrees onto the band's centre line. The band runs from the top
 * edge to the right edge and is a third of that side wide along each edge.
 */
package com.weltezo.core.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** The app's corner label: a slanted band across the top-right corner with its text. */
public class SlantedTextView extends View {

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();
    private String slantedText = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bandPaint.setColor(0xFFFF4081);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setSlantedText(String text) {
        slantedText = text == null ? "" : text;
        invalidate();
    }

    public String getSlantedText() {
        return slantedText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h);
        float bandWidth = size / 3f;
        band.reset();
        // For a 90 by 90 view: size 90, band width 30, corners at (0,0), (30,0), (90,60) and
        // (90,90).
        band.moveTo(w - size, 0);
        band.lineTo(w - size + bandWidth, 0);
        band.lineTo(w, size - bandWidth);
        band.lineTo(w, size);
        band.close();
        canvas.drawPath(band, bandPaint);

        canvas.save();
        // The band's centre line sits a quarter band width off the square's diagonal, so for 90 by
        // 90 the text centre is (52.5, 37.5); subtracting half of ascent plus descent turns that
        // centre into the baseline drawText needs.
        float cx = w - size / 2f + bandWidth / 4f;
        float cy = size / 2f - bandWidth / 4f;
        canvas.rotate(45, cx, cy);
        canvas.drawText(slantedText, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        canvas.restore();
    }
}
