/*
 * Builds a bottom popup that offers four days of bookable time slots and returns the chosen start
 * time as a date-time string. On create, loadTimeTables turns the workTimes availability string
 * into one TimeTableBean per day, and setupViewPager shows each day as a ViewPager2 page with a
 * linked tab header. Tab selection and page swipes both recolour the tab headers. The adapter can
 * hand back its updated list through NotifyDataListener, and the confirm button scans that list
 * for the first selected slot. onDismiss unregisters the page callback and detaches the tab
 * mediator.
 */
package com.weltezo.app.module.home.manger;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.weltezo.app.R;
import app.common.dialog.StatusEnums;
import com.weltezo.app.module.home.adapter.VpTimeAdapter;
import com.weltezo.app.module.home.http.bean.TimeTableBean;
import com.weltezo.core.utils.ToastUtil;
import com.blankj.utilcode.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import logging.Logger;

/**
 * 选择时间弹窗，可用于预约
 */
public class ChooseTimePopup extends BottomPopupView {


    private ImageView closeView;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private VpTimeAdapter adapter;
    private ShapeTextView confirmView;
    /**
     * One bean per day tab, in day order from today. The adapter's NotifyDataListener replaces it,
     * and the confirm handler reads it.
     */
    private List<TimeTableBean> timeTables;
    /**
     * Availability string. sliceDayTimeTable accepts it only at exactly 192 characters, which
     * gives 48 flags per day for the four days starting today.
     */
    private String workTimes;
    private List<String> dayTitles = null;


    private TimeSelectCallback selectCallback;

    public ChooseTimePopup(@NonNull Context context, String workTime2) {
        super(context);
        this.workTimes = workTime2;
    }


    @Override
    public int getMaxHeight() {
        // The height cap is 70% of the screen width, not the height. For example, a 1080 px wide
        // screen gives 756 px.
        return (int) (ScreenUtils.getScreenWidth() * .7f);
    }

    /**
     * Kept as a field so onDismiss can detach it.
     */
    private TabLayoutMediator mediator;


    @Override
    public void onCreate() {
        super.onCreate();
        closeView = findViewById(R.id.iv_close);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp_time);
        confirmView = findViewById(R.id.tv_confirm);

