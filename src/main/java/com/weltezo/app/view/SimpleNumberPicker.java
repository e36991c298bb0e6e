/*
 * Builds three text cells in a row and keeps the count in one field with a floor of 1. Minus and
 * plus taps go through changeBy, which refuses to drop below 1, redraws and tells the listener.
 * setNumber clamps and redraws but never calls the listener. showNumber keeps the minus cell
 * disabled while the count is 1.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The app's cart quantity picker: minus, the number (at least 1), plus. */
public class SimpleNumberPicker extends LinearLayout {

    private static final int MIN = 1;

    private final TextView minusView;
    private final TextView numberView;
    private final TextView plusView;
    private int number = MIN;
    private NumberChangeListener listener;

    public SimpleNumberPicker(Context context) {
        this(context, null);
    }

    public SimpleNumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        minusView = cell(context, "-", padding);
        numberView = cell(context, String.valueOf(number), padding);
        plusView = cell(context, "+", padding);
        minusView.setOnClickListener(v -> changeBy(-1));
        plusView.setOnClickListener(v -> changeBy(1));
        // Needed so the minus cell starts disabled at the initial count of 1.
        showNumber();
    }

    private TextView cell(Context context, String text, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        // Each cell is added as it is made, so call order sets the row: minus, number, plus.
        addView(view);
        return view;
    }

    public void setNumber(Integer number) {
        // null becomes 1 and anything below 1 is raised to 1: 0 or -3 both show 1.
        this.number = number == null ? MIN : Math.max(MIN, number);
        showNumber();
    }

    public int getNumber() {
        return number;
    }

    public void setOnNumberChangeListener(NumberChangeListener listener) {
        this.listener = listener;
    }

    private void changeBy(int delta) {
        int next = number + delta;
        // At 1 a minus tap changes nothing and no callback runs.
        if (next < MIN) {
            return;
        }
        number = next;
        showNumber();
        if (listener != null) {
            listener.onNumberChanged(number);
        }
    }

    private void showNumber() {
        numberView.setText(String.valueOf(number));
        minusView.setEnabled(number > MIN);
    }

    public interface NumberChangeListener {
        void onNumberChanged(int number);
    }
}
