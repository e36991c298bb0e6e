/*
 * Shows one row per withdrawable platform balance: a 1-based serial number, the platform name with
 * an optional city suffix, and the balance. The withdraw button is exposed as a child click for
 * the host screen to handle.
 */
package com.weltezo.app.module.mine.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weltezo.app.R
import com.weltezo.app.module.mine.http.api.WithdrawalMangeListApi

class WithdrawAdapter(data: ArrayList<WithdrawalMangeListApi.Bean>) :
    BaseQuickAdapter<WithdrawalMangeListApi.Bean, BaseViewHolder>(R.layout.mine_recycler_item_withdrawal_mange, data) {
    override fun convert(viewHolder: BaseViewHolder, item: WithdrawalMangeListApi.Bean) {
        // The serial number is derived from the holder position rather than the bean, so row 0
        // shows "1".
        viewHolder.setText(R.id.tv_serial_number, (viewHolder.adapterPosition + 1).toString())
        // The city is joined with a hyphen only when it is not empty, so a platform "A" in city
        // "B" shows "A-B", and with no city shows "A".
        viewHolder.setText(R.id.tv_platName, "${item.platformName}${if (TextUtils.isEmpty(item.cityName)) "" else "-" + item.cityName}")
        viewHolder.setText(R.id.tv_plat_money, item.balance.toString())
        viewHolder.addOnClickListener(R.id.tv_withdrawal)
    }
}
