package com.weltezo.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The app's audio view of the developer test page (nothing drives it). */
public class AudioView extends View {

    public AudioView(Context context) {
        super(context);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
