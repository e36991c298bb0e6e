// Stand-in for the Alibaba Cloud face SDK (RoundProgressBar): the round capture progress.
package com.dtf.face.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {

    private int max = 100;
    private int progress;
    private int startColor;
    private int gradientColor;

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        this.progress = Math.min(progress, max);
        invalidate();
    }

    public void setStartColor(int color) {
        startColor = color;
    }

    public void setGradientColor(int color) {
        gradientColor = color;
    }

    public void stopProcess() {
        progress = 0;
        invalidate();
    }
}

