/*
 * Binds each withdrawal record from WithdrawalListApi to an item_with_draw row. BaseQuickAdapter
 * calls convert once per bound position, and convert fills in the amount, the creation time, the
 * platform with an optional city, and a status label whose text and color depend on the status
 * code.
 */
package com.weltezo.app.module.mine.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.WithdrawalListApi;

import java.util.List;

public class WithDrawDetailAdapter extends BaseQuickAdapter<WithdrawalListApi.Bean, BaseViewHolder> {

    public WithDrawDetailAdapter(List<WithdrawalListApi.Bean> data) {
        super(R.layout.item_with_draw, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WithdrawalListApi.Bean item) {
        // The amount is concatenated exactly as returned, with no number formatting, so an
        // accMoney of "100" shows as "提现100元".
        helper.setText(R.id.price, "提现" + item.getAccMoney() + "元");
        helper.setText(R.id.time, item.getCreateTime());
        // A null or empty city name shows the platform name alone; otherwise the two are joined by
        // a hyphen, so platform "A" and city "B" give "A-B".
        if (TextUtils.isEmpty(item.getCityName())) {
            helper.setText(R.id.flow_platform, item.getPlatformName());
        } else {
            helper.setText(R.id.flow_platform, item.getPlatformName() + "-" + item.getCityName());
        }
        TextView viewById = helper.getView(R.id.status);
        String status = item.getStatus();
        // Only "0" uses the primary color; "1" and "2" both use black.
        if (status.equals("0")) {
            viewById.setText("申请中");
            viewById.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if (status.equals("1")) {
            viewById.setText("已到账");
            viewById.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (status.equals("2")) {
            viewById.setText("未入账");
            viewById.setTextColor(mContext.getResources().getColor(R.color.black));
        }

    }
}
