/*
 * Wraps a layout whose only referenced view is its root, so bind just checks and casts that root.
 * The inflate overloads feed bind the same way as the other bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class SignBoardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SignBoardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_signborad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignBoardBinding bind(@NonNull View rootView) {
        // The root is the only thing bind uses, so a null argument is rejected with an exception
        // named after the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view must be a LinearLayout, or this cast throws.
        return new SignBoardBinding((LinearLayout) rootView);
    }
}
