/*
 * Feeds a list of RechangeListApi.Bean items to a RecyclerView and inflates the item_statistics
 * row layout for each item; convert writes no item data into the row.
 */
package com.weltezo.app.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.RechangeListApi;

import java.util.List;

public class RechangeAdapter extends BaseQuickAdapter<RechangeListApi.Bean, BaseViewHolder> {
    public RechangeAdapter(List<RechangeListApi.Bean> data) {
        super(R.layout.item_statistics, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RechangeListApi.Bean item) {

    }
}
