// Stand-in for AndroidPicker's DateWheelLayout: year / month / day wheels kept inside a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    /** Date modes, as AndroidPicker's DateMode. */
    public static final int NONE = -1, YEAR_MONTH_DAY = 0, YEAR_MONTH = 1, MONTH_DAY = 2;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    private DateEntity start;
    private DateEntity end;

    public DateWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        yearWheel = new WheelView(context);
        yearLabel = new TextView(context);
        monthWheel = new WheelView(context);
        monthLabel = new TextView(context);
        dayWheel = new WheelView(context);
        dayLabel = new TextView(context);
        for (View view : new View[]{yearWheel, yearLabel, monthWheel, monthLabel, dayWheel, dayLabel}) {
            addView(view);
        }
        WheelView.OnValueChangeListener listener = (picker, oldVal, newVal) ->
                refresh(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        yearWheel.setOnValueChangedListener(listener);
        monthWheel.setOnValueChangedListener(listener);
        setDateLabel("年", "月", "日");
        setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.today());
    }

    public void setDateMode(int dateMode) {
        int yearVisibility = dateMode == NONE || dateMode == MONTH_DAY ? GONE : VISIBLE;
        int dayVisibility = dateMode == NONE || dateMode == YEAR_MONTH ? GONE : VISIBLE;
        yearWheel.setVisibility(yearVisibility);
        yearLabel.setVisibility(yearVisibility);
        monthWheel.setVisibility(dateMode == NONE ? GONE : VISIBLE);
        monthLabel.setVisibility(dateMode == NONE ? GONE : VISIBLE);
        dayWheel.setVisibility(dayVisibility);
        dayLabel.setVisibility(dayVisibility);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.start = startValue;
        this.end = endValue;
        DateEntity value = defaultValue != null ? defaultValue : startValue;
        refresh(value.getYear(), value.getMonth(), value.getDay());
    }

    private void refresh(int year, int month, int day) {
        yearWheel.setRange(start.getYear(), end.getYear());
        yearWheel.setValue(year);
        int y = yearWheel.getValue();
        monthWheel.setRange(y == start.getYear() ? start.getMonth() : 1, y == end.getYear() ? end.getMonth() : 12);
        monthWheel.setValue(month);
        int m = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(y, m - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean startMonth = y == start.getYear() && m == start.getMonth();
        boolean endMonth = y == end.getYear() && m == end.getMonth();
        dayWheel.setRange(startMonth ? start.getDay() : 1, endMonth ? Math.min(end.getDay(), maxDay) : maxDay);
        dayWheel.setValue(day);
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
