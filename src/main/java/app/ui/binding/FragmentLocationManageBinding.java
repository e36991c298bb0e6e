package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class FragmentLocationManageBinding implements c_2 {
    @n0
    private final LinearLayout rootLayout;

    @n0
    public final RecyclerView locationList;

    @n0
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentLocationManageBinding(@n0 LinearLayout llRoot,
            @n0 RecyclerView locationRv, @n0 SwipeRefreshLayout swipeContent) {
        this.rootLayout = llRoot;
        this.locationList = locationRv;
        this.swipeRefresh = swipeContent;
    }

    @n0
    public static FragmentLocationManageBinding bind(@n0 View rootView) {
        int id;
        missingId: {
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

            return new FragmentLocationManageBinding((LinearLayout) rootView, locationRv,
                    swipeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @n0
    public static FragmentLocationManageBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static FragmentLocationManageBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_location_manage, parent, false);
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
