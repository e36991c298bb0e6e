/*
 * Lets the user edit a weekly availability grid of seven days with 48 slots each, and saves it to
 * the server. initData wires a ViewPager2 of day pages to the tabs and starts loadUserInfo. Its
 * reply holds a 336-character digit string, which buildWeekData splits into one 48-slot page per
 * weekday before jumping to today's page. Button and dialog clicks go through applyTimeChange, and
 * slot edits from the adapter go through applyPageStatus. Both change the shared weekList and
 * upload the joined string with the same-config flag. currentPage and isSameConfig decide whether
 * an edit touches one page or all seven.
 */
package com.weltezo.app.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.main.http.api.UserInfoApi;
import com.weltezo.app.module.mine.adapter.TimeTableAdapter;
import com.weltezo.app.module.mine.http.api.WorkTimeApi;
import com.weltezo.app.module.mine.http.bean.OneWeekBean;
import com.weltezo.app.module.mine.http.bean.SelectTimeModel;
import com.weltezo.app.module.mine.http.bean.TimeModel;
import com.weltezo.app.module.mine.http.bean.UserInfoBean;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.weltezo.app.manager.UserManager;
import lib.base.app.data.enums.TimeEnums;
import lib.base.app.ui.dialog.SelectTimeDialog;
import app.dialog.Analytics;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import logging.Logger;

public class WeekTimeActivity extends BaseActivity implements StatusAction {

    /**
     * Full 336-character schedule string from the last profile load, before the user edits it.
     */
    private String workTimes;
    /**
     * Chinese name of today's weekday, set by selectToday.
     */
    private String today;
    private StatusLayout statusLayout;
    private TabLayout tabLayout;
    private LinearLayout selectTimeLayout;
    private TextView timeRangeText;
    private FrameLayout sameConfigLayout;
    private TextView sameConfigText;
    private ImageView configIcon;
    private AppCompatButton btnAllSelect;
    private AppCompatButton btnAllClear;
    private ViewPager2 viewPager;
    private TabLayoutMediator tabMediator;

    /**
     * Seven day pages, in Monday-first order, shared with the adapter. Every batch operation
     * empties this same list object and refills it instead of replacing it.
     */
    private List<OneWeekBean> weekList;

    private TimeTableAdapter adapter;
    /**
     * Tab text colour for the selected tab; tabs that are not selected use normalColor.
     */
    private int selectedColor = Color.parseColor("#24C373");
    private int normalColor = Color.parseColor("#333333");
    /**
     * Both text sizes are 14, so tab selection changes only the colour, not the size.
     */
    private int selectedTextSize = 14;
    private int normalTextSize = 14;
    /**
     * Monday-first page titles; a page's index here is also its slice index in the 336-character
     * string.
     */
    private String[] weekDayNames = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * True means an edit on one page is applied to all seven; it mirrors the server's
     * workTimeIsCopy value, where 1 means true.
     */
    private boolean isSameConfig = false;
    /**
     * Index of the visible page, kept current by pageChangeListener; single-page edits use it.
     */
    private int currentPage = 0;

    // 获取指定页面的48位时间代码
    private String getPageTimeTable(int pageIndex,  String todayTimeTable) {
        // Logs the input and its length, with a null input logged as length 0.
        Logger.d("dayCode:" + todayTimeTable+"("+(todayTimeTable == null ? 0 : todayTimeTable.length())+")");
        // A string that is not exactly 336 characters (7 × 48) yields "" for every page, and
        // buildWeekData then stops.
        if (TextUtils.isEmpty(todayTimeTable)||todayTimeTable.length()!=336){
            return "";
        }
        // 336 / 7 = 48 characters per day. For example, pageIndex 2 gives the substring from 96 up
        // to 144.
        int pageTimeTableLength=todayTimeTable.length()/7;

        int startIndex = pageIndex * pageTimeTableLength;
        int endIndex = startIndex + pageTimeTableLength;

        return todayTimeTable.substring(startIndex, endIndex);
    }
    /**
     * Profile from the last successful load; putWorkTime's analytics reads it.
     */
    private UserInfoBean userInfo = null;

