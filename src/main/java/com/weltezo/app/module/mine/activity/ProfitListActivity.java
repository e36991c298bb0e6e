/*
 * Shows the profit periods of the selected city platform as tabs over a ViewPager2, one
 * ProfitListFragment per period. Each platform change updates the title bar and calls
 * loadProfitDates, which fetches the period list, builds a fragment per entry, sets a new adapter
 * and reattaches the TabLayoutMediator so the tabs show each entry's "period" text.
 * loadProfitDates relies on initData having already created the fragments list and the mediator.
 * onDestroy detaches the mediator and removes the page callback.
 */
package com.weltezo.app.module.mine.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.ProfitDateList;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import app.dialog.PlatformManager;
import app.home.launch.PlatformFloatBase;
import app.adapter.ProfitPagerAdapter;
import app.technician.mine.ProfitListFragment;
import com.weltezo.core.action.StatusAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements StatusAction by returning statusLayout from getStatusLayout.
 */
public class ProfitListActivity extends PlatformFloatBase implements StatusAction {
    private StatusLayout statusLayout;
    private TitleBar titleBar;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    private int selectedColor = Color.parseColor("#ffffff"); // 选定标签的文字颜色
    private int unselectedColor = Color.parseColor("#7fffffff"); // 未选定标签的文字颜色
    /**
     * Both sizes are 16, so selecting a tab changes only its typeface weight; its color comes from
     * the ColorStateList built in onConfigureTab.
     */
    private int selectedTextSize = 16; // 选定标签的文字大小
    private int unselectedTextSize = 16; // 未选定标签的文字大小

    private String[] tabTitles = new String[]{"本期", "上期", "4月下", "4月上"};


    private List<ProfitListFragment> fragments;
    /**
     * Each map must hold String values under "period" for the tab text and "num" for the fragment
     * argument, or the casts fail.
     */
    private List<Map> profitList;
    private boolean hasLoaded = false;
    private ProfitPagerAdapter pagerAdapter;

    private String startDate;
    private String endDate;

    private int selectedPosition = 0;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Each time a page is selected, walks every tab, bolding the one at that position and setting
     * the rest to normal weight. It relies on every tab having the TextView custom view set in
     * onConfigureTab.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectedPosition = position;
            // 遍历所有标签，根据当前选定的标签改变文字样式
            final int tabCount = tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                TextView customView = (TextView) tab.getCustomView();
                if (tab.getPosition() == position) {
                    // 选定标签的文字样式
                    customView.setTextSize(selectedTextSize);
                    customView.setTypeface(Typeface.DEFAULT, Typeface.BOLD); // 加粗字体
                } else {
                    // 未选定标签的文字样式
                    customView.setTextSize(unselectedTextSize);
                    customView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL); // 正常字体
                }
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_profit_list;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_time_status_hint);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp_time_table);
        titleBar = findViewById(R.id.title_bar);
        // Swiping is off, so pages change only by tab selection.
        viewPager.setUserInputEnabled(false);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Whenever a scroll settles to idle, input is disabled again, so any re-enable
                // lasts for one scroll only.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    viewPager.setUserInputEnabled(false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
//        设置城市
        setTitleBarBack(titleBar.getRightView());
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void handleChangePlatform() {
        selectedPlatform = PlatformManager.getInstance().selectedCityPlatform;
        if (selectedPlatform != null) {
            titleBar.setRightTitle(selectedPlatform.getDeptName());
        }
        // The right icon appears only when there is more than one city platform, matching the
        // check in onClick.
        if (PlatformManager.getInstance().cityPlatformList.size() > 1) {
            // 设备城市选择
            titleBar.setRightIcon(R.mipmap.time_sel);
            setTitleBarBack(titleBar.getRightView());
        }
        else {
            titleBar.setRightIcon(null);
        }
        // Every platform change refetches the periods, so the fragments are rebuilt with the new
        // platform id.
        loadProfitDates();
    }

    @Override
    public void onClick(View view) {
        if (view == titleBar.getRightView()) {
            if (PlatformManager.getInstance().getCityPlatforms().size() > 1) {
                // 设备城市选择
                PlatformManager.getInstance().showCityPicker(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        tabLayoutMediator.detach();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // -1 is ViewPager2's default limit, leaving page retention to the RecyclerView cache.
        viewPager.setOffscreenPageLimit(-1);
        fragments = new ArrayList<>();
        // 初始化ViewPager和TabLayout
        viewPager.setOrientation(0);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Not attached here: onConfigureTab reads profitList, which stays null until
        // loadProfitDates succeeds and attaches the mediator.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // 自定义标签的样式和文本
                TextView customTab = new TextView(getContext());
                // The selected state comes first because a ColorStateList uses the first matching
                // entry, and the empty state matches every view.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_selected}, // checked
                        new int[]{}                // default
                };

                int[] colors = new int[]{
                        selectedColor,
                        unselectedColor, // 当不选定时的颜色
                };
                ColorStateList s = new ColorStateList(states, colors);
                customTab.setText((CharSequence) profitList.get(position).get("period"));
                customTab.setTextSize(unselectedTextSize);
                customTab.setTextColor(s);
                tab.setCustomView(customTab);
            }
        });



    }


    private void loadProfitDates() {
        ProfitDateList api = new ProfitDateList();
        EasyHttp.get(this).api(api).request(new HttpCallback<HttpData>(this) {
            @Override
            public void onSucceed(HttpData result) {
                // On a non-success code only a toast is shown; the pager and status layout keep
                // their previous state.
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    showComplete();
                    profitList = (List<Map>) result.getData();
                    fragments.clear();
                    for (Map map : profitList) {
                        // The platform id is passed as a String; with three periods, three
                        // fragments are created in list order.
                        fragments.add(ProfitListFragment.newInstance((String) map.get("num"), selectedPlatformId + ""));
                    }
                    // A new adapter per load makes the pager drop the fragments from the previous
                    // platform.
                    pagerAdapter = new ProfitPagerAdapter(fragments, ProfitListActivity.this);
                    viewPager.setAdapter(pagerAdapter);
                    // TabLayoutMediator.attach throws when the mediator is already attached, so a
                    // second load must detach first; reattaching rebuilds the tabs from the new
                    // profitList.
                    if (tabLayoutMediator.isAttached()) {
                        tabLayoutMediator.detach();
                    }
                    tabLayoutMediator.attach();
                }
                else {
                    toast(result.getMessage());
                }
            }


            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // The retry action repeats the whole request, fetching the periods again.
                showError(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                        loadProfitDates();
                    }
                });
            }
        });
    }
}
