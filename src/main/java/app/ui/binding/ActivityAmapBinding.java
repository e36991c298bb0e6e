package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.amap.api.maps.MapView;
import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class ActivityAmapBinding implements c_2 {
    @n0
    private final LinearLayout rootLayout;

    @n0
    public final AppCompatEditText searchEditText;

    @n0
    public final MapView heatMap;

    @n0
    public final LinearLayout searchInputLayout;

    private ActivityAmapBinding(@n0 LinearLayout llRoot,
            @n0 AppCompatEditText etSearchContent, @n0 MapView heatMap,
            @n0 LinearLayout llSearchInput) {
        this.rootLayout = llRoot;
        this.searchEditText = etSearchContent;
        this.heatMap = heatMap;
        this.searchInputLayout = llSearchInput;
    }

    @n0
    public static ActivityAmapBinding bind(@n0 View rootView) {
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

            return new ActivityAmapBinding((LinearLayout) rootView, etSearchContent, heatMap,
                    llSearchInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @n0
    public static ActivityAmapBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static ActivityAmapBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_amap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    @Override
    public LinearLayout a() {
        return rootLayout;
    }
}
