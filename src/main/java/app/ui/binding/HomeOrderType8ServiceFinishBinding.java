/*
 * Wraps an inflated order-item layout whose root must be a ConstraintLayout and which exposes no
 * child views, only that root. Both inflate overloads lead to bind, so every instance passes the
 * same null check and cast.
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

public final class HomeOrderType8ServiceFinishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HomeOrderType8ServiceFinishBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeOrderType8ServiceFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeOrderType8ServiceFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply layout params while false defers attaching to the explicit
        // addView, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.home_recycler_item_order_type8_service_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeOrderType8ServiceFinishBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new HomeOrderType8ServiceFinishBinding((ConstraintLayout) rootView);
    }
}
