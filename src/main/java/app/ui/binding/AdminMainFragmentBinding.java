/*
 * Wraps a view tree built from the admin_main_manger_fragment layout, whose root is a
 * LinearLayout, and exposes its StatusLayout, RecyclerView and SwipeRefreshLayout as typed fields.
 * Callers either use inflate, which builds the tree and then calls bind, or pass an existing root
 * straight to bind. bind finds every child by id before creating the object, so an instance always
 * holds all three views. A missing child fails with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

/** ViewBinding binding of {@code admin_main_manger_fragment}. */
public final class AdminMainFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StatusLayout hlStatusHint;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after every
     * lookup has returned non-null.
     */
    private AdminMainFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull StatusLayout hlStatusHint,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.hlStatusHint = hlStatusHint;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdminMainFragmentBinding bind(@NonNull View rootView) {

        // id keeps the id of the lookup in progress, and a null result breaks out with it
        // unchanged. For example, if hl_status_hint is found but recyclerView is not, the message
        // names recyclerView.
        int id;
        missingId:
        {
            id = R.id.hl_status_hint;
            StatusLayout hlStatusHint = (StatusLayout) rootView.findViewById(id);
            if (hlStatusHint == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so a root of another type fails here with
            // ClassCastException rather than the missing-id message.
            return new AdminMainFragmentBinding(
                    (LinearLayout) rootView, hlStatusHint, recyclerView, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdminMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdminMainFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root's layout parameters are built for it, but the root is not
        // attached here; attaching is done by hand below, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.admin_main_manger_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
