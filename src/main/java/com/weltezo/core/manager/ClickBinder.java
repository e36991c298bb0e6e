package com.weltezo.core.manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : 所有输入框都有内容时才启用主按钮
 */
public final class ClickBinder implements TextWatcher {

    private final List<TextView> views = new ArrayList<>();
    private View main;

    private ClickBinder() {
    }

    public static ClickBinder with(Activity activity) {
        return new ClickBinder();
    }

    public ClickBinder addView(TextView view) {
        views.add(view);
        return this;
    }

    public ClickBinder setMain(View main) {
        this.main = main;
        return this;
    }

    public ClickBinder build() {
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        update();
        return this;
    }

    private void update() {
        if (main == null) {
            return;
        }
        boolean enabled = true;
        for (TextView view : views) {
            if (view.getText().toString().trim().isEmpty()) {
                enabled = false;
                break;
            }
        }
        main.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update();
    }
}
