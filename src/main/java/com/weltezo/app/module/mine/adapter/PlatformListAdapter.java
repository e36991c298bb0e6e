/*
 * Renders platform application records: department name, a coloured approval-status label and a
 * circular platform icon. The label text and colour are chosen together from approveStatus inside
 * convert.
 */
package com.weltezo.app.module.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.PlatformListApi;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlatformListAdapter extends BaseQuickAdapter<PlatformListApi.Bean.DataBean.RecordsBean, BaseViewHolder> {


    public PlatformListAdapter(List<PlatformListApi.Bean.DataBean.RecordsBean> data) {
        super(R.layout.item_modify_layout,data);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, PlatformListApi.Bean.DataBean.RecordsBean item) {
        helper.setText(R.id.platformNameTv,item.getDeptName());
            int color = 0;
            String msg = "";
            // Status 1 maps to green "approved" and 0 to translucent dark "under review". Every
            // other value, for example 2 or -1, falls to red "rejected", so unknown codes display
            // as rejected.
            if (item.getApproveStatus() == 1) {
                color = Color.parseColor("#24C373");
                msg = "已通过";
            } else if (item.getApproveStatus() == 0) {
                // Color.parseColor reads this eight-digit form as ARGB, so the leading byte sets
                // the alpha of the black text.
                color = Color.parseColor("#99000000");
                msg = "审核中";
            } else {
                color = Color.parseColor("#FF3C4A");
                msg = "已拒绝";
            }
       // Text and colour are applied after the branch, so each row always gets both from the same
       // status.
       helper.setText(R.id.statusTextView,msg);
       helper.setTextColor(R.id.statusTextView,color);
        ImageView iv_plat_image = helper.getView(R.id.iv_plat_image);
        GlideUtils.loadCircleImage(mContext, item.getPlatformIcon(),
                iv_plat_image);
    }
}
