/*
 * Renders withdrawal history rows: platform and optional city, creation time, amount and a status
 * label. The status string "0", "1" or "2" selects the label text, 申请中 (pending), 已到账 (received)
 * or 已拒绝 (rejected), and its text colour. A null bean binds nothing, so the recycled row keeps its
 * earlier content.
 */
package com.weltezo.app.module.mine.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltezo.app.R
import com.weltezo.app.module.mine.http.api.WithdrawalListApi

class WithdrawnRecordAdapter(data: List<WithdrawalListApi.Bean>?) :
    BaseQuickAdapter<WithdrawalListApi.Bean, BaseViewHolder>(R.layout.mine_recycler_item_withdrawl_record, data) {
    override fun convert(viewHolder: BaseViewHolder, bean: WithdrawalListApi.Bean?) {
        if (bean != null) {
            // Same naming rule as the withdraw list: the city is appended with a hyphen only when
            // it is present.
            viewHolder.setText(R.id.tv_platName, bean.platformName + (if (TextUtils.isEmpty(bean.cityName)) "" else "-" + bean.cityName))
            viewHolder.setText(R.id.tv_withdrawal_date, bean.createTime)
            viewHolder.setText(R.id.tv_withdrawal_amount, bean.accMoney.toString())
            // Any other status value, including null, matches no branch. The state text and colour
            // then stay as the recycled view last set them.
            when (bean.status) {
                "0" -> {
                    viewHolder.setText(R.id.tv_withdrawal_state, "申请中")
                    viewHolder.setTextColor(R.id.tv_withdrawal_state, Color.parseColor("#E8B33D"))
                }
                "1" -> {
                    viewHolder.setText(R.id.tv_withdrawal_state, "已到账")
                    viewHolder.setTextColor(R.id.tv_withdrawal_state, Color.parseColor("#AAAAAA"))
                }
                "2" -> {
                    viewHolder.setText(R.id.tv_withdrawal_state, "已拒绝")
                    viewHolder.setTextColor(R.id.tv_withdrawal_state, Color.parseColor("#EC5855"))
                }
            }
        }
    }
}
