/*
 * Shows a withdrawal summary and a paged list of withdrawal records. initData sets up the list,
 * shows the loading state, then sends two independent requests: one fills the two amount fields,
 * the other loads the first page of records. Pull-to-refresh reloads from page 1, and the
 * adapter's load-more callback fetches the next page. Both paths share pageIndex and itemList, so
 * a response must update them together with the adapter. Pages hold 20 records, and a shorter page
 * ends load-more.
 */
package com.weltezo.app.module.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.weltezo.app.R
import com.weltezo.app.http.model.BaseHttpListData
import com.weltezo.app.module.mine.adapter.WithdrawnRecordAdapter
import com.weltezo.app.module.mine.http.api.WithdrawalDetailsApi
import com.weltezo.app.module.mine.http.api.WithdrawalListApi
import com.weltezo.core.http.model.HttpData
import com.weltezo.core.widget.StatusLayout
import com.weltezo.core.action.StatusAction
import com.weltezo.core.base.BaseActivity
import common.core.ui.widget.loadmore.ListLoadMoreView
import okhttp3.Call

class WithdrawalDetailsActivity : BaseActivity(), StatusAction {

    private val slStatusLayout: StatusLayout by lazy {findViewById(R.id.sl_status_layout)}
    private val tvWithdrawnAmount: TextView by lazy {findViewById(R.id.tv_withdrawn_amount)}
    private val tvApplyingState : TextView by lazy {findViewById(R.id.tv_applying_state)}
    private val tvApplyingAmount : TextView by lazy {findViewById(R.id.tv_applying_amount)}
    private val rvWithdrawnList : RecyclerView by lazy {findViewById(R.id.rv_withdrawn_list)}
    private val swipeRefreshLayout : SwipeRefreshLayout by lazy {findViewById(R.id.swipeRefreshLayout)}

    companion object {
        /**
         * When the context is not an Activity, the new-task flag is added, because Android needs
         * it to start an activity from such a context.
         */
        fun start(context: Context){
            val intent = Intent(context,WithdrawalDetailsActivity::class.java)
            if (context !is Activity){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Kept alongside the adapter's data; after a refresh, its emptiness decides whether the empty
     * view is shown.
     */
    private val itemList = ArrayList<WithdrawalListApi.Bean>()
    private val layoutManger = LinearLayoutManager(this)
    private val withdrawnAdapter = WithdrawnRecordAdapter(itemList)
    /**
     * The 1-based number of the next page to request. A refresh resets it to 1, and each
     * successful response with data increments it. After a refresh loads page 1, it is 2, so the
     * next load-more asks for page 2.
     */
    private var pageIndex = 1

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_withdrawal_details
    }

    override fun initView() {
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#71C5B9"))
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(Color.parseColor("#ffffff"));
    }

    override fun initData() {
        withdrawnAdapter.setLoadMoreView(ListLoadMoreView())
        rvWithdrawnList.layoutManager = layoutManger
        rvWithdrawnList.adapter = withdrawnAdapter
        // 设置下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener {
            loadWithdrawalList(true)
        }
        // 设置加载更多监听
        withdrawnAdapter.setOnLoadMoreListener { loadWithdrawalList( false) }

        showLoading()
        // Only this request ends the loading state; the list request never calls showComplete.
        loadWithdrawalDetails()
        loadWithdrawalList(true)
    }

    private fun loadWithdrawalDetails(){
        EasyHttp.get(this)
            .api(WithdrawalDetailsApi())
            .request(object : HttpCallback<HttpData<WithdrawalDetailsApi.Bean>>(this) {
                override fun onStart(call: Call?) {

                }

                override fun onSucceed(data: HttpData<WithdrawalDetailsApi.Bean>?) {
                    data?.data?.let {
                        tvWithdrawnAmount.text = it.accountMoney.toString()
                        tvApplyingAmount.text = it.accountMoneyApply.toString()
                    }
                    // Called even when the body has no data, so the loading state is cleared on
                    // every success.
                    showComplete()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    showComplete()
                }
            })
    }

    /**     *
     * 加载提现记录
     * @param isRefresh
     */
    private fun loadWithdrawalList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        EasyHttp.get(this)
            .api(WithdrawalListApi().setPageNum("${pageIndex}").setPageSie("20"))
            .request(object : HttpCallback<BaseHttpListData<WithdrawalListApi.Bean>>(this) {
                override fun onStart(call: Call?) {

                }

                override fun onSucceed(data: BaseHttpListData<WithdrawalListApi.Bean>?) {
                    // Stops the spinner on any success, whether a refresh or a load-more started
                    // the request.
                    swipeRefreshLayout.isRefreshing = false

                    // With no data, neither the list nor pageIndex changes.
                    data?.data?.let { listData ->
                        if (isRefresh) {
                            itemList.clear()
                            itemList.addAll(data.data.records)
                            withdrawnAdapter.setNewData(data.data.records)

                            // 如果数据少于一页，禁止加载更多
                            if (listData.records.size < 20) {
                                withdrawnAdapter.loadMoreEnd(true)
                            } else {
                                withdrawnAdapter.loadMoreComplete()
                            }
                            // The empty view is checked only after a refresh; an empty load-more
                            // page just ends load-more.
                            if (itemList.isEmpty()){
                                showEmptyView(rvWithdrawnList, withdrawnAdapter)
                            }
                        } else {
                            itemList.addAll(data.data.records)
                            withdrawnAdapter.addData(data.data.records)

                            // 如果数据少于一页，结束加载
                            if (listData.records.size < 20) {
                                withdrawnAdapter.loadMoreEnd()
                            } else {
                                withdrawnAdapter.loadMoreComplete()
                            }

                        }
                        // Incremented only here, so a failed request asks for the same page again.
                        pageIndex++
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // A failed refresh stops the spinner and turns load-more back on; a failed
                    // load-more is reported to the adapter with loadMoreFail.
                    if (isRefresh) {
                        swipeRefreshLayout.isRefreshing = false
                        withdrawnAdapter.setEnableLoadMore(true)
                    } else {
                        withdrawnAdapter.loadMoreFail()
                    }
                }
            })
    }

    /**
     * Gives StatusAction the layout that showLoading and showComplete act on.
     */
    override fun getStatusLayout(): StatusLayout = slStatusLayout

}
