// Stand-in for the missing FeedbackListActivity: the user's feedback history, paged (FeedbackListApi).
package com.weltezo.app.module.mine.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.weltezo.app.R
import com.weltezo.app.http.model.BaseHttpListData
import com.weltezo.app.module.mine.adapter.FeedbackListAdapter
import com.weltezo.app.module.mine.http.api.FeedbackListApi
import com.weltezo.core.action.StatusAction
import com.weltezo.core.base.BaseActivity
import com.weltezo.core.widget.StatusLayout
import common.core.ui.widget.loadmore.ListLoadMoreView

/**
 * Lists the user's feedback 20 items per page, with pull-to-refresh and load-more, and uses
 * StatusLayout for the loading, empty and complete states.
 */
class FeedbackListActivity : BaseActivity(), StatusAction {

    private val slStatusLayout: StatusLayout by lazy { findViewById(R.id.sl_status_layout) }
    private val rvFeedbackList: RecyclerView by lazy { findViewById(R.id.rv_withdrawn_list) }
    private val swipeRefreshLayout: SwipeRefreshLayout by lazy { findViewById(R.id.swipeRefreshLayout) }

    private val itemList = ArrayList<FeedbackListApi.Bean>()
    private val feedbackAdapter = FeedbackListAdapter(itemList)
    /**
     * Next page to request. It is 1 after a refresh, goes up after each successful load, and stays
     * the same after a failure, so a retry asks for the same page.
     */
    private var pageIndex = 1

    override fun getLayoutId(): Int = R.layout.activity_feedback_list

    override fun initView() {
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#71C5B9"))
        feedbackAdapter.setLoadMoreView(ListLoadMoreView())
        rvFeedbackList.layoutManager = LinearLayoutManager(this)
        rvFeedbackList.adapter = feedbackAdapter
        swipeRefreshLayout.setOnRefreshListener { loadFeedbackList(true) }
        feedbackAdapter.setOnLoadMoreListener { loadFeedbackList(false) }
    }

    override fun initData() {
        showLoading()
        loadFeedbackList(true)
    }

    private fun loadFeedbackList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        EasyHttp.get(this)
            .api(FeedbackListApi().setPageNum("$pageIndex").setPageSize("20"))
            .request(object : HttpCallback<BaseHttpListData<FeedbackListApi.Bean>>(this) {
                override fun onSucceed(data: BaseHttpListData<FeedbackListApi.Bean>?) {
                    swipeRefreshLayout.isRefreshing = false
                    // A null response or missing records counts as an empty page.
                    val records = data?.data?.records ?: emptyList()
                    if (isRefresh) {
                        itemList.clear()
                    }
                    itemList.addAll(records)
                    // setNewData gets the same list instance the adapter was built with, after
                    // that list was cleared or extended.
                    feedbackAdapter.setNewData(itemList)
                    // Fewer than 20 records means there is no further page. With 45 items, pages 1
                    // and 2 bring 20 each and call loadMoreComplete, and page 3 brings 5 and calls
                    // loadMoreEnd(false); a refresh that returns 7 calls loadMoreEnd(true).
                    if (records.size < 20) feedbackAdapter.loadMoreEnd(isRefresh) else feedbackAdapter.loadMoreComplete()
                    if (itemList.isEmpty()) showEmpty() else showComplete()
                    pageIndex++
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    swipeRefreshLayout.isRefreshing = false
                    // A failed load-more marks the footer as failed. A failed refresh just leaves
                    // the loading state and keeps any items already shown.
                    if (!isRefresh) feedbackAdapter.loadMoreFail() else showComplete()
                }
            })
    }

    override fun getStatusLayout(): StatusLayout = slStatusLayout
}
