// Stand-in for the Alibaba Cloud face SDK (RectMaskView): the ID-card frame of the OCR camera: mask left e/top h/width i/height e.
package com.dtf.face.ocr.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RectMaskView extends View {

    public RectMaskView(Context context) {
        super(context);
    }

    public RectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float f() {
        return getWidth() * 0.1f;
    }

    public float h() {
        return getHeight() * 0.3f;
    }

    public float i() {
        return getWidth() * 0.8f;
    }

    public float e() {
        return getWidth() * 0.8f * 0.63f;
    }
}

