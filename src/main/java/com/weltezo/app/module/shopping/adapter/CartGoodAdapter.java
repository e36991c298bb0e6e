/*
 * Binds each cart goods bean into an item_cart_goods row. The image loads through GlideUtils, and
 * the name, price, platform name and quantity are set as text. The minus and plus buttons are
 * registered as child click targets, so the host handles quantity changes.
 */
package com.weltezo.app.module.shopping.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.shopping.http.bean.CarGoodBean;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class CartGoodAdapter extends BaseQuickAdapter<CarGoodBean, BaseViewHolder> {

    public CartGoodAdapter(List<CarGoodBean> data) {
        super(R.layout.item_cart_goods, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, CarGoodBean carGoodsBean) {
        GlideUtils.loadImage(mContext, carGoodsBean.getBgImg(), baseViewHolder.getView(R.id.goods_icon));
        baseViewHolder.setText(R.id.goods_name, carGoodsBean.getName());
        // The %s format turns whatever getPrice returns into its string form, so a null value
        // would appear as the text null.
        baseViewHolder.setText(R.id.goods_price, String.format(Locale.getDefault(), "%s", carGoodsBean.getPrice()));
        baseViewHolder.setText(R.id.goods_platform, carGoodsBean.getPlatformName());
        baseViewHolder.setText(R.id.goods_num, String.format(Locale.getDefault(), "%s", carGoodsBean.getNum()));
        baseViewHolder.addOnClickListener(R.id.reduce);
        baseViewHolder.addOnClickListener(R.id.add);
    }
}
