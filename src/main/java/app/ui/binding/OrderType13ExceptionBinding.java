/*
 * Binds a layout whose only bound view is its ConstraintLayout root. Because bind looks up no
 * children, it cannot fail for a missing child. Its only checks are a null check and the cast of
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

import java.util.Objects;

public final class OrderType13ExceptionBinding implements ViewBinding {
    private OrderType13ExceptionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderType13ExceptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and false, so the returned root is detached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static OrderType13ExceptionBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // false keeps the inflater from attaching; the addView below does it when asked, and that
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.home_recycler_item_order_type13_exception, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static OrderType13ExceptionBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is rootView, before the
        // cast.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException unless the view is a ConstraintLayout.
        return new OrderType13ExceptionBinding((ConstraintLayout) rootView);
    }
}
