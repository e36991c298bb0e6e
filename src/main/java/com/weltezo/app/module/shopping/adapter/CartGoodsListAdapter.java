/*
 * Shows cart lines with an image, a yuan-prefixed price and a SimpleNumberPicker for the quantity.
 * When the picker reports a new number, the bean in the adapter's data is updated first. The
 * optional ChangeListener then receives the row's layout position, the picker and the number. The
 * remove icon is reported as a child click.
 */
package com.weltezo.app.module.shopping.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.shopping.http.bean.CarGoodBean;
import com.weltezo.app.view.SimpleNumberPicker;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CartGoodsListAdapter extends BaseQuickAdapter<CarGoodBean, BaseViewHolder> {

    public CartGoodsListAdapter(List<CarGoodBean> data) {
        super(R.layout.item_shop_cart_goods, data);
    }

    /**
     * Read when the picker fires, not when the row is bound, so a listener set after rows are
     * bound still receives their changes. While it is null, a change only updates the bean.
     */
    private ChangeListener changeListener;

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, CarGoodBean item) {
        GlideUtils.loadImage(mContext, item.getBgImg(), baseViewHolder.getView(R.id.image_goods));
        baseViewHolder.setText(R.id.text_goods_name, item.getName());
        baseViewHolder.setText(R.id.text_goods_price, "￥" + item.getPrice());
        SimpleNumberPicker numberPicker = baseViewHolder.getView(R.id.number_picker);
        numberPicker.setNumber(item.getNum());
        numberPicker.setOnNumberChangeListener(new SimpleNumberPicker.NumberChangeListener() {
            @Override
            public void onNumberChanged(int number) {
                // Writing the count back keeps getData in step with what the picker shows, before
                // any listener is told.
                item.setNum(number);
                if (changeListener != null) {
                    changeListener.onNumberChanged(baseViewHolder.getLayoutPosition(), numberPicker, number);
                }
            }
        });
        baseViewHolder.addOnClickListener(R.id.iv_remove);
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface ChangeListener {
        void onNumberChanged(int pos, SimpleNumberPicker numberPicker, int num);
    }
}
