/*
 * Binds each StatisticSumApi.Bean to an item_statistics row, writing its finish date and five
 * figures (order, project and carfare KPIs, order count and add-on count) into the row's text
 * views.
 */
package com.weltezo.app.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.StatisticSumApi;

import java.util.List;

public class StatisticsAdapter extends BaseQuickAdapter<StatisticSumApi.Bean, BaseViewHolder> {
    public StatisticsAdapter(List<StatisticSumApi.Bean> data) {
        super(R.layout.item_statistics, data);
    }

    @Override
    public void convert(BaseViewHolder holder, StatisticSumApi.Bean item) {
        holder.setText(R.id.time_tv,item.getFinshDate());
        // Appending an empty string turns each number into its text form before it reaches
        // setText.
        holder.setText(R.id.yeji_tv,item.getOrderKpi()+"");
        holder.setText(R.id.xiangmu_tv,item.getProjectKpi()+"");
        holder.setText(R.id.chefei_tv,item.getCarfareKpi()+"");
        holder.setText(R.id.dingdan_tv,item.getOrderNum()+"");
        holder.setText(R.id.jiazhong_tv,item.getAddOnNum()+"");
    }
}
