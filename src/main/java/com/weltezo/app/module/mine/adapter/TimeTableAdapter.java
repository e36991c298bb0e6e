/*
 * Renders each OneWeekBean as a row that holds a four-column grid of its TimeModel cells. When a
 * cell is toggled, the row rewrites the matching character of the bean's todayTimeTable to 1 or 0.
 * It then passes the bean's page type and timetable to the TimeSelectListener, if one is set.
 */
package com.weltezo.app.module.mine.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.bean.OneWeekBean;
import com.weltezo.app.module.mine.http.bean.TimeModel;

import java.util.List;

public class TimeTableAdapter extends BaseQuickAdapter<OneWeekBean, BaseViewHolder> {

    public TimeTableAdapter(List<OneWeekBean> data) {
        super(R.layout.mine_recycler_time_table_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OneWeekBean timeModel) {
        RecyclerView gridTime = holder.getView(R.id.grid_time);
        // A new grid manager and cell adapter are created on every bind, so the cell listener
        // always refers to the bean currently shown.
        gridTime.setLayoutManager(new GridLayoutManager(mContext, 4));
        TimeDetailAdapter timeDetailAdapter = new TimeDetailAdapter(timeModel.getList());
        gridTime.setAdapter(timeDetailAdapter);
        String[] chars = new String[timeModel.getTodayTimeTable().length()];
        for (int i = 0; i < timeModel.getTodayTimeTable().length(); i++) {
            chars[i] = timeModel.getTodayTimeTable().charAt(i) + "";
        }
        timeDetailAdapter.setCheckListener(new TimeDetailAdapter.CheckListener() {
            @Override
            public void onDayTimeChecked(boolean isChecked, int dayIndex, TimeModel item) {
                StringBuilder sb = new StringBuilder();
                sb.append(timeModel.getTodayTimeTable());
                sb.replace(dayIndex, dayIndex + 1, item.getCheckStatus() == 1 ? "1" : "0");
                // Only a 48-character result is stored. For example, with a 48-character table and
                // cell 5 checked, character 5 becomes 1 and the length stays 48, while any other
                // length leaves the bean's table unchanged.
                if (sb.length() == 48) {
                    timeModel.setTodayTimeTable(sb.toString());
                }
                if (timeSelectListener != null) {
                    timeSelectListener.onTimeTableChanged(timeModel.getPageType(), timeModel.getTodayTimeTable());
                }
            }
        });
    }


    public TimeSelectListener timeSelectListener;


    public void setTimeSelectListener(TimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }


    public interface TimeSelectListener {
        public void onTimeTableChanged(int pageType, String timeTable);
    }
}
