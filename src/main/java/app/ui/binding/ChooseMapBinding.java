/*
 * Binds the map-picking layout, a LinearLayout root holding a MapView, an ImageView and an
 * AutoCompleteTextView, to typed final fields. inflate delegates to inflateWithParent, which
 * inflates the layout and passes the root to bind. bind resolves the three children in field order
 * and builds the instance only when all are present; otherwise it throws with the missing resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.weltezo.app.R;

public final class ChooseMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MapView choessMapMv;
    @NonNull
    public final ImageView locationIv;
    @NonNull
    public final AutoCompleteTextView searchEt;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees that all three
     * arguments are non-null.
     */
    private ChooseMapBinding(@NonNull LinearLayout rootView, @NonNull MapView choessMapMv,
                             @NonNull ImageView locationIv, @NonNull AutoCompleteTextView searchEt) {
        this.rootView = rootView;
        this.choessMapMv = choessMapMv;
        this.locationIv = locationIv;
        this.searchEt = searchEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ChooseMapBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params; passing false keeps the inflater from
        // attaching, so the explicit addView below is the single attach point.
        View view = inflater.inflate(R.layout.activity_chooessmap_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ChooseMapBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break jumps past the return to the error lines below, with id still set to the child
        // that was not found.
        missingId:
        {
            id = R.id.choessMapMv;
            MapView choessMapMv = rootView.findViewById(id);
            if (choessMapMv == null) {
                break missingId;
            }

            id = R.id.locationIv;
            ImageView locationIv = rootView.findViewById(id);
            if (locationIv == null) {
                break missingId;
            }

            id = R.id.searchEt;
            AutoCompleteTextView searchEt = rootView.findViewById(id);
            if (searchEt == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not itself a LinearLayout.
            return new ChooseMapBinding((LinearLayout) rootView, choessMapMv, locationIv, searchEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
