// InputBinder: Enables a main view (the submit button) only while every bound input has text.
package lib.project.core.input;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class InputBinder implements TextWatcher {

    private final List<TextView> views = new ArrayList<>();
    private View mainView;

    private InputBinder() {
    }

    public static InputBinder with(Activity activity) {
        return new InputBinder();
    }

    public InputBinder addView(TextView... inputs) {
        for (TextView input : inputs) {
            input.addTextChangedListener(this);
            views.add(input);
        }
        return this;
    }

    public InputBinder setMainView(View view) {
        mainView = view;
        return this;
    }

    public InputBinder build() {
        refresh();
        return this;
    }

    private void refresh() {
        if (mainView == null) {
            return;
        }
        boolean filled = true;
        for (TextView view : views) {
            if (view.getText().toString().isEmpty()) {
                filled = false;
                break;
            }
        }
        mainView.setEnabled(filled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        refresh();
    }
}
