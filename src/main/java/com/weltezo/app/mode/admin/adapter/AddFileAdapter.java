/*
 * Shows one row per uploaded file with its name, its image and a delete control. Clicks on the
 * delete control and on the name-view control are registered as child clicks, so whoever sets the
 * adapter's child-click listener handles them.
 */
package com.weltezo.app.mode.admin.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.common.http.api.UpdateImageApi;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AddFileAdapter extends BaseQuickAdapter<UpdateImageApi.Bean, BaseViewHolder> {

    public AddFileAdapter(List<UpdateImageApi.Bean> datas) {
        super(R.layout.item_add_file, datas);

    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, UpdateImageApi.Bean item) {

        helper.setText(R.id.file_name, item.getMinFileName());

        // The image comes from getMinFileUrl, and R.mipmap.file_icon is passed along as the extra
        // image resource.
        GlideUtils.loadImage(mContext, item.getMinFileUrl(), (ImageView) helper.getView(R.id.file_icon), R.mipmap.file_icon);
        View fileDel = helper.getView(R.id.file_del);

        // The delete view is registered here even when it is hidden below.
        helper.addOnClickListener(R.id.file_del, R.id.file_name_look);
        // Any non-empty isShowDel value, such as "1", hides delete. A null or "" value keeps it
        // visible.
        if (TextUtils.isEmpty(item.getIsShowDel())) {
            fileDel.setVisibility(View.VISIBLE);
        } else {
            fileDel.setVisibility(View.GONE);
        }
    }

}
