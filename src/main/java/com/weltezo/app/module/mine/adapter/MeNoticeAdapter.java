/*
 * Lists platform notices: title, a read-state badge, description, platform name and creation time.
 * The badge's text, colour and background are all chosen from the item's status string.
 */
package com.weltezo.app.module.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.PlatNoticeApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MeNoticeAdapter extends BaseQuickAdapter<PlatNoticeApi.Bean, BaseViewHolder> {

    public MeNoticeAdapter(List<PlatNoticeApi.Bean> data) {
        super(R.layout.item_me_notice, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PlatNoticeApi.Bean item) {
        helper.setText(R.id.notice_title,item.getNoticeTitle());
        TextView status = helper.getView(R.id.notice_status);
        // Only status "0" is treated as unread (white text on green). Anything else is shown as
        // read in grey. Both branches set all three badge properties so recycled rows never keep
        // the wrong look.
        if(item.getStatus().equals("0")){
            //未读
            status.setText("未读");
            status.setTextColor(mContext.getResources().getColor(R.color.white));
            status.setBackgroundResource(R.drawable.shape_order_status_green66);
        }else{
            status.setText("已读");
            status.setTextColor(mContext.getResources().getColor(R.color.c666666));
            status.setBackgroundResource(R.drawable.shape_order_status_gray);
        }
        helper.setText(R.id.notice_title2,item.getNoticeDes());
        helper.setText(R.id.notice_platform_name,item.getPlatformName());
        helper.setText(R.id.notice_time,item.getCreateTime());
    }
}
