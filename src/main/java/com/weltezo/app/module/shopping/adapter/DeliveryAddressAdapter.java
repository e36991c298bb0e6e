/*
 * Adapter for delivery address rows inflated from item_shop_address. Its convert binds no fields,
 * so every row shows the layout exactly as inflated and the bean is never read.
 */
package com.weltezo.app.module.shopping.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.shopping.http.bean.DeliveryAddressBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DeliveryAddressAdapter extends BaseQuickAdapter<DeliveryAddressBean, BaseViewHolder> {
    public DeliveryAddressAdapter(List<DeliveryAddressBean> data) {
        super(R.layout.item_shop_address, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, DeliveryAddressBean shopAddressItem) {

    }
}
