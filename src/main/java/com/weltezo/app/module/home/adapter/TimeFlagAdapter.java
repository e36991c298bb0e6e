/*
 * Styles one time-slot chip for each TimeBean in one of three ways. Enabled and selected gives
 * white text on the select background. Enabled and unselected gives black60 text on the unselect
 * background. Disabled gives white text on the default background. Binding only reads the flags;
 * VpTimeAdapter changes them and rebinds.
 */
package com.weltezo.app.module.home.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.home.http.bean.TimeTableBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TimeFlagAdapter extends BaseQuickAdapter<TimeTableBean.TimeBean, BaseViewHolder> {

    public TimeFlagAdapter(List<TimeTableBean.TimeBean> list){
        super(R.layout.home_recycler_item_time_flag,list);
    }
    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, TimeTableBean.TimeBean timeBean) {
        holder.setText(R.id.tv_time_flag,timeBean.getTime());
        // Enablement is checked first, so the selected flag of a disabled slot never affects how
        // it looks.
        if (timeBean.isEnableSelect() ) {
            if (timeBean.isSelect()){
                holder.setTextColor(R.id.tv_time_flag,ContextCompat.getColor(mContext,R.color.white));
                holder.getView(R.id.tv_time_flag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_btn_time_tag_select));
            }else {
                holder.setTextColor(R.id.tv_time_flag,ContextCompat.getColor(mContext,R.color.black60));
                holder.getView(R.id.tv_time_flag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_btn_time_tag_unselect));
            }
        } else {
            // Disabled slots always get this look, whatever their selected flag says.
            holder.setTextColor(R.id.tv_time_flag,ContextCompat.getColor(mContext,R.color.white));
            holder.getView(R.id.tv_time_flag).setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_btn_time_tag_default));
        }

    }
}
