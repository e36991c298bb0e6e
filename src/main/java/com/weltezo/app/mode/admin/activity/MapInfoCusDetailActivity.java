/*
 * Shows a customer's name and phone number, read from a semicolon-separated snippet passed in the
 * launching intent, and opens the dialer with that number when the phone view is tapped. The
 * static start method packs the snippet into the intent, and initData reads it back under the same
 * key. initView must bind both text views before initData writes to them.
 */
package com.weltezo.app.mode.admin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weltezo.app.R;

import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;
import app.countdown.ClickListenerBase;

public class MapInfoCusDetailActivity extends BaseActivity {
    /**
     * Intent extra key used by both start and initData.
     */
    private static final String SNIPPET_KEY="snippet";
    private TextView userNameView;
    private TextView userPhoneView;

    /**
     * Stays null when the snippet is empty, so a tap on the phone view then does nothing.
     */
    private String phone;

    @LogMethod
    public static void start(Context context, String snippet) {
        final Intent intent = new Intent(context, MapInfoCusDetailActivity.class);
        intent.putExtra(SNIPPET_KEY, snippet);
        // A non-activity context has no task to join, so a new task is required.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        this.userNameView = findViewById(R.id.map_d_user_name);
        this.userPhoneView = findViewById(R.id.map_d_user_phone);
    }

    @Override
    public void initData() {
        String snippet = getString(SNIPPET_KEY);
        if(!TextUtils.isEmpty(snippet)) {
            // 以分号分隔：第二段为姓名，第三段为手机号码
            String[] items = snippet.split(";");
            this.userNameView.setText(items[1]);
            this.phone = items[2];
            this.userPhoneView.setText(this.phone);
        }

        this.userPhoneView.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View v) {
                if(!TextUtils.isEmpty(phone)) {
                    // The DIAL action only prefills the dialer and does not place the call.
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_cus_info_detail;
    }
}
