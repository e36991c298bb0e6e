/*
 * Binds the mine_recycler_time_table_item layout: a FrameLayout root with one RecyclerView child
 * whose id is grid_time. bind looks up that single child and throws a NullPointerException naming
 * grid_time if it is absent. inflate creates the tree, optionally adds it to a parent, then binds
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/** ViewBinding binding of {@code mine_recycler_time_table_item}. */
public final class TimeTableItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView gridTime;

    private TimeTableItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView gridTime) {
        this.rootView = rootView;
        this.gridTime = gridTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeTableItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.grid_time;
            RecyclerView gridTime = (RecyclerView) rootView.findViewById(id);
            if (gridTime == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after grid_time is found, so a wrong root type
            // shows up as ClassCastException.
            return new TimeTableItemBinding((FrameLayout) rootView, gridTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TimeTableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeTableItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching it. addView below does the attaching and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_recycler_time_table_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
