// BaseFragment2: The BaseFragment family under the name the Mine and admin tabs extend.
package com.project.core.base;

import android.app.Activity;

import com.weltezo.core.base.BaseActivity;

import core.base.BaseFragment;

public abstract class BaseFragment2<A extends BaseActivity> extends BaseFragment<A> {

    public void startActivityAndFinish(Class<? extends Activity> clazz) {
        startActivity(clazz);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
