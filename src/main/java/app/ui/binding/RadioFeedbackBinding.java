/*
 * Binds a layout whose root is a single RadioButton, with no child views to resolve. The inflate
 * methods lead to bind, which only checks for null and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

import java.util.Objects;

public final class RadioFeedbackBinding implements ViewBinding {
    private RadioFeedbackBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @NonNull
    private final RadioButton rootView;

    @NonNull
    @Override
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false return a root that has no parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static RadioFeedbackBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // false keeps the inflater from attaching; attachToParent true then needs a non-null
        // parent for addView.
        View view = inflater.inflate(R.layout.item_radio_feedback, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RadioFeedbackBinding bind(@NonNull View rootView) {
        // Null input fails here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException unless the view is a RadioButton.
        return new RadioFeedbackBinding((RadioButton) rootView);
    }
}
