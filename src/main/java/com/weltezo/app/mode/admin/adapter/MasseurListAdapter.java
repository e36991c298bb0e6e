/*
 * Shows each masseur record from the list response as an item_masseur_layout row carrying only its
 * nickname; BaseQuickAdapter calls convert for every row it binds or recycles.
 */
package com.weltezo.app.mode.admin.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.mode.admin.http.api.MassagistListApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import com.weltezo.app.utils.StringUtils;

public class MasseurListAdapter extends BaseQuickAdapter<MassagistListApi.Bean, BaseViewHolder> {
    public MasseurListAdapter(List<MassagistListApi.Bean> list) {
        super(R.layout.item_masseur_layout,list);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, MassagistListApi.Bean bean) {
        // A null entry skips binding, so the recycled row keeps whatever name text it last showed.
        if (bean != null) {
            baseViewHolder.setText(R.id.masseurNameTv, StringUtils.newBuilder("").append(bean.getNickName()).toString());
        }
    }
}
