/*
 * Renders one past order per row: its order number, creation time, yuan-prefixed pay total and
 * address. The platform name comes from the first goods line, and the status label's text, color
 * and bottom bar depend on the status code. Each row embeds a vertical RecyclerView that lists the
 * order's goods through HistoryOrderDetailListAdapter. The confirm button is reported as a child
 * click.
 */
package com.weltezo.app.module.shopping.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.shopping.http.api.HistoryOrderApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryOrderAdapter extends BaseQuickAdapter<HistoryOrderApi.Bean, BaseViewHolder>  {

    public HistoryOrderAdapter(List<HistoryOrderApi.Bean> data) {
        super(R.layout.item_shop_history_order, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, HistoryOrderApi.Bean bean) {
        baseViewHolder.setText(R.id.text_order_sn, bean.getQmdOrderNo());
        baseViewHolder.setText(R.id.text_order_time, bean.getCreateTime());
        baseViewHolder.setText(R.id.text_subtotal, "￥" + bean.getPayMoney());
        baseViewHolder.setText(R.id.text_order_address, bean.getQmdAddress());
        // The header platform name comes from the first goods line, not from the order bean's own
        // platformName. With no lines this text is not set on this bind.
        if (bean.getQmdOrderGoodsDetailList().size() > 0) {
            baseViewHolder.setText(R.id.tv_platName, bean.getQmdOrderGoodsDetailList().get(0).getPlatformName());
        }
        TextView textView = baseViewHolder.getView(R.id.shop_history_status);
        Button order_goods = (AppCompatButton) baseViewHolder.getView(R.id.confirm_goods);
        // Status codes arrive as strings. "0" and "1" both show the red label, the confirm button
        // and the bottom bar, and differ only in the label text.
        String qmdOrderStatus = bean.getQmdOrderStatus();
        if (qmdOrderStatus.equals("0")) { // 待处理
            textView.setText("待处理");
            textView.setTextColor(mContext.getResources().getColor(R.color.red_deep));
            order_goods.setVisibility(View.VISIBLE);
            baseViewHolder.setVisible(R.id.ll_bottom_bar, true);
        } else if (qmdOrderStatus.equals("1")) { // 配送中
            textView.setText("配送中");
            textView.setTextColor(mContext.getResources().getColor(R.color.red_deep));
            order_goods.setVisibility(View.VISIBLE);
            baseViewHolder.setVisible(R.id.ll_bottom_bar, true);
        } else {                                 // 已完成或者是其他的  别的状态都隐藏
            textView.setText("已完成");
            textView.setTextColor(mContext.getResources().getColor(R.color.main_color));
            order_goods.setVisibility(View.GONE);
            baseViewHolder.setVisible(R.id.ll_bottom_bar, false);
        }

        baseViewHolder.addOnClickListener(R.id.confirm_goods);

        // A new LinearLayoutManager and detail adapter are attached on every bind, so the nested
        // list reflects this bean's goods lines.
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_goods_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        HistoryOrderDetailListAdapter adapter = new HistoryOrderDetailListAdapter(bean.getQmdOrderGoodsDetailList());
        recyclerView.setAdapter(adapter);


    }
}
