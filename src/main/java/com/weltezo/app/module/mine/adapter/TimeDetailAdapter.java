/*
 * Shows one cell per TimeModel with its start and end time and a checkbox whose checked state
 * follows checkStatus (1 is checked, any other value unchecked). Toggling the box writes 1 or 0
 * back into that same model. If a CheckListener is set, it then receives the new state, the cell's
 * position and the model, and TimeTableAdapter uses that position as a character index into a
 * day's timetable.
 */
package com.weltezo.app.module.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.bean.TimeModel;

import java.util.List;

public class TimeDetailAdapter extends BaseQuickAdapter<TimeModel,BaseViewHolder> {
    public TimeDetailAdapter(List<TimeModel> data) {
        super(R.layout.item_week_time, data);
    }


    public void setCheckListener(CheckListener listener) {
        this.checkListener = listener;
    }

    /**
     * Greys both time labels and the divider when isAvailabel is 0; any other value colors them
     * blue.
     */
    private void setStatusColor(int isAvailabel,TextView start_time,TextView end_time,View view){
        if (isAvailabel==0){
            //不可选
            start_time.setTextColor(mContext.getResources().getColor(R.color.cd8d8d8));
            end_time.setTextColor(mContext.getResources().getColor(R.color.cd8d8d8));
            view.setBackgroundColor(mContext.getResources().getColor(R.color.cd8d8d8));
        }else{
            //可选
            start_time.setTextColor(mContext.getResources().getColor(R.color.blue));
            end_time.setTextColor(mContext.getResources().getColor(R.color.blue));
            view.setBackgroundColor(mContext.getResources().getColor(R.color.blue));
        }
    }

    @Override
    public void convert(BaseViewHolder holder, TimeModel item) {
        holder.setText(R.id.start_time,item.getStartTime());
        holder.setText(R.id.end_time,item.getEndTime());

        TextView start_time=holder.getView(R.id.start_time);
        TextView end_time=holder.getView(R.id.end_time);
        View view=holder.getView(R.id.start_end_split);

        // The stored state is applied before this bind's listener is attached, so restoring it
        // does not itself trigger a callback.
        holder.setChecked(R.id.time_cb,item.getCheckStatus()==1);
        holder.setTag(R.id.time_cb,holder.getAdapterPosition());
        ((CheckBox) holder.getView(R.id.time_cb)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    item.setCheckStatus(1);
                }else{
                    item.setCheckStatus(0);
                }
                if (checkListener!=null){
                    checkListener.onDayTimeChecked(isChecked,holder.getBindingAdapterPosition(),item);
                }
            }
        });
        // Keeping the holder out of the recycle pool stops its checkbox and listener from being
        // bound to a different model.
        holder.setIsRecyclable(false);
    }

    private CheckListener checkListener;
    public interface CheckListener{
        public void onDayTimeChecked(boolean isChecked,int dayIndex,TimeModel timeModel);
    }

}
