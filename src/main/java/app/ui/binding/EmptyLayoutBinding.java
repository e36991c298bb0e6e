/*
 * Wraps the empty-state layout (view_empty_layout) into an object whose root is a RelativeLayout
 * and whose single looked-up child is a LottieAnimationView. inflate builds the tree and hands it
 * to bind. bind checks that the icon child exists and throws a NullPointerException naming it when
 * it does not.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

import com.airbnb.lottie.LottieAnimationView;

public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final LottieAnimationView icon;

    /**
     * bind passes the same root object as both rootView and emptyView, so the two fields refer to
     * one view.
     */
    private EmptyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout emptyView,
            @NonNull LottieAnimationView icon) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.icon = icon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through the fully qualified R class, which is the same class that
        // the import at the top refers to.
        View root = inflater.inflate(com.weltezo.app.R.layout.view_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        // emptyView is the root itself, not a child, so it needs no lookup or null check. A root
        // that is not a RelativeLayout fails here with ClassCastException before the icon is
        // searched.
        RelativeLayout emptyView = (RelativeLayout) rootView;

        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // id is assigned inside the call so that the break path still knows which id failed.
            LottieAnimationView icon = (LottieAnimationView) rootView.findViewById(id = R.id.icon);
            if (icon == null) {
                break missingId;
            }

            return new EmptyLayoutBinding((RelativeLayout) rootView, emptyView, icon);
        }
        // Reached only when the icon lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
