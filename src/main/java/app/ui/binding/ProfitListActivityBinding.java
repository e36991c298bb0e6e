/*
 * Binds the activity_profit_list layout, a LinearLayout root with a StatusLayout, TabLayout,
 * TitleBar and ViewPager2, to typed public fields. inflate builds the tree and passes its root to
 * bind. bind resolves the four children by id in a fixed order and throws naming the first one it
 * cannot find, so a built instance always has all four fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class ProfitListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StatusLayout hlTimeStatusHint;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager2 vpTimeTable;

    private ProfitListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull StatusLayout hlTimeStatusHint, @NonNull TabLayout tabLayout,
            @NonNull TitleBar titleBar, @NonNull ViewPager2 vpTimeTable) {
        this.rootView = rootView;
        this.hlTimeStatusHint = hlTimeStatusHint;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.vpTimeTable = vpTimeTable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfitListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfitListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation ensures bind always receives the inflated root itself; letting
        // the inflater attach would make it return the parent instead.
        View root = inflater.inflate(R.layout.activity_profit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfitListActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Checks go hl_time_status_hint, tab_layout, title_bar, vp_time_table. With tab_layout
        // absent, id stays at R.id.tab_layout and neither later lookup runs.
        missingId: {
            id = R.id.hl_time_status_hint;
            StatusLayout hlTimeStatusHint = rootView.findViewById(id);
            if (hlTimeStatusHint == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.vp_time_table;
            ViewPager2 vpTimeTable = rootView.findViewById(id);
            if (vpTimeTable == null) {
                break missingId;
            }

            // The LinearLayout cast is the only check on the root's own type; the four children
            // were already type-checked when their typed lookup results were assigned.
            return new ProfitListActivityBinding((LinearLayout) rootView, hlTimeStatusHint, tabLayout,
                    titleBar, vpTimeTable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the full
        // resource name, for example ending in id/vp_time_table if the pager is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
