/*
 * Shows pages of time slots, each bound as a 4-column grid that uses a new TimeFlagAdapter. At
 * most one slot across all pages is selected at a time. selectedPage and selectedPosition remember
 * the last choice, and selectItem clears that one before toggling the new slot. It then tells the
 * listener and rebinds every page.
 */
package com.weltezo.app.module.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.home.http.bean.TimeTableBean;

import com.hjq.toast.ToastUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VpTimeAdapter extends BaseQuickAdapter<TimeTableBean, BaseViewHolder> {

    public interface NotifyDataListener{
        void onDataChanged(int position, List<TimeTableBean> data);
    }

    private NotifyDataListener notifyDataListener;

    /**
     * These start at 0, so the first selection clears slot 0 of page 0.
     */
    private int selectedPage;
    private int selectedPosition;

    public VpTimeAdapter(List<TimeTableBean>  listData) {
        super(R.layout.home_vp_item_time_select,listData);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, TimeTableBean item) {
        RecyclerView timeFlagRv = holder.getView(R.id.rv_time_list);
        timeFlagRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        TimeFlagAdapter timeFlagAdapter = new TimeFlagAdapter(item.getList());
        timeFlagRv.setAdapter(timeFlagAdapter);
        // The page index is captured at bind time and used as the page argument when a slot on
        // this page is clicked.
        int  layoutPosition = holder.getLayoutPosition();

        timeFlagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only enabled slots can be selected; a disabled slot shows a toast instead.
                if (item.getList().get(position).isEnableSelect()){
                    selectItem(layoutPosition,position);
                }else {
                    ToastUtils.show("当前时间不能选中，请去“预约时间”中修改");
                }
            }
        });

    }

    public void setNotifyDataListener(NotifyDataListener notifyDataListener){
        this.notifyDataListener = notifyDataListener;
    }

    public void selectItem(int page  ,int position){
        // Clearing the old slot before reading the new one means that tapping the current slot
        // again reads false, sets it back to true, and keeps it selected.
        getData().get(selectedPage).getList().get(selectedPosition).setSelect(false);
        boolean isSelect = getData().get(page).getList().get(position).isSelect();
        getData().get(page).getList().get(position).setSelect(!isSelect);
        if (notifyDataListener != null){
            // The listener gets the clicked page and the full list before the views rebind.
            notifyDataListener.onDataChanged(page,getData());
        }
        // Rebinding every page creates new inner adapters, so all chips pick up the changed flags.
        notifyDataSetChanged();

        selectedPage = page;
        selectedPosition = position;
    }
}
