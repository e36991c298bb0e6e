// InputGroup: enables a form's main button only while every input of the group has text.
package common.kit.base.manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches each added input and enables the main view only while none of them is empty; with no
 * inputs added, the view stays enabled.
 */
public final class InputGroup implements TextWatcher {

    private final List<TextView> inputs = new ArrayList<>();
    private View mainView;

    private InputGroup() {
    }

    /**
     * The activity is not used; each call makes a new, separate group.
     */
    public static InputGroup with(Activity activity) {
        return new InputGroup();
    }

    public InputGroup addView(TextView view) {
        inputs.add(view);
        return this;
    }

    public InputGroup setMain(View view) {
        mainView = view;
        return this;
    }

    /**
     * Call after all addView calls, since views added later are not watched; the first
     * notifyChanged sets the state for text already present.
     */
    public InputGroup build() {
        for (TextView input : inputs) {
            input.addTextChangedListener(this);
        }
        notifyChanged();
        return this;
    }

    /**
     * Does nothing until setMain has been called; one empty input disables, e.g. inputs "a" and ""
     * leave the view disabled.
     */
    public void notifyChanged() {
        if (mainView == null) {
            return;
        }
        boolean enabled = true;
        for (TextView input : inputs) {
            if (TextUtils.isEmpty(input.getText())) {
                enabled = false;
                break;
            }
        }
        mainView.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A change in any watched input rechecks every input, not only the one that changed.
        notifyChanged();
    }
}
