/*
 * Lists the goods lines of one past order inside a HistoryOrderAdapter row. Each line shows its
 * name, money, an x-prefixed quantity and its image.
 */
package com.weltezo.app.module.shopping.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.shopping.http.api.HistoryOrderApi;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class HistoryOrderDetailListAdapter extends BaseQuickAdapter<HistoryOrderApi.Bean.QmdOrderGoodsDetailList, BaseViewHolder> {
    public HistoryOrderDetailListAdapter(List<HistoryOrderApi.Bean.QmdOrderGoodsDetailList> data) {
        super(R.layout.item_goods_order_layout, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, HistoryOrderApi.Bean.QmdOrderGoodsDetailList qmdOrderGoodsDetailList) {
        baseViewHolder.setText(R.id.goods_name, qmdOrderGoodsDetailList.getQmdGoodsName());
        // goodsMoney is printed through %s with no currency sign, so 12.5 shows as 12.5 and 12.0
        // stays 12.0.
        baseViewHolder.setText(R.id.goods_price, String.format(Locale.getDefault(),"%s", qmdOrderGoodsDetailList.getGoodsMoney()));
        // goodsNum is a Double, and intValue drops the fraction before %d, so 3.0 shows x3 and 2.9
        // shows x2.
        baseViewHolder.setText(R.id.goods_num, String.format(Locale.getDefault(),"x%d", qmdOrderGoodsDetailList.getGoodsNum().intValue()));
        GlideUtils.loadImage(mContext, qmdOrderGoodsDetailList.getQmdGoodsImg(), baseViewHolder.getView(R.id.goods_icon));
        // the separator line is hidden only under the last item; recycled views get it back
        baseViewHolder.setVisible(R.id.horizontal_line, baseViewHolder.getLayoutPosition() != getItemCount() - 1);
    }
}