        // loadTimeTables must run first, because the adapter and the tab configuration in
        // setupViewPager both read timeTables.
        loadTimeTables();
        setupViewPager();

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if(selectCallback != null) {
                    String select = null;
                    // The break leaves only the inner loop. If several days each hold a selected
                    // slot, the one on the last such day is returned.
                    for(int i = 0; i < timeTables.size();i++){
                        for(int j = 0; j < timeTables.get(i).getList().size(); j++){
                            if(timeTables.get(i).getList().get(j).isSelect()) {
                                // Gives "yyyy-MM-dd" plus the slot time plus ":00", for example
                                // "yyyy-MM-dd 09:30:00" when the slot time is "09:30".
                                select = timeTables.get(i).getYearDate()+" "+timeTables.get(i).getList().get(j).getTime()+":00";
                                break;
                            }
                        }
                    }
                    // With nothing selected, a toast is shown and the popup stays open. With no
                    // callback set, the click dismisses at once and skips this check.
                    if(TextUtils.isEmpty(select)) {
                        ToastUtil.show("没有选择时间");
                        return;
                    }
                    selectCallback.onTimeSelected(select);
                }
                dismiss();
            }
        });

    }

    /**
     * Fills timeTables and dayTitles. The loop index doubles as the day offset from today (0 to 3)
     * for both date strings.
     */
    private void loadTimeTables() {
        timeTables = new ArrayList<>();
        dayTitles = new ArrayList<>();
        dayTitles.add("今天");
        dayTitles.add("明天");
        dayTitles.add("后天");
        dayTitles.add("星期N");
        //获得当前时间
        String currentTime = getCurrentTimeText();
        StatusEnums.TimeSlot[] timeSlots = StatusEnums.TimeSlot.values();
        for (int i = 0; i < dayTitles.size(); i++) {
            TimeTableBean bean = new TimeTableBean();
            // The "星期N" placeholder is never shown. The last tab is titled with the locale's full
            // weekday name three days ahead.
            if (i == dayTitles.size() - 1) {
                bean.setTitle(getWeekdayOfThreeDaysLater());
                bean.setDate(getShortDateOffset(i));
                bean.setYearDate(getFullDateOffset(i));

            } else {
                bean.setTitle(dayTitles.get(i));
                bean.setDate(getShortDateOffset(i));
                bean.setYearDate(getFullDateOffset(i));
            }

            List<TimeTableBean.TimeBean> list = new ArrayList<>();
            // Gets this day's 48-character window, or "" when workTimes is unusable. With "",
            // every `j < dayCode.length()` test fails, so all slots become unselectable.
            String dayCode = sliceDayTimeTable(i, workTimes);
            //判断bean是否为今天
            if (bean.getTitle().equals("今天")) {
                for (int j = 0; j < 48; j++) {
                    //取出一个时间段
                    String timeText = timeSlots[j].getStartTime();
                    // This is a string comparison against the current "HH:mm". It orders correctly
                    // only when start times are zero-padded HH:mm. For example, at 14:05 a slot
                    // starting at "14:00" is dropped and one starting at "14:30" is kept.
                    if (timeText.compareTo(currentTime) >= 0) {
                        TimeTableBean.TimeBean timeBean = new TimeTableBean.TimeBean();
                        timeBean.setTime(timeText);
                        // Uses the slot index j, not the list position, so availability stays
                        // aligned even after earlier slots are skipped. Only the digit 1 enables a
                        // slot, and a non-digit character makes parseInt throw
                        // NumberFormatException.
                        timeBean.setEnableSelect(j < dayCode.length() && Integer.parseInt(dayCode.charAt(j) + "") == 1);
                        list.add(timeBean);
                    }
                }


            } else {
                for (int j = 0; j < 48; j++) {
                    TimeTableBean.TimeBean timeBean = new TimeTableBean.TimeBean();
                    timeBean.setTime(timeSlots[j].getStartTime());
                    timeBean.setEnableSelect(j < dayCode.length() && Integer.parseInt(dayCode.charAt(j) + "") == 1);
                    list.add(timeBean);
                }
            }

            bean.setList(list);
            timeTables.add(bean);

        }

    }

    /**
     * Returns the current local time as "HH:mm", for example "14:05". Adding 0 hours has no
     * effect, and setTime then resets the calendar to now.
     */
    public static String getCurrentTimeText() {
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.add(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.setTime(currentTime);
        Date nowTime = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm"); // 格式化时间为HH:mm
        return dateFormat.format(nowTime);
    }

    /**
     * Formats today plus three days with "EEEE" in the default locale, so the label's language
     * follows the device.
     */
    public static String getWeekdayOfThreeDaysLater() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 3);
        Date threeDaysLater = calendar.getTime();
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE");

        return outputFormat.format(threeDaysLater);
    }

    public static String getShortDateOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        Date date = calendar.getTime();
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM-dd");
        return outputFormat.format(date);
    }

    public static String getTodayFullDate() {
        Date today = new Date();
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        return outputFormat.format(today);
    }

    /**
     * Same offset logic as getShortDateOffset, but with the year included. Calendar.add rolls
     * across month and year ends, so an offset of 1 on the last day of a month gives the 1st of
     * the next month.
     */
    public static String getFullDateOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        Date date = calendar.getTime();
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        return outputFormat.format(date);
    }


    /**
     * Colours the selected tab's title and date with the main colour, and the deselected tab's
     * with black60. It relies on every tab having the custom header view set in onConfigureTab.
     */
    public OnTabSelectedListener tabSelectedListener = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {
            TextView title = tab.getCustomView().findViewById(R.id.tv_header_title);
            TextView date = tab.getCustomView().findViewById(R.id.tv_header_date);
            title.setTextColor(getResources().getColor(R.color.main_color));
            date.setTextColor(getResources().getColor(R.color.main_color));
        }

        @Override
        public void onTabUnselected(Tab tab) {
            TextView title = tab.getCustomView().findViewById(R.id.tv_header_title);
            TextView date = tab.getCustomView().findViewById(R.id.tv_header_date);
            title.setTextColor(getResources().getColor(R.color.black60));
            date.setTextColor(getResources().getColor(R.color.black60));
        }

        @Override
        public void onTabReselected(Tab tab) {

        }
    };

    /**
     * Repaints all tab headers when the page changes: the tab at the new position gets the main
     * colour, and all others get black60.
     */
    private OnPageChangeCallback pageChangeListener = new OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            //遍历tablayout
            int count = tabLayout.getTabCount();
            for (int i = 0; i < count; i++) {
                Tab tab = tabLayout.getTabAt(i);
                if (tab.getPosition() == position) {
                    TextView title = tab.getCustomView().findViewById(R.id.tv_header_title);
                    TextView date = tab.getCustomView().findViewById(R.id.tv_header_date);
                    title.setTextColor(getResources().getColor(R.color.main_color));
                    date.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    TextView title = tab.getCustomView().findViewById(R.id.tv_header_title);
                    TextView date = tab.getCustomView().findViewById(R.id.tv_header_date);
                    title.setTextColor(getResources().getColor(R.color.black60));
                    date.setTextColor(getResources().getColor(R.color.black60));
                }
            }
        }
    };

    private void setupViewPager() {
        adapter = new VpTimeAdapter(timeTables);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        // Inflates home_item_tab_header into each tab and fills it with the day's title and
        // "MM-dd" date from timeTables at that position.
        mediator = new TabLayoutMediator(tabLayout, viewPager, new TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull Tab tab, int position) {
                tab.setCustomView(R.layout.home_item_tab_header);
                TextView title = tab.getCustomView().findViewById(R.id.tv_header_title);
                TextView date = tab.getCustomView().findViewById(R.id.tv_header_date);


                title.setText(timeTables.get(position).getTitle());
                date.setText(timeTables.get(position).getDate());
            }
        });
        mediator.attach();

        // The adapter reports the day index and its data list. Storing the list keeps the confirm
        // handler reading the same objects whose select flags the adapter changed, and the tab at
        // that index is selected.
        adapter.setNotifyDataListener(new VpTimeAdapter.NotifyDataListener() {
            @Override
            public void onDataChanged(int index, List<TimeTableBean> data) {
                ChooseTimePopup.this.timeTables = data;
                TabLayout.Tab tabAt = tabLayout.getTabAt(index);
                tabAt.select();
            }
        });
        // This listener is added after attach, so it fires only for later tab changes.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

    }

    /**
     * Cuts the availability string into four equal parts and returns the one for dayIndex. A null,
     * empty or non-192-character string returns "".
     */
    private String sliceDayTimeTable(int dayIndex, String dayCode) {
        Logger.log("dayCode:" + dayCode + "(" + (dayCode == null ? 0 : dayCode.length()) + ")");
        if (TextUtils.isEmpty(dayCode) || dayCode.length() != 192) {
            return "";
        }

        // For example, 192 / 4 = 48, so dayIndex 2 returns characters 96 to 143.
        int segmentLength = dayCode.length() / 4;
        int startIndex = dayIndex * segmentLength;
        int endIndex = (dayIndex + 1) * segmentLength;

        return dayCode.substring(startIndex, endIndex);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.home_appointment_time_popup;
    }

    @Override
    public void onDismiss() {
        // The null checks cover a dismiss that happens before onCreate has set these fields.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
        if(mediator != null) {
            mediator.detach();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }


    public interface TimeSelectCallback {
        void onTimeSelected(String time);
    }

    public void setTimeSelectCallback(TimeSelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
