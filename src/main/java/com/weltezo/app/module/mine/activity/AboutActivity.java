/*
 * Shows a screen from the about_activity layout; its data and view setup hooks are empty, so
 * nothing is loaded or bound.
 */
package com.weltezo.app.module.mine.activity;

import com.weltezo.app.R;

import com.weltezo.core.base.BaseActivity;

public final class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.about_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

}
