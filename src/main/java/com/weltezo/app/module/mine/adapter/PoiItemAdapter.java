/*
 * Shows search results for map addresses, each with a title, a description and a check mark when
 * the entry is marked chosen. Selection state lives in each SearchAddressInfo's isChoose flag.
 * Changing which row is chosen means updating those flags and rebinding.
 */
package com.weltezo.app.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.bean.SearchAddressInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PoiItemAdapter extends BaseQuickAdapter<SearchAddressInfo, BaseViewHolder> {


    public PoiItemAdapter(List<SearchAddressInfo> data) {
        super(R.layout.item_map_poi, data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, SearchAddressInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_description, item.getDesc());
        // Visibility is set in both branches so a recycled row that was checked does not keep its
        // mark. The check image is assigned only when it is shown.
        if (item.isChoose()) {
            helper.setVisible(R.id.iv_check, true);
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_map_ok);
        } else {
            helper.setVisible(R.id.iv_check, false);
        }
    }
}
