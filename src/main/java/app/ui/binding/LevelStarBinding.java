/*
 * Wraps a view_lev_star layout whose root is a LinearLayout. No children are found by id, so bind
 * only checks the root for null and casts it, and inflate builds the layout before calling bind.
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

/** ViewBinding binding of {@code view_lev_star}. */
public final class LevelStarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root for both fields.
     */
    @NonNull
    public final LinearLayout startRoot;

    private LevelStarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout startRoot) {
        this.rootView = rootView;
        this.startRoot = startRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelStarBinding bind(@NonNull View rootView) {

        // An explicit null check is needed because no child lookup runs that could fail first. A
        // root that is not a LinearLayout fails with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout startRoot = (LinearLayout) rootView;

        return new LevelStarBinding((LinearLayout) rootView, startRoot);
    }

    @NonNull
    public static LevelStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelStarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_lev_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
