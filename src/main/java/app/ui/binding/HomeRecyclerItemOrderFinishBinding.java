/*
 * Wraps the finished-order list item layout, whose root is a ConstraintLayout, without any child
 * references. bind only rejects a null root and casts it, and inflate creates the view, optionally
 * attaches it, then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeRecyclerItemOrderFinishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    private HomeRecyclerItemOrderFinishBinding(@NonNull ConstraintLayout clRoot) {
        this.rootLayout = clRoot;
    }

    @NonNull
    public static HomeRecyclerItemOrderFinishBinding bind(@NonNull View rootView) {
        // There are no child lookups here, and casting null succeeds in Java, so without this
        // check a binding holding a null root could be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new HomeRecyclerItemOrderFinishBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static HomeRecyclerItemOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecyclerItemOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created unattached; when attachToParent is true it is added to parent below,
        // which must then be non-null.
        View root = inflater.inflate(R.layout.home_recycler_item_order_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
