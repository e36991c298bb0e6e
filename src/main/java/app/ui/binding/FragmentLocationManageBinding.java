/*
 * Binds the location-management fragment layout: a root LinearLayout holding a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the tree unattached, optionally adds it to the parent, then
 * calls bind. bind looks up both children by id and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentLocationManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView locationList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentLocationManageBinding(@NonNull LinearLayout llRoot,
            @NonNull RecyclerView locationRv, @NonNull SwipeRefreshLayout swipeContent) {
        this.rootLayout = llRoot;
        this.locationList = locationRv;
        this.swipeRefresh = swipeContent;
    }

    @NonNull
    public static FragmentLocationManageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These ids use the names locationRv and swipeContent, which the constructor stores as
            // locationList and swipeRefresh. If both views are missing, only locationRv is
            // reported because it is checked first.
            id = R.id.locationRv;

            RecyclerView locationRv = rootView.findViewById(R.id.locationRv);
            if (locationRv == null) {
                break missingId;
            }

            id = R.id.swipeContent;
            SwipeRefreshLayout swipeContent = rootView.findViewById(R.id.swipeContent);
            if (swipeContent == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast requires the layout's root to be a
            // LinearLayout, otherwise it throws ClassCastException.
            return new FragmentLocationManageBinding((LinearLayout) rootView, locationRv,
                    swipeContent);
        }
        // id is whichever of the two lookups returned null, converted to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLocationManageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout params are not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by calling addView below rather than through the inflater, so
        // a true value needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_location_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
