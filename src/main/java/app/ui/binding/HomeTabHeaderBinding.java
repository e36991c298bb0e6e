/*
 * Wraps an inflated header layout whose root is a LinearLayout and holds direct references to its
 * date and title TextViews. Both inflate overloads build the view hierarchy and pass its root to
 * bind. bind looks up each required child once and fails fast if one is absent, so callers read
 * the public fields instead of repeating lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class HomeTabHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHeaderDate;

    @NonNull
    public final TextView tvHeaderTitle;

    private HomeTabHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeaderDate,
            @NonNull TextView tvHeaderTitle) {
        this.rootView = rootView;
        this.tvHeaderDate = tvHeaderDate;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters that suit it, while
        // attachToRoot stays false so the call returns the layout root itself; attaching is then
        // done separately below.
        View root = inflater.inflate(R.layout.home_item_tab_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTabHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // holding the resource id that was not found; reaching the return means both views were
        // found.
        missingId: {
            id = R.id.tv_header_date;
            TextView tvHeaderDate = rootView.findViewById(id);
            if (tvHeaderDate == null) {
                break missingId;
            }

            id = R.id.tv_header_title;
            TextView tvHeaderTitle = rootView.findViewById(id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new HomeTabHeaderBinding((LinearLayout) rootView, tvHeaderDate, tvHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
