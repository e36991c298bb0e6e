/*
 * Binds each service item of an order into an item_goods row of a BaseQuickAdapter list. It loads
 * the service image and fills in the name, duration, line total and quantity, then styles the row
 * by the item's service status. Statuses 2 and 3 grey the text, show the invalid overlay and hide
 * all three payment labels. Other statuses use dark text and hide the overlay. The line total
 * comes from multiplyPrice, which multiplies quantity by unit price through BigDecimal.
 */
package com.weltezo.app.module.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.core.http.glide.GlideUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class OrderServiceAdapter extends BaseQuickAdapter<OrderBean.QmdOrderServiceItem , BaseViewHolder> {

    public OrderServiceAdapter(@org.jetbrains.annotations.Nullable @Nullable List<OrderBean.QmdOrderServiceItem> data) {
        super(R.layout.item_goods,data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder holder, OrderBean.QmdOrderServiceItem item) {
        // The invalid_indent overlay is fetched once so both status branches can toggle its
        // visibility.
        RelativeLayout relativeLayout = holder.getView(R.id.invalid_indent);
        GlideUtils.loadImage(mContext,item.getQmdServiceImg(),holder.getView(R.id.goods_icon),R.mipmap.item_icon);
        holder.setText(R.id.goods_name,item.getQmdServiceName());
        holder.setText(R.id.goods_time,String.format(Locale.getDefault(),"服务时长：%s分钟",item.getServiceTimeLong()));
        // The shown price is quantity times unit price, e.g. 3 and 19.9 give "59.7" rather than
        // the trailing digits a plain double product can leave.
        holder.setText(R.id.goods_price,String.format(Locale.getDefault(),"%s",multiplyPrice(item.getServiceNum(),item.getQmdServicePrice())));
        holder.setText(R.id.goods_num,String.format(Locale.getDefault(),"x%s",item.getServiceNum()));

        // Rows are recycled, so each branch sets every colour and label it touches instead of
        // relying on defaults.
        if ( item.getServiceStatus() == 2 || item.getServiceStatus() == 3 ){
            relativeLayout.setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.goods_name,Color.parseColor("#9f9f9f"));
            holder.setTextColor(R.id.goods_time,Color.parseColor("#9f9f9f"));
            holder.setTextColor(R.id.goods_price,Color.parseColor("#9f9f9f"));
            holder.setTextColor(R.id.goods_price_unit,Color.parseColor("#9f9f9f"));
            holder.setVisible(R.id.tv_payment_success,false);
            holder.setVisible(R.id.tv_payment_fail,false);
            holder.setVisible(R.id.tv_payment_cash,false);
        }else {
            holder.setTextColor(R.id.goods_name,Color.parseColor("#333333"));
            holder.setTextColor(R.id.goods_time,Color.parseColor("#333333"));
            holder.setTextColor(R.id.goods_price,Color.parseColor("#333333"));
            holder.setTextColor(R.id.goods_price_unit,Color.parseColor("#333333"));
            // Only statuses 0, 1 and 4 change the payment labels here; any other value leaves them
            // as the reused view last had them.
            if ( item.getServiceStatus() == 0 ){
                holder.setVisible(R.id.tv_payment_success,false);
                holder.setVisible(R.id.tv_payment_fail,true);
                holder.setVisible(R.id.tv_payment_cash,false);
            }else if ( item.getServiceStatus() == 1 ){
                holder.setVisible(R.id.tv_payment_success,true);
                holder.setVisible(R.id.tv_payment_fail,false);
                holder.setVisible(R.id.tv_payment_cash,false);
            }else if ( item.getServiceStatus() == 4 ){
                holder.setVisible(R.id.tv_payment_success,false);
                holder.setVisible(R.id.tv_payment_fail,false);
                holder.setVisible(R.id.tv_payment_cash,true);
            }

            // Hidden for every status outside 2 and 3, clearing an overlay a recycled row may
            // still show.
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * double类型相乘精准，用BigDecimal避免直接相乘的精度误差
     */
    public double multiplyPrice(double price1, double price2) {
        // Double.toString yields the shortest decimal form, so BigDecimal works on 19.9 itself
        // rather than its exact binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(price1));
        BigDecimal b2 = new BigDecimal(Double.toString(price2));
        return b1.multiply(b2).doubleValue();
    }
}
