// Stand-in for AndroidPicker's OptionWheelLayout: the single wheel of an OptionPicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;

    public OptionWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        wheelView = new WheelView(context);
        addView(wheelView);
    }

    public final WheelView getWheelView() {
        return wheelView;
    }

    public void setTextColor(int color) {
        wheelView.setTextColor(color);
    }

    /** NumberPicker draws every item in one color, so the selected item shares it. */
    public void setSelectedTextColor(int color) {
        wheelView.setTextColor(color);
    }
}
