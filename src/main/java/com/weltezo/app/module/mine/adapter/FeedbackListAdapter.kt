/*
 * Binds one feedback record per row of the item_feedback layout: problem type, creation time and
 * content text, then up to three thumbnails. The picture field is parsed from JSON with Gson on
 * every bind, and the list size picks which image views get a URL and a child-click listener. The
 * picture row is hidden when the field is null, empty or parses to an empty list. Clicks are
 * reported through the adapter's item-child-click listener, so the host screen tells the three
 * image views apart by view id.
 */
package com.weltezo.app.module.mine.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.weltezo.app.R
import com.weltezo.app.module.mine.http.api.FeedbackListApi
import com.weltezo.core.http.glide.GlideUtils

class FeedbackListAdapter(data: ArrayList<FeedbackListApi.Bean>) : BaseQuickAdapter<FeedbackListApi.Bean, BaseViewHolder>(R.layout.item_feedback, data) {
    override fun convert(
        viewHolder: BaseViewHolder,
        item: FeedbackListApi.Bean
    ) {
        // A null problem type is shown as an empty label.
        viewHolder.setText(R.id.tv_problem_type, item.problemType ?: "")
        viewHolder.setText(R.id.tv_create_time, item.createTime.toString())
        viewHolder.setText(R.id.tv_content, item.qmdFeedbackContent + "")


        // The picture field holds a JSON array of up to three image URLs
        if (null != item.qmdFeedbackPicture && item.qmdFeedbackPicture.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the generic List<String?> type at runtime so
            // Gson can build a typed list. Malformed JSON makes Gson throw here.
            val imgList = Gson().fromJson<List<String?>?>(item.qmdFeedbackPicture, object : TypeToken<List<String?>?>() {}.type)
            // The row is shown first and then hidden again below if the parsed array has no
            // entries, for example "[]".
            viewHolder.setVisible(R.id.ll_picture, true)
            if (imgList!!.isEmpty()) {
                viewHolder.setVisible(R.id.ll_picture, false)
            } else if (imgList.size == 1) {
                // With one URL only the first slot gets a click listener. A tap on an empty slot
                // is therefore never reported.
                GlideUtils.loadImage(mContext, imgList[0], viewHolder.getView<View>(R.id.idCardFontIv1) as ImageView)
                GlideUtils.loadImage(mContext, "", viewHolder.getView<View>(R.id.idCardFontIv2) as ImageView, -1)
                GlideUtils.loadImage(mContext, "", viewHolder.getView<View>(R.id.idCardFontIv3) as ImageView, -1)
                viewHolder.addOnClickListener(R.id.idCardFontIv1)
            } else if (imgList.size == 2) {
                GlideUtils.loadImage(mContext, imgList[0], viewHolder.getView<View>(R.id.idCardFontIv1) as ImageView)
                GlideUtils.loadImage(mContext, imgList[1], viewHolder.getView<View>(R.id.idCardFontIv2) as ImageView)
                GlideUtils.loadImage(mContext, "", viewHolder.getView<View>(R.id.idCardFontIv3) as ImageView, -1)
                viewHolder.addOnClickListener(R.id.idCardFontIv1)
                viewHolder.addOnClickListener(R.id.idCardFontIv2)
            } else if (imgList.size == 3) {
                GlideUtils.loadImage(mContext, imgList[0], viewHolder.getView<View>(R.id.idCardFontIv1) as ImageView)
                GlideUtils.loadImage(mContext, imgList[1], viewHolder.getView<View>(R.id.idCardFontIv2) as ImageView)
                GlideUtils.loadImage(mContext, imgList[2], viewHolder.getView<View>(R.id.idCardFontIv3) as ImageView)
                viewHolder.addOnClickListener(R.id.idCardFontIv1)
                viewHolder.addOnClickListener(R.id.idCardFontIv2)
                viewHolder.addOnClickListener(R.id.idCardFontIv3)
            }
        } else {
            // Passing false to setGone makes the picture row GONE, so a record without pictures
            // takes no space.
            viewHolder.setGone(R.id.ll_picture, false)
        }
    }


}
