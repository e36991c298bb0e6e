/*
 * Builds the enlarged floating window from its layout and records the layout's width and height in
 * static fields. Its close button hides both the big and the small window and stops
 * FloatWindowService; its back button hides the big window and shows the small one.
 */
package com.weltezo.app.mode.admin;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.admin.FloatWindowManager;

import com.weltezo.app.R;
import com.weltezo.app.service.FloatWindowService;

/**
 * 大悬浮窗口
 */
public class FloatWindowBigView extends LinearLayout {
    /**
     * 记录大悬浮窗的宽度
     */
    public static int windowWidth;

    /**
     * 记录大悬浮窗的高度
     */
    public static int windowHeight;

    public FloatWindowBigView(final Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.float_window_big, this);
        View view = findViewById(R.id.big_window_layout);
        // The size comes from the layout params, and every new instance overwrites the shared
        // static values.
        windowWidth = view.getLayoutParams().width;
        windowHeight = view.getLayoutParams().height;
        Button close = (Button) findViewById(R.id.close);
        Button back = findViewById(R.id.back);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatWindowManager.hideBigWindow(context);
                FloatWindowManager.hideSmallWindow(context);
                Intent intent = new Intent(getContext(), FloatWindowService.class);
                // Stopping the service after hiding both windows removes the floating window until
                // the service is started again.
                context.stopService(intent);
            }
        });
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatWindowManager.hideBigWindow(context);
                FloatWindowManager.showSmallWindow(context);
            }
        });
    }

}
