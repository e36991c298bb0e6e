// Stand-in for AndroidPicker's DatimeWheelLayout: a DateWheelLayout plus hour / minute / second wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class DatimeWheelLayout extends LinearLayout {
    /** Time modes, as AndroidPicker's TimeMode (12-hour modes show 24 hours here). */
    public static final int NONE = -1, HOUR_24_NO_SECOND = 0, HOUR_24_HAS_SECOND = 1;

    private final DateWheelLayout dateWheelLayout;
    private final WheelView[] timeWheels = new WheelView[3];
    private final TextView[] timeLabels = new TextView[3];

    public DatimeWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        dateWheelLayout = new DateWheelLayout(context);
        addView(dateWheelLayout);
        int[] max = {23, 59, 59};
        for (int i = 0; i < 3; i++) {
            timeWheels[i] = new WheelView(context);
            timeWheels[i].setRange(0, max[i]);
            timeLabels[i] = new TextView(context);
            addView(timeWheels[i]);
            addView(timeLabels[i]);
        }
        setTimeLabel("时", "分", "秒");
        setTimeMode(HOUR_24_NO_SECOND);
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeMode(int timeMode) {
        for (int i = 0; i < 3; i++) {
            boolean visible = timeMode != NONE && (i < 2 || timeMode % 2 == 1);
            timeWheels[i].setVisibility(visible ? View.VISIBLE : View.GONE);
            timeLabels[i].setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        timeLabels[0].setText(hour);
        timeLabels[1].setText(minute);
        timeLabels[2].setText(second);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        DatimeEntity value = defaultValue != null ? defaultValue : startValue;
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate(), value.getDate());
        TimeEntity time = value.getTime();
        // Unlike AndroidPicker, which also bounds the time wheels by the start and end times, this
        // stub keeps them at 0-23 and 0-59 and only sets the default.
        timeWheels[0].setValue(time.getHour());
        timeWheels[1].setValue(time.getMinute());
        timeWheels[2].setValue(time.getSecond());
    }

    public int getSelectedHour() {
        return timeWheels[0].getValue();
    }

    public int getSelectedMinute() {
        return timeWheels[1].getValue();
    }

    /** 0 when the second wheel is hidden. */
    public int getSelectedSecond() {
        return timeWheels[2].getVisibility() == View.VISIBLE ? timeWheels[2].getValue() : 0;
    }
}
