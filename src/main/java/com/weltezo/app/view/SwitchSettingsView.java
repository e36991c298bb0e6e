/*
 * Lays out a plain TextView and a SwitchButton, both built in code, in a vertically centred
 * horizontal row. This class reads no custom attributes, so callers set the title text and handle
 * the switch through the two getters.
 */
package com.weltezo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltezo.core.widget.view.SwitchButton;

/** The app's settings row with a switch: a title on the left, the switch on the right. */
public class SwitchSettingsView extends LinearLayout {

    private final TextView titleView;
    private final SwitchButton switchButton;

    public SwitchSettingsView(Context context) {
        this(context, null);
    }

    public SwitchSettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        switchButton = new SwitchButton(context);
        // Width 0 with weight 1 gives the title all the space the switch leaves, pushing the
        // switch to the right end.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(switchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTitleView() {
        return titleView;
    }

    public SwitchButton getSwitchButton() {
        return switchButton;
    }
}
