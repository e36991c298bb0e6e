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

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class ActivityWeekTimeBinding implements c_2 {
    @n0
    private final LinearLayout rootLayout;

    @n0
    public final AppCompatButton clearAllButton;

    @n0
    public final AppCompatButton selectAllButton;

    @n0
    public final FrameLayout sameConfigFrame;

    @n0
    public final StatusLayout timeStatusHint;

    @n0
    public final ImageView configIcon;

    @n0
    public final LinearLayout selectTimeLayout;

    @n0
    public final TabLayout tabLayout;

    @n0
    public final TextView sameConfigText;

    @n0
    public final TextView timeRangeText;

    @n0
    public final ViewPager2 timeTablePager;

    private ActivityWeekTimeBinding(@n0 LinearLayout llRoot,
            @n0 AppCompatButton btnAllClear, @n0 AppCompatButton btnAllSelect,
            @n0 FrameLayout flSameConfig, @n0 StatusLayout hlTimeStatusHint,
            @n0 ImageView ivConfigIcon, @n0 LinearLayout llSelectTime,
            @n0 TabLayout tabLayout, @n0 TextView tvSameConfig,
            @n0 TextView tvTimeRange, @n0 ViewPager2 vpTimeTable) {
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

    @n0
    public static ActivityWeekTimeBinding bind(@n0 View rootView) {
        int id;
        missingId: {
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

            return new ActivityWeekTimeBinding((LinearLayout) rootView, btnAllClear, btnAllSelect,
                    flSameConfig, hlTimeStatusHint, ivConfigIcon, llSelectTime, tabLayout,
                    tvSameConfig, tvTimeRange, vpTimeTable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @n0
    public static ActivityWeekTimeBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static ActivityWeekTimeBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_week_time, parent, false);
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
