/*
 * Binds the map screen's layout to typed view references. inflate builds the view tree from the
 * layout resource and passes the root to bind. bind looks up the search field, the MapView and the
 * search row by id. It returns a binding holding all three, or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.amap.api.maps.MapView;
import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityAmapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatEditText searchEditText;

    @NonNull
    public final MapView heatMap;

    @NonNull
    public final LinearLayout searchInputLayout;

    private ActivityAmapBinding(@NonNull LinearLayout llRoot,
            @NonNull AppCompatEditText etSearchContent, @NonNull MapView heatMap,
            @NonNull LinearLayout llSearchInput) {
        this.rootLayout = llRoot;
        this.searchEditText = etSearchContent;
        this.heatMap = heatMap;
        this.searchInputLayout = llSearchInput;
    }

    @NonNull
    public static ActivityAmapBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so when a lookup returns null
        // and the break leaves the labeled block, the code after the block reports exactly that
        // id.
        int id;
        missingId: {
            id = R.id.etSearchContent;

            AppCompatEditText etSearchContent = rootView.findViewById(R.id.etSearchContent);
            if (etSearchContent == null) {
                break missingId;
            }

            id = R.id.heat_map;
            MapView heatMap = rootView.findViewById(R.id.heat_map);
            if (heatMap == null) {
                break missingId;
            }

            id = R.id.llSearchInput;
            LinearLayout llSearchInput = rootView.findViewById(R.id.llSearchInput);
            if (llSearchInput == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires the layout's
            // top-level view to be a LinearLayout, otherwise a ClassCastException is thrown
            // instead of returning a binding.
            return new ActivityAmapBinding((LinearLayout) rootView, etSearchContent, heatMap,
                    llSearchInput);
        }
        // getResourceName turns the numeric id back into its full resource name, so if the map
        // view is absent the message ends in "id/heat_map".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false so the parent only supplies layout params;
        // attaching happens below, which means a true attachToParent needs a non-null parent or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_amap, parent, false);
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
