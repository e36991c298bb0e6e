/*
 * Renders an order comment per row: the commenter's circular avatar, nickname, star level, content
 * and time, a flow of label chips, and an optional reply block. Chips are rebuilt on every bind,
 * and the reply block is shown or hidden depending on whether the item carries a reply object.
 */
package com.weltezo.app.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.OrderCommentListApi;
import com.weltezo.app.view.CommentLevelStarView;
import com.weltezo.app.view.FlowLayout;
import com.weltezo.core.http.glide.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommentManageAdapter extends BaseQuickAdapter<OrderCommentListApi.Bean, BaseViewHolder> {


    public CommentManageAdapter(List<OrderCommentListApi.Bean> data) {
        super(R.layout.item_me_comment, data);

    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, OrderCommentListApi.Bean item) {

        ImageView iv_plat_image = helper.getView(R.id.com_user_icon);
        GlideUtils.loadCircleImage(mContext, item.getWxImg(),
                iv_plat_image);


        helper.setText(R.id.com_user_name, item.getNickName());

        CommentLevelStarView com_lev = helper.getView(R.id.com_lev);
        com_lev.setStar(item.getStar());
        helper.setText(R.id.com_first_text, item.getContent());
        helper.setText(R.id.com_first_text_time, item.getCreateTime());
        FlowLayout mFlowLayout = helper.getView(R.id.com_tag_flow);
        // Clearing first is required because a recycled row's FlowLayout still holds the previous
        // comment's chips, and adding to it would pile labels up.
        mFlowLayout.removeAllViews();
        List<OrderCommentListApi.Bean.CommentLabels> list = item.getCommentLabels();
        // One TextView is inflated per label with no parent so the FlowLayout can lay it out. An
        // empty label list leaves the flow empty, for example three labels yield three chips.
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i).getQmdCommentLabelContent();
            TextView textView = (TextView) View.inflate(mContext, R.layout.item_flowlayout_textview, null);
            textView.setText(s);
            mFlowLayout.addView(textView);
        }
        View com_reply_group = helper.getView(R.id.com_reply_group);
        OrderCommentListApi.Bean.QmdOrderCommentReplyDTO qmdOrderCommentReply = item.getQmdOrderCommentReply();
        // The reply group appears only when a reply object is present. The else branch hides it so
        // a recycled row never shows another comment's reply.
        if(qmdOrderCommentReply!=null){
            com_reply_group.setVisibility(View.VISIBLE);
            ImageView iv_plat_image2 = helper.getView(R.id.com_reply_user_icon);
            GlideUtils.loadCircleImage(mContext, qmdOrderCommentReply.getReplyAvatar(),
                    iv_plat_image2);
            // A full-width colon is appended so the replier's name reads as a prefix to the reply
            // content shown beside it.
            helper.setText(R.id.com_reply_user_name,qmdOrderCommentReply.getReplyNickName()+"："
            );
            helper.setText(R.id.com_reply_content,qmdOrderCommentReply.getReplyContent());
            helper.setText(R.id.com_reply_content_time,qmdOrderCommentReply.getCreateTime());
        }else{
            com_reply_group.setVisibility(View.GONE);
        }
    }

}
