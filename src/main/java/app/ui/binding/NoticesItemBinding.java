/*
 * Binds a notice row layout, a LinearLayout root with two ImageViews and a TextView, to typed
 * final fields. The parentless inflate forwards to the three-argument inflate, which inflates the
 * layout, optionally attaches it and hands the root to bind. bind finds the three children in
 * order and builds the instance only when none is missing. If one is missing, it throws a
 * NullPointerException naming that child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class NoticesItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView noticesSwitch;
    @NonNull
    public final TextView noticesText;

    private NoticesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                               @NonNull ImageView noticesSwitch, @NonNull TextView noticesText) {
        this.rootView = rootView;
        this.icon = icon;
        this.noticesSwitch = noticesSwitch;
        this.noticesText = noticesText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The fully qualified R is the same class as the imported R, so this refers to the same
        // resources as the short form used elsewhere.
        View root = inflater.inflate(com.weltezo.app.R.layout.notices_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticesItemBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // On a break, id still holds the ID that returned null, and the lookups after it are
        // skipped.
        missingId:
        {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = com.weltezo.app.R.id.notices_switch;
            ImageView noticesSwitch = rootView.findViewById(id);
            if (noticesSwitch == null) {
                break missingId;
            }

            id = com.weltezo.app.R.id.notices_text;
            TextView noticesText = rootView.findViewById(id);
            if (noticesText == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not itself a LinearLayout.
            return new NoticesItemBinding((LinearLayout) rootView, icon, noticesSwitch,
                    noticesText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
