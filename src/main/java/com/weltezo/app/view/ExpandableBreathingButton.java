package com.weltezo.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's round button of the platform float ball (the layout is never shown). */
public class ExpandableBreathingButton extends AppCompatTextView {

    public ExpandableBreathingButton(Context context) {
        super(context);
    }

    public ExpandableBreathingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableBreathingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
