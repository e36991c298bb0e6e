package com.weltezo.app.mode.technician;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weltezo.app.R;
import com.weltezo.core.base.BaseActivity;

/**
 *    desc   : 技师首页（第一版：只有页面和启动方法，首页/商城/我的标签页在后续 issue 补上）
 */
public final class MainActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.technician_main_activity;
    }
}
