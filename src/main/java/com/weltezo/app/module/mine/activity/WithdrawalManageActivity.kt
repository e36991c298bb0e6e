// Stand-in for the missing WithdrawalManageActivity: withdrawable balance per platform, withdraw per row, details.
package com.weltezo.app.module.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.weltezo.app.R
import com.weltezo.app.module.mine.adapter.WithdrawAdapter
import com.weltezo.app.module.mine.http.api.WithdrawRecordApi
import com.weltezo.app.module.mine.http.api.WithdrawalDetailsApi
import com.weltezo.app.module.mine.http.api.WithdrawalMangeListApi
import com.weltezo.app.module.mine.http.bean.WithdrawRecordBean
import com.weltezo.core.action.StatusAction
import com.weltezo.core.base.BaseActivity
import com.weltezo.core.http.model.HttpData
import com.weltezo.core.widget.StatusLayout

/**
 * Shows the withdrawable balance of each platform and their total, the account amount from a
 * separate request, and a withdraw action on each row that leads to WithdrawActivity.
 */
class WithdrawalManageActivity : BaseActivity(), StatusAction {

    private val slStatusLayout: StatusLayout by lazy { findViewById(R.id.sl_status_layout) }
    private val tvMoneyAmount: TextView by lazy { findViewById(R.id.tv_money_amount) }
    private val tvWithdrawalAmount: TextView by lazy { findViewById(R.id.tv_withdrawal_amount) }
    private val rvWithdrawalList: RecyclerView by lazy { findViewById(R.id.rv_withdrawal_list) }
    private val tvWithdrawalDetail: View by lazy { findViewById(R.id.tv_withdrawal_detail) }

    companion object {
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK when context is not an Activity, because starting from such
         * a context requires a task.
         */
        fun start(context: Context) {
            val intent = Intent(context, WithdrawalManageActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val itemList = ArrayList<WithdrawalMangeListApi.Bean>()
    /**
     * The adapter and the screen share itemList, so clearing and refilling it in loadPlatforms
     * changes what the adapter shows.
     */
    private val withdrawAdapter = WithdrawAdapter(itemList)

    override fun getLayoutId(): Int = R.layout.mine_activity_withdrawal_manage

    override fun initView() {
        rvWithdrawalList.layoutManager = LinearLayoutManager(this)
        rvWithdrawalList.adapter = withdrawAdapter
        tvWithdrawalDetail.setOnClickListener { WithdrawalDetailsActivity.start(this) }
        // A click on any child view of a row starts the withdraw check for that row's platform.
        withdrawAdapter.setOnItemChildClickListener { _, _, position -> withdraw(itemList[position]) }
    }

    override fun initData() {
        // The account amount loads once here. The platform list loads in onResume, which also ends
        // the loading state.
        showLoading()
        loadWithdrawalDetails()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns, so balances update after coming back from
        // WithdrawActivity or the details screen.
        loadPlatforms()
    }

    private fun loadPlatforms() {
        EasyHttp.get(this)
            .api(WithdrawalMangeListApi())
            .request(object : HttpCallback<HttpData<List<WithdrawalMangeListApi.Bean>>>(this) {
                override fun onSucceed(data: HttpData<List<WithdrawalMangeListApi.Bean>>?) {
                    itemList.clear()
                    data?.data?.let { itemList.addAll(it) }
                    withdrawAdapter.setNewData(itemList)
                    // Null balances count as 0, so 12.5, null and 3.456 give "15.96".
                    tvMoneyAmount.text = String.format("%.2f", itemList.sumOf { it.balance ?: 0.0 })
                    if (itemList.isEmpty()) showEmpty() else showComplete()
                }
            })
    }

    private fun loadWithdrawalDetails() {
        EasyHttp.get(this)
            .api(WithdrawalDetailsApi())
            .request(object : HttpCallback<HttpData<WithdrawalDetailsApi.Bean>>(this) {
                override fun onSucceed(data: HttpData<WithdrawalDetailsApi.Bean>?) {
                    data?.data?.let { tvWithdrawalAmount.text = it.accountMoney.toString() }
                }
            })
    }

    /** Reads the platform's withdrawable record, then opens the withdraw screen with it. */
    private fun withdraw(item: WithdrawalMangeListApi.Bean) {
        val platformId = item.platformId.toString()
        EasyHttp.get(this)
            .api(WithdrawRecordApi().setPlatformId(platformId))
            .request(object : HttpCallback<HttpData<WithdrawRecordBean>>(this) {
                override fun onSucceed(data: HttpData<WithdrawRecordBean>?) {
                    val record = data?.data ?: return
                    // Only an isCash of "1" opens the withdraw screen; any other value, including
                    // null, shows the no-balance hint. A null record returns without any message.
                    if ("1" != record.isCash) {
                        toast("该平台暂无可提现金额")
                        return
                    }
                    // Passes the platform id as it was sent, the row's platform name and the
                    // fetched record.
                    WithdrawActivity.start(this@WithdrawalManageActivity, platformId, item.platformName, record)
                }
            })
    }

    override fun getStatusLayout(): StatusLayout = slStatusLayout
}
