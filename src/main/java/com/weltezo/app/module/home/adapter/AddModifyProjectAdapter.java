/*
 * Binds each service-type bean to a row that shows an image, name, price and count. Taps on the
 * reduce and add buttons are registered as child clicks, so the owner of the adapter handles the
 * count changes.
 */
package com.weltezo.app.module.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.home.http.api.ServiceTypeListApi;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AddModifyProjectAdapter extends BaseQuickAdapter<ServiceTypeListApi.Bean, BaseViewHolder> {

    public AddModifyProjectAdapter(List<ServiceTypeListApi.Bean> data) {
        super(R.layout.item_add_modify_goods,data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, ServiceTypeListApi.Bean item) {
        // Rows are marked not recyclable, so each bean gets its own holder.
        holder.setIsRecyclable(false);
        GlideUtils.loadImage(mContext,item.getBgImg(),holder.getView(R.id.goods_pic));
        holder.setText(R.id.goods_name,item.getName());
        // The price is printed through doubleValue(), so a price of 88 shows as ￥88.0.
        holder.setText(R.id.goods_price,"￥"+item.getPrice().doubleValue());
        holder.setText(R.id.goods_number, item.getCount()+"");
        // Routes both buttons to the adapter's child-click listener rather than handling them
        // here.
        holder.addOnClickListener(R.id.reduce,R.id.add);
    }
}
