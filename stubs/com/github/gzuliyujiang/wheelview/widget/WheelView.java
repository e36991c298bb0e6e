// Stand-in for AndroidPicker's WheelView: a NumberPicker wheel.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Numbers min..max, keeping the current value when it is still in range. */
    public void setRange(int min, int max) {
        setDisplayedValues(null);
        setMinValue(min);
        setMaxValue(Math.max(min, max));
    }
}