    private void loadUserInfo() {

        // Fetches the current user's profile. On success it sets the same-config flag and rebuilds
        // the pages; on failure it shows an error layout whose retry runs this method again.
        EasyHttp.get(this)
                .api(new UserInfoApi()
                        .setUserId(UserManager.getInstance().getUserId())
                )
        .request(new HttpCallback<HttpData<UserInfoBean>>(this) {

            @Override
            public void onSucceed(HttpData<UserInfoBean> data) {
                userInfo = data.getData();
                // 更新多天相同配置
                if (userInfo.getWorkTimeIsCopy() == 1) {
                    isSameConfig = true;
                } else {
                    isSameConfig = false;
                }
                updateSameConfigView();
                workTimes = userInfo.getWorkTimes();

                buildWeekData(workTimes, userInfo.getWorkTimeIsCopy());
                // Hides the loading state that initData showed before calling this method.
                showComplete();

            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                showError(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                        loadUserInfo();
                    }
                });
            }
        });
    }

    /**
     * 应用时间配置（批量设置）
     */
    private void applyTimeChange(int type, boolean isSameConfigParam, boolean isClear, int startId, int endId) {

        // An empty week means the schedule never loaded, so the screen shows a toast and closes
        // instead of saving.
        if (weekList == null||weekList.isEmpty()){
            toast("数据错误");
            getActivity().finish();
            return;
        }
        // Type 1 selects or clears all slots, type 2 applies a range from the picker, and type 3
        // copies the current page to all pages. Any other type skips straight to the rebuild and
        // save below.
        if (type==1){
            applyClearOrSelectAll(isSameConfigParam, isClear);
            adapter.setNewData(weekList);
        }else if (type==2){
            //应用区间时间
            applySelectRange(isSameConfigParam, startId, endId);
            adapter.setNewData(weekList);
        }else if (type==3){
            //将当前日期全部同步设置
            copyCurrentToAll(isSameConfigParam);
            adapter.setNewData(weekList);
        }
        //list改变之后,更新对应的timeTable,相当于重新拼接时间表
        for (int i = 0; i < weekList.size(); i++) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int k = 0; k < weekList.get(i).getList().size(); k++) {
                int checkStatus = weekList.get(i).getList().get(k).getCheckStatus();
                stringBuilder.append(checkStatus);
            }
            weekList.get(i).setTodayTimeTable(stringBuilder.toString()
            );
            Logger.d("时间_status_list++++：page:" + i + ":" + stringBuilder.toString());
            Logger.d("时间_status_table_list----： page:" + i + ":" + weekList.get(i).getTodayTimeTable().toString());

        }
        //修改保存
        saveWorkTimes();

    }

    /**
     * Joins the seven page strings in Monday-first order; with 48 slots per page this gives the
     * 336-character format that getPageTimeTable reads.
     */
    private void saveWorkTimes() {

        //拼接时间表
        StringBuilder buffer = new StringBuilder();
        for (OneWeekBean weekBean : weekList) {
            buffer.append(weekBean.getTodayTimeTable());
        }

        Logger.i("是否七天相同配置:" + (isSameConfig ? 1 : 0) + "----时间配置信息：" + buffer.toString());

        // Sends the flag as the string "1" or "0".
        putWorkTime(isSameConfig ? 1 + "" : 0 + "", buffer.toString());

    }

    /**
     * 提交时间配置
     */
    private void putWorkTime(String workTimeIsCopy, String workTimes) {
        // 正式提交请求
        EasyHttp.put(this)
                .api(new WorkTimeApi()
                        .setWorkTimeIsCopy(workTimeIsCopy)
                        .setWorkTimes(workTimes)
                ).request(new HttpCallback<WorkTimeApi.Bean>(this) {

            @Override
            public void onSucceed(WorkTimeApi.Bean data) {

                // When the server rejects the change, the user sees its message, and the profile
                // is reloaded so the pages show the stored schedule again.
                if (data.getCode() != HttpData.CODE_SUCCESS) {
                    WeekTimeActivity.this.toast(data.getMsg());
                    loadUserInfo();
                }
                // The analytics event is sent whether or not the save succeeded, with the result
                // code. Its schedule value comes from the last profile load, not from the string
                // just sent.
                HashMap<String, Object> map = new HashMap<>();
                map.put("address", userInfo.getWorkTimes());
                map.put("result", data.getCode());
                map.put("massist_name", userInfo.getTrueName());
                Analytics.track(getContext(), "change_pretime", map);
            }

        });

    }

    /**
     * 构建周数据
     */
    private void buildWeekData(String workTimes, int workTimeIsCopy) {

        // Clears first, so a reload after a failed save replaces the pages instead of adding to
        // them.
        weekList.clear();

        // The first 48 enum constants, in order, give each slot its id and its start and end
        // times.
        TimeEnums.TimeSlot[] values = TimeEnums.TimeSlot.values();

        int pageIndex = 0;
        for (String dayName : weekDayNames) {

            OneWeekBean week = new OneWeekBean();
            week.setPageType(pageIndex);
            week.setTitle(dayName);
            String pageTimeTable = getPageTimeTable(pageIndex, workTimes);
            Logger.d(pageTimeTable);
            // A bad schedule string stops the loop at the first page. weekList then stays empty,
            // the adapter is not refreshed and today's page is not selected.
            if (pageTimeTable.length()!=48){
                return;
            }
            week.setTodayTimeTable(pageTimeTable);

            List<TimeModel> timeList = new ArrayList<>();

            for (int i = 0; i < 48; i++) {
                TimeModel timeModel = new TimeModel();
                timeModel.setId(values[i].getId());
                timeModel.setStartTime(values[i].getStartTime());
                timeModel.setEndTime(values[i].getEndTime());

                // Each character becomes that slot's status; a character that is not a digit makes
                // parseInt throw.
                int status = Integer
                        .parseInt(pageTimeTable.charAt(i) + "");
                timeModel.setCheckStatus(status);

                timeList.add(timeModel);

            }
            week.setList(timeList);

            weekList.add(week);
            pageIndex++;
        }
        // Runs only after all seven pages are built.
        adapter.setNewData(weekList);
        selectToday();
    }

    private void selectToday() {
        Date date = new Date();
        // This formatter is used only for the log line; the page lookup uses getWeekDayName.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");
        Logger.d("今天是星期几：" + dayFormat.format(date));
        today = getWeekDayName(date);
        // Maps the Sunday-first name back to a Monday-first page. For example, a Wednesday gives
        // "周三", which is at index 2, so page 2 is shown without animation.
        for (int i = 0; i < weekDayNames.length; i++) {
            if (weekDayNames[i].equals(today)) {
                viewPager.setCurrentItem(i, false);
            }
        }
    }

    /**
     * 应用全选/全清功能，基于当前整周或指定页面
     *
     * @return 更新后的 weekList
     */
    public List<OneWeekBean> applyClearOrSelectAll(boolean isSameConfigParam, boolean isClear) {
        // This is a copy of the list only. The OneWeekBean and TimeModel objects are shared, so
        // the setters below change weekList's pages directly.
        List<OneWeekBean> newList = new ArrayList<>();
        newList.addAll(weekList); // 创建 List 的副本

        if (isClear) {
            // 清空所有选中状态
            if (isSameConfigParam) {
                // 全清整个周的 OneWeekBean
                for (int i = 0; i < newList.size(); i++) {
                    StringBuilder stringBuilder = new StringBuilder();

                    for (int j = 0; j < newList.get(i).getList().size(); j++) {
                        newList.get(i).getList().get(j).setCheckStatus(0);
                        Logger.d("时间_status_000： page:" + i + "--pos:" + j + "--status:" + newList.get(i).getList().get(j).getCheckStatus());

                        stringBuilder.append(0);
                    }
                    newList.get(i).setTodayTimeTable(stringBuilder.toString()
                    );
                }
            } else {
                // 清空当前页面的 OneWeekBean
                StringBuilder stringBuilder = new StringBuilder();
                for (int k = 0; k < newList.get(currentPage).getList().size(); k++) {
                    newList.get(currentPage).getList().get(k).setCheckStatus(0);

                    stringBuilder.append(0);
                }
                newList.get(currentPage).setTodayTimeTable(stringBuilder.toString()
                );
            }
        } else {
            // 全选
            if (isSameConfigParam) {
                // 全选整个周的 OneWeekBean
                for (int i = 0; i < newList.size(); i++) {
                    StringBuilder stringBuilder = new StringBuilder();

                    for (int j = 0; j < newList.get(i).getList().size(); j++) {
                        newList.get(i).getList().get(j).setCheckStatus(1);
                        Logger.d("时间_status_000： page:" + i + "--pos:" + j + "--status:" + newList.get(i).getList().get(j).getCheckStatus());
                        stringBuilder.append(1);

                    }
                    newList.get(i).setTodayTimeTable(stringBuilder.toString()
                    );
                }
            } else {
                // 选中当前页面的 OneWeekBean
                StringBuilder stringBuilder = new StringBuilder();
                for (int k = 0; k < newList.get(currentPage).getList().size(); k++) {
                    newList.get(currentPage).getList().get(k).setCheckStatus(1);
                    stringBuilder.append(1);
                }
                newList.get(currentPage).setTodayTimeTable(stringBuilder.toString()
                );
            }
        }

        // 将修改后的 newList 赋值回 weekList
        weekList.clear();
        weekList.addAll(newList);

        return weekList;
    }

    /**
     * 应用指定范围的时间，基于当前整周或指定页面
     *
     * @param isSameConfigParam 当前用户是否开启所有页的配置一致
     * @param startId           时间开始批次
     * @param endId             时间结束批次
     * @return 更新后的 weekList
     */
    public List<OneWeekBean> applySelectRange(boolean isSameConfigParam, int startId, int endId) {
        // Shallow copy: the pages and their slot lists are the ones weekList holds.
        List<OneWeekBean> newList = new ArrayList<>();
        newList.addAll(weekList); // 创建 List 的副本
        Logger.d("startId:" + startId + "-------------endId:" + endId);
        // The range replaces the old selection: every slot is first reset to 0, then only the
        // range is set to 1.
        if (isSameConfigParam) {
            for (int i = 0; i < newList.size(); i++) {//清理所有
                StringBuilder stringBuilder = new StringBuilder();

                for (int j = 0; j < newList.get(i).getList().size(); j++) {
                    newList.get(i).getList().get(j).setCheckStatus(0);
                    stringBuilder.append(0);

                }
                newList.get(i).setTodayTimeTable(stringBuilder.toString());
            }
            for (int i = 0; i < newList.size(); i++) {//应用当前区间
                List<TimeModel> list = newList.get(i).getList();
                // Ids are 1-based and endId is exclusive. For example, startId 3 and endId 6 set
                // list indices 2, 3 and 4, which is three slots.
                for (int j = startId; j < endId; j++) {
                    list.get(j - 1).setCheckStatus(1);
                }
                // The page string keeps the all-zero value written above. applyTimeChange later
                // rebuilds it from the slot statuses.
                String todayTimeTable1 = newList.get(i).getTodayTimeTable().toString();
                newList.get(i).setTodayTimeTable(todayTimeTable1 + "");
            }
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            //先清理本页
            for (int k = 0; k < newList.get(currentPage).getList().size(); k++) {
                newList.get(currentPage).getList().get(k).setCheckStatus(0);
                stringBuilder.append(0);
            }
            newList.get(currentPage).setTodayTimeTable(stringBuilder.toString());

            //应用当前区间
            for (int j = startId; j < endId; j++) {
                // Applies the same 1-based, end-exclusive range to the visible page only.
                newList.get(currentPage).getList().get(j - 1).setCheckStatus(1);
            }
            stringBuilder.replace(startId - 1, endId - 2, "1");
            newList.get(currentPage).setTodayTimeTable(stringBuilder.toString());

        }

        // 将修改后的 newList 赋值回 weekList
        weekList.clear();
        weekList.addAll(newList);

        return weekList;
    }

    /**
     * 将当前的时间，同步到全部时间
     *
     * @param isSameConfigParam 当前用户是否开启所有页的配置一致
     * @return 更新后的 weekList
     */
    public List<OneWeekBean> copyCurrentToAll(boolean isSameConfigParam) {
        List<OneWeekBean> newList = new ArrayList<>();
        newList.addAll(weekList); // 创建 List 的副本
        // Without same-config nothing is copied, so turning the option off keeps each page as it
        // is but still triggers a save.
        if (isSameConfigParam) {
            OneWeekBean oneWeekBean = newList.get(currentPage);
            for (int i = 0; i < newList.size(); i++) {
                // The source page itself is skipped, because copying it onto itself would change
                // nothing.
                if (i != currentPage) {
                    for (int j = 0; j < newList.get(i).getList().size(); j++) {
                        // Assumes every page has at least as many slots as the source page, which
                        // holds when all pages have 48.
                        TimeModel timeModel = oneWeekBean.getList().get(j);
                        newList.get(i).getList().get(j).setCheckStatus(timeModel.getCheckStatus());
                    }
                }
                newList.get(i).setTodayTimeTable(oneWeekBean.getTodayTimeTable().toString());
            }
        }
        // 将修改后的 newList 赋值回 weekList
        weekList.clear();
        weekList.addAll(newList);
        return weekList;
    }

    /**
     * 应用新的页面状态字符串，更新 weekList
     *
     * @param isSameConfigParam 当前用户是否开启所有页的配置一致
     * @param pageIndex         需要修改的页面索引
     * @param status            时间状态字符串，如 "011101000"
     * @return 更新后的 weekList
     */
    public List<OneWeekBean> applyPageStatus(boolean isSameConfigParam, int pageIndex, String status) {
        // Called from the adapter with the edited page's full status string.
        Logger.d("status:" + status);
        List<OneWeekBean> newList = new ArrayList<>();
        newList.addAll(weekList); // 创建 List 的副本

        // With same-config, one page's string becomes every page's schedule. Slots past the
        // string's length keep their old status, but the stored string is the full input.
        if (isSameConfigParam) {
            // 应用新的状态字符串到整个周的 OneWeekBean
            for (int i = 0; i < newList.size(); i++) {
                StringBuilder status1 = new StringBuilder(status);
                for (int j = 0; j < newList.get(i).getList().size(); j++) {
                    if (j < status1.length()) { // 防止索引超限
                        newList.get(i).getList().get(j).setCheckStatus(Integer.parseInt(status1.charAt(j) + ""));
                    }
                }
                newList.get(i).setTodayTimeTable(status1.toString()
                );
            }
        } else {
            // 应用新的状态字符串到指定页面的 OneWeekBean
            StringBuilder status1 = new StringBuilder(status);


            // The page string is set to the raw input, and its slots are parsed only up to the
            // input's length.
            newList.get(pageIndex).setTodayTimeTable(status + "");
            for (int k = 0; k < newList.get(pageIndex).getList().size(); k++) {
                if (k < status1.length()) { // 防止索引超限
                    newList.get(pageIndex).getList().get(k).setCheckStatus(Integer.parseInt(status1.charAt(k) + ""));
                }
            }
        }

        // 将修改后的 newList 赋值回 weekList
        weekList.clear();
        weekList.addAll(newList);

        // Every slot edit from the adapter saves straight away, unlike the batch path, which saves
        // inside applyTimeChange.
        saveWorkTimes();

        return weekList;
    }

    @SuppressLint("ResourceType")
    @Override
    public int getLayoutId() {
        return R.layout.activity_week_time;
    }

    @SuppressLint("ResourceType")
    @Override
    public void initView() {
        // The status layout hosts the loading, error and complete states that StatusAction shows.
        statusLayout = findViewById(R.id.hl_time_status_hint);

        tabLayout = findViewById(R.id.tab_layout);
        selectTimeLayout = findViewById(R.id.ll_select_time);
        timeRangeText = findViewById(R.id.tv_time_range);
        sameConfigLayout = findViewById(R.id.fl_same_config);
        sameConfigText = findViewById(R.id.tv_same_config);
        configIcon = findViewById(R.id.iv_config_icon);
        btnAllSelect = findViewById(R.id.btn_all_select);
        btnAllClear = findViewById(R.id.btn_all_clear);
        viewPager = findViewById(R.id.vp_time_table);


        // All four views are handled in onClick.
        setOnClickListener(
                R.id.fl_same_config,
                R.id.ll_select_time,
                R.id.btn_all_select,
                R.id.btn_all_clear
        );
    }

    /**
     * 获取日期对应的星期几，返回中文表示
     *
     * @param date 要获取的日期
     * @return 中文表示的星期几，例如 "周一"
     */
    public String getWeekDayName(Date date) {
        // 定义中文星期几的数组
        String[] weekDayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // 创建日历对象，并设置时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 获取星期几的索引
        int dayOfWeekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // 确保索引在数组范围内
        if (dayOfWeekIndex < 0) {
            dayOfWeekIndex = 0;
        }
        return weekDayNames[dayOfWeekIndex];
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void initData() {

        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);


        // 初始化数据
        weekList = new ArrayList<>();


        adapter = new TimeTableAdapter(weekList);

        adapter.setTimeSelectListener(new TimeTableAdapter.TimeSelectListener() {
            @Override
            public void onTimeTableChanged(int page, String status1) {
                // A slot edit applies to every page when same-config is on; only that branch
                // refreshes the adapter, so all seven pages show the copied statuses.
                if (isSameConfig) {
                    // 同步所有页面
                    applyPageStatus(true, page,
                            status1);
                    adapter.setNewData(weekList); // 刷新适配器数据
                } else {
                    // 只应用到当前页面
                    applyPageStatus(false, page,
                            status1);
                }
            }
        });
        viewPager.setCurrentItem(0);
        // The adapter must be set before tabMediator.attach, because TabLayoutMediator throws when
        // the pager has no adapter.
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeListener);


        // Builds one TextView tab per page, titled with the Monday-first name. A colour state list
        // colours it by its selected state.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView textView = new TextView(getContext());
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_selected}, // 选中状态
                        new int[]{}, // 未选中状态
                };
                int[] colors = new int[]{
                        selectedColor, // 选中的颜色
                        normalColor // 未选中的颜色
                };
                ColorStateList colorStateList = new ColorStateList(states, colors);
                textView.setText(weekDayNames[position]);
                textView.setTextSize(normalTextSize);
                textView.setTextColor(colorStateList);
                tab.setCustomView(textView);
            }
        });

        tabMediator.attach();


        // The loading view stays up until loadUserInfo succeeds or fails.
        showLoading();
        loadUserInfo();


    }

    /**
     * Shows the check icon and the darker teal background while same-config is on, and the lighter
     * one while it is off.
     */
    private void updateSameConfigView() {
        if (isSameConfig) {
            sameConfigText.setBackgroundColor(getResources().getColor(R.color.teal_700));
            configIcon.setVisibility(View.VISIBLE);
        } else {
            configIcon.setVisibility(View.GONE);
            sameConfigText.setBackgroundColor(getResources().getColor(R.color.teal_200));
        }
    }

    /**
     * Tracks the visible page in currentPage and resets each tab's size and typeface; both size
     * fields are 14.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // 更新TabLayout选中项
            currentPage = position;
            int tabCount = tabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                // Assumes every tab has the TextView custom view set in onConfigureTab.
                TextView customView = (TextView) tabAt.getCustomView();
                if (tabAt.getPosition() == position) {
                    // 选中状态的文字大小和字体设置
                    customView.setTextSize(selectedTextSize);
                    customView.setTypeface(Typeface.DEFAULT);
                } else {
                    // 未选中状态的文字大小和字体设置
                    customView.setTextSize(normalTextSize);
                    customView.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    };

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Toggling saves at once. Turning the option on copies the visible page to all days;
            // turning it off leaves the pages as they are but saves the flag as 0.
            case R.id.fl_same_config: {
                // 切换相同配置选项
                if (isSameConfig) {
                    isSameConfig = false;
                } else {
                    isSameConfig = true;
                }
                updateSameConfigView();
                applyTimeChange(3, isSameConfig, false, 0, 0);
                break;
            }

            case R.id.ll_select_time: {
                // 显示时间选择器
                SelectTimeDialog timeDialog = new SelectTimeDialog(getActivity());
                timeDialog.setOnSelectListener(new OnLinkagePickedListener() {//startId,endId
                    @Override
                    public void onLinkagePicked(Object startTime, Object endTime, Object day) {

                        // The picker returns its start item and end item as these model types.
                        // Their codes become applySelectRange's 1-based startId and exclusive
                        // endId.
                        SelectTimeModel.Data data = (SelectTimeModel.Data) startTime;
                        SelectTimeModel.Data.ChildData data1 = (SelectTimeModel.Data.ChildData) endTime;
                        timeRangeText.setText(String.format(Locale.getDefault(), "%s - %s", data.getTime(), data1.getTime()));

                        //直接在这里应用配置

                        applyTimeChange(2, isSameConfig, false, data.getCode(), data1.getCode());
                    }

                });
                timeDialog.show();
                break;
            }



            case R.id.btn_all_select: {
                // 全选操作
                applyTimeChange(1, isSameConfig, false, 0, 0);
                break;
            }
            case R.id.btn_all_clear: {
                // 全清操作
                Logger.d("isSameConfigParam:" + isSameConfig);
                // With same-config on, clearing is refused, because it would clear all seven days;
                // it is only allowed one page at a time.
                if (isSameConfig) {
                    toast("不允许清空时间，请您尝试关闭订单");
                } else {
                    applyTimeChange(1, isSameConfig, true, 0, 0);
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // 解绑
        tabMediator.detach();
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        super.onDestroy();
    }
}
