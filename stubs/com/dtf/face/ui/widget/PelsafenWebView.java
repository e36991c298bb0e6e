// Stand-in for the Alibaba Cloud face SDK (PelsafenWebView): the guide/agreement web page.
package com.dtf.face.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.os.Handler;
import android.webkit.WebView;

public class PelsafenWebView extends WebView {

    private Handler handler;

    public PelsafenWebView(Context context) {
        super(context);
    }

    public PelsafenWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}

