/*
 * Binds goods beans into mall list rows with an image, a name, a yuan-prefixed price and a count.
 * Taps on the minus and plus buttons are reported as child clicks for the host to act on.
 */
package com.weltezo.app.module.shopping.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.shopping.http.bean.CarGoodBean;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoodsListAdapter extends BaseQuickAdapter<CarGoodBean, BaseViewHolder> {
    public GoodsListAdapter(List<CarGoodBean> data) {
        super(R.layout.item_mall_layout, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, CarGoodBean dataBean) {
        GlideUtils.loadImage(mContext, dataBean.getBgImg(), baseViewHolder.getView(R.id.image_goods));
        baseViewHolder.setText(R.id.text_goods_name, dataBean.getName());
        baseViewHolder.setText(R.id.text_goods_price, "￥" + dataBean.getPrice());
        // Only a positive count is printed as is; zero or a negative count shows "0". For example,
        // 3 displays 3 and -2 displays 0.
        baseViewHolder.setText(R.id.goods_number, dataBean.getNum() > 0 ? dataBean.getNum() + "" : "0");
        baseViewHolder.addOnClickListener(R.id.reduce);
        baseViewHolder.addOnClickListener(R.id.add);
    }
}
