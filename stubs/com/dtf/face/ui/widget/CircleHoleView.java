// Stand-in for the Alibaba Cloud face SDK (CircleHoleView): the round face frame over the camera preview.
package com.dtf.face.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleHoleView extends View {

    private int backColor;
    private int heightAttr;
    private int widthAttr;
    private int topAttr;

    public CircleHoleView(Context context) {
        super(context);
    }

    public CircleHoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void changeBackColor(int color) {
        backColor = color;
        invalidate();
    }

    public void setHeightAttr(int height) {
        heightAttr = height;
    }

    public void setWidthAttr(int width) {
        widthAttr = width;
    }

    public void setTopAttr(int top) {
        topAttr = top;
    }
}

