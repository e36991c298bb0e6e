/*
 * Binds the week-time layout's root LinearLayout and ten required children to final fields. The
 * children are the clear-all and select-all buttons, a same-config frame with its icon and text, a
 * StatusLayout, a select-time row, a TabLayout, a time-range text and a ViewPager2. inflate builds
 * the tree from the layout resource unattached, optionally adds it to the parent, then hands it to
 * bind. bind resolves each child in a fixed order and throws a NullPointerException naming the
 * first id that is absent. A returned binding therefore always has all ten children plus the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityWeekTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatButton clearAllButton;

    @NonNull
    public final AppCompatButton selectAllButton;

    @NonNull
    public final FrameLayout sameConfigFrame;

    @NonNull
    public final StatusLayout timeStatusHint;

    @NonNull
    public final ImageView configIcon;

    @NonNull
    public final LinearLayout selectTimeLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView sameConfigText;

    @NonNull
    public final TextView timeRangeText;

    @NonNull
    public final ViewPager2 timeTablePager;

    /**
     * Parameter names follow the layout ids while the fields use descriptive names, for example
     * hlTimeStatusHint goes to timeStatusHint, vpTimeTable to timeTablePager, and btnAllClear to
     * clearAllButton. Callers must keep this positional order, since the two buttons share a type,
     * as do the two text views, so swapping them still compiles.
     */
    private ActivityWeekTimeBinding(@NonNull LinearLayout llRoot,
            @NonNull AppCompatButton btnAllClear, @NonNull AppCompatButton btnAllSelect,
            @NonNull FrameLayout flSameConfig, @NonNull StatusLayout hlTimeStatusHint,
            @NonNull ImageView ivConfigIcon, @NonNull LinearLayout llSelectTime,
            @NonNull TabLayout tabLayout, @NonNull TextView tvSameConfig,
            @NonNull TextView tvTimeRange, @NonNull ViewPager2 vpTimeTable) {
        this.rootLayout = llRoot;
        this.clearAllButton = btnAllClear;
        this.selectAllButton = btnAllSelect;
        this.sameConfigFrame = flSameConfig;
        this.timeStatusHint = hlTimeStatusHint;
        this.configIcon = ivConfigIcon;
        this.selectTimeLayout = llSelectTime;
        this.tabLayout = tabLayout;
        this.sameConfigText = tvSameConfig;
        this.timeRangeText = tvTimeRange;
        this.timeTablePager = vpTimeTable;
    }

    @NonNull
    public static ActivityWeekTimeBinding bind(@NonNull View rootView) {
        // id tracks the lookup currently being tried; a failed lookup breaks out of the labeled
        // block with id still set, and the code after the block turns it into the exception
        // message.
        int id;
        missingId: {
            // Lookups run in the order btn_all_clear, btn_all_select, fl_same_config,
            // hl_time_status_hint, iv_config_icon, ll_select_time, tab_layout, tv_same_config,
            // tv_time_range, vp_time_table. If tv_same_config and vp_time_table are both missing,
            // only tv_same_config is named.
            id = R.id.btn_all_clear;

            AppCompatButton btnAllClear = rootView.findViewById(R.id.btn_all_clear);
            if (btnAllClear == null) {
                break missingId;
            }

            id = R.id.btn_all_select;
            AppCompatButton btnAllSelect = rootView.findViewById(R.id.btn_all_select);
            if (btnAllSelect == null) {
                break missingId;
            }

            id = R.id.fl_same_config;
            FrameLayout flSameConfig = rootView.findViewById(R.id.fl_same_config);
            if (flSameConfig == null) {
                break missingId;
            }

            id = R.id.hl_time_status_hint;
            // The assignment casts the found view to StatusLayout, so a different view type under
            // this id throws ClassCastException rather than the missing-view exception.
            StatusLayout hlTimeStatusHint = rootView.findViewById(R.id.hl_time_status_hint);
            if (hlTimeStatusHint == null) {
                break missingId;
            }

            id = R.id.iv_config_icon;
            ImageView ivConfigIcon = rootView.findViewById(R.id.iv_config_icon);
            if (ivConfigIcon == null) {
                break missingId;
            }

            id = R.id.ll_select_time;
            LinearLayout llSelectTime = rootView.findViewById(R.id.ll_select_time);
            if (llSelectTime == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_same_config;
            TextView tvSameConfig = rootView.findViewById(R.id.tv_same_config);
            if (tvSameConfig == null) {
                break missingId;
            }

            id = R.id.tv_time_range;
            TextView tvTimeRange = rootView.findViewById(R.id.tv_time_range);
            if (tvTimeRange == null) {
                break missingId;
            }

            id = R.id.vp_time_table;
            ViewPager2 vpTimeTable = rootView.findViewById(R.id.vp_time_table);
            if (vpTimeTable == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root must be a LinearLayout for
            // this cast to pass.
            return new ActivityWeekTimeBinding((LinearLayout) rootView, btnAllClear, btnAllSelect,
                    flSameConfig, hlTimeStatusHint, ivConfigIcon, llSelectTime, tabLayout,
                    tvSameConfig, tvTimeRange, vpTimeTable);
        }
        // The numeric id is converted back to its resource name, so the message ends in a form
        // such as "id/vp_time_table".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWeekTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller decides where the root view
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeekTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; when attachToParent is true the root is added separately,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_week_time, parent, false);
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
