/*
 * Binds each FinancialListApi.Bean to an item_tixian_detail row, filling platform name, amount,
 * description, record time and balance after the transaction. BaseQuickAdapter calls convert once
 * per bound row. Rows are recycled, so every view whose state depends on the item is set on both
 * sides of each branch.
 */
package com.weltezo.app.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.FinancialListApi;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class BaoBiaoAdapter extends BaseQuickAdapter<FinancialListApi.Bean, BaseViewHolder> {
    public BaoBiaoAdapter(List<FinancialListApi.Bean> data) {
        super(R.layout.item_tixian_detail,data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, FinancialListApi.Bean item) {
        helper.setText(R.id.flow_platform,item.getPlatformName());//平台名称
        // The amount is string-concatenated after the yuan sign, so it prints exactly as the
        // getter's value converts to text, with no rounding or grouping.
        helper.setText(R.id.flow_l1,"￥"+item.getAccountMoney());//业务金额
        helper.setText(R.id.flow_l2,item.getBusinessDescription());//业务描述
        helper.setText(R.id.flow_time,item.getCreateTime());//记录时间
        TextView tv_money = helper.getView(R.id.flow_money);
        // Formatting with "%s" under the default locale gives the value's plain string form, so
        // the balance shows unrounded, the same way as the amount above.
        tv_money.setText("￥" + String.format(Locale.getDefault(), "%s", item.getQmdUserBalance()));//交易后余额
        View detail_group = helper.getView(R.id.detail_group1);
        // Only business type 0 shows the detail group. Hiding it on every other type also clears
        // visibility left over from a recycled row.
        if(item.getBusinessType()==0){
            detail_group.setVisibility(View.VISIBLE);
        }else {
            detail_group.setVisibility(View.GONE);
        }
        TextView status = helper.getView(R.id.status);
        // Only the exact string "1" counts as pending settlement (orange badge), and any other
        // value is shown as settled (main colour). Text and background colour are set in both
        // branches.
        if(item.getQmdWriteOffStatus().equals("1")){
            //待结算
            status.setText("待结算");
            status.setTextColor(mContext.getResources().getColor(R.color.white));
            status.setBackgroundColor(mContext.getResources().getColor(R.color.orange));
        }else {
            //已结算
            status.setText("已结算");
            status.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
            status.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }


}
