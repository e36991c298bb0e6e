/*
 * Holds references to the four TextViews of a photo viewer layout under a LinearLayout root. Both
 * inflate overloads build the hierarchy and pass its root to bind. bind resolves the license,
 * life, person and work views in that fixed order. The resulting object exposes them as public
 * final fields, so each view is found once rather than on every use.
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

public final class PhotoViewerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLicense;

    @NonNull
    public final TextView tvLife;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvWork;

    private PhotoViewerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLicense,
            @NonNull TextView tvLife, @NonNull TextView tvPerson, @NonNull TextView tvWork) {
        this.rootView = rootView;
        this.tvLicense = tvLicense;
        this.tvLife = tvLife;
        this.tvPerson = tvPerson;
        this.tvWork = tvWork;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoViewerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Checks run in the order license, life, person, work; if several views are missing, the
        // exception names only the first of them in that order.
        missingId: {
            id = R.id.tv_license;
            TextView tvLicense = rootView.findViewById(id);
            if (tvLicense == null) {
                break missingId;
            }

            id = R.id.tv_life;
            TextView tvLife = rootView.findViewById(id);
            if (tvLife == null) {
                break missingId;
            }

            id = R.id.tv_person;
            TextView tvPerson = rootView.findViewById(id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_work;
            TextView tvWork = rootView.findViewById(id);
            if (tvWork == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, otherwise this cast throws
            // ClassCastException even when all four children exist.
            return new PhotoViewerBinding((LinearLayout) rootView, tvLicense, tvLife, tvPerson,
                    tvWork);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message shows which id the layout lacks; an id unknown to these resources would raise
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
