/*
 * Binds grade list beans into a list with two row layouts registered by item type. Rows whose type
 * is not 1 show grade figures on striped backgrounds, while type 1 rows use the title layout and
 * get no data bound here.
 */
package com.weltezo.app.module.mine.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.GradeListApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GradeAdapter extends BaseMultiItemQuickAdapter<GradeListApi.Bean, BaseViewHolder> {


    public GradeAdapter(List<GradeListApi.Bean> data) {
        super(data);
        // Type 0 maps to the data row layout and type 1 to the title row layout.
        addItemType(0, R.layout.item_grade_layout);
        addItemType(1, R.layout.item_grade_title_layout);

    }


    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, GradeListApi.Bean item) {
        if(item.getType()!=1){
            // Odd positions get white and even ones light green, so position 3 is white and
            // position 4 is green.
            if (helper.getPosition() % 2 == 1) {
                helper.setBackgroundColor(R.id.ll_content, Color.parseColor("#ffffff"));
            } else {
                helper.setBackgroundColor(R.id.ll_content, Color.parseColor("#defbe9"));
            }
            // Prefixing an empty string turns each value into text for the text-setting call.
            helper.setText(R.id.dengji_tv,""+item.getGrade());
            helper.setText(R.id.yeji_tv,""+item.getBaseKpi());
            helper.setText(R.id.time_tv,""+item.getOnlineDuration());
            // A rate of 5 is shown as "5%".
            helper.setText(R.id.add_clock_tv, item.getAddRate()+"%");
            helper.setText(R.id.jifen_tv,""+item.getIntegral());
            helper.setText(R.id.fencheng_tv,item.getSharePercentage()+"%");
        }

    }

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
