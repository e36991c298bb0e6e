// Stand-in for the Alibaba Cloud face SDK (iOSLoadingView): the loading spinner.
package com.dtf.face.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class iOSLoadingView extends ProgressBar {

    public iOSLoadingView(Context context) {
        super(context);
    }

    public iOSLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

