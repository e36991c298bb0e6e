/*
 * Hosts the shop screen. start() launches this activity with an int "from" extra, initViews()
 * places a new ShopFragment in the container, and initData() hands the title bar's right view to
 * setTitleBar and labels it, while onClick() opens the history-order screen.
 */
package com.weltezo.app.module.shopping.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.bar.TitleBar;
import com.weltezo.app.R;

import app.module.technician.shop.ShopFragment;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;

public class ShopMainActivity extends BaseActivity {

    private static final String EXTRA_FROM = "from";

    /**
     * 启动这个Activity
     */
    @LogMethod
    public static void start(Context context, int from) {
        final Intent intent = new Intent(context, ShopMainActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application, so the flag is only added then.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_main;
    }

    @Override
    public void initViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ShopFragment shopFragment = new ShopFragment();
        // replace() removes any fragment already in the container before adding this one.
        fragmentTransaction.replace(R.id.container, shopFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked, so every click routed here opens the history screen.
        startActivity(ShopHistoryOrderActivity.class);
    }

    @Override
    public void initData() {
        TitleBar titleBar=findViewById(R.id.title_bar);
        setTitleBar(titleBar.getRightView());
        titleBar.setRightTitle("历史订单");
    }
}
