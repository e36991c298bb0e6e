package com.weltezo.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's overtime line of an order item (its adapter sets the text). */
public class PostimingView extends AppCompatTextView {

    public PostimingView(Context context) {
        super(context);
    }

    public PostimingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostimingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
