/*
 * Wraps an inflated order-list layout whose root is a LinearLayout and holds typed references to
 * its status view, its RecyclerView and its SwipeRefreshLayout. Callers either inflate the layout
 * through inflate or inflateWithParent, or hand an already-inflated view to bind. Both routes end
 * in bind, which resolves every child before the private constructor runs, so a built instance
 * never holds a null view reference.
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

public final class AdminMainOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final StatusLayout hlOrderStatusHint;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private so that instances come only from bind, after each argument has been checked as
     * non-null.
     */
    private AdminMainOrderBinding(@NonNull LinearLayout rootView,
                                  @NonNull StatusLayout hlOrderStatusHint,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.hlOrderStatusHint = hlOrderStatusHint;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdminMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a root that has no parent and no layout
        // params taken from a container.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static AdminMainOrderBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The parent is passed with false so LayoutInflater can build layout params from it
        // without adding the view; the only attach is the addView below.
        View view = inflater.inflate(R.layout.admin_main_order_fragment, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdminMainOrderBinding bind(@NonNull View view) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.hl_order_status_hint;
            StatusLayout hlOrderStatusHint = view.findViewById(id);
            if (hlOrderStatusHint == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = view.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            // The cast requires the bound view itself to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new AdminMainOrderBinding((LinearLayout) view, hlOrderStatusHint, recyclerView, swipeRefreshLayout);
        }
        // Reached only through a break, so id holds the lookup that failed. For example, if no
        // RecyclerView is found, id is R.id.recyclerView and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
