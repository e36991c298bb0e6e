// AdminHistoryActivity: The admin's order history (api/orderAdmin/listForAppHistory), paged, pull to refresh, tap for the detail.
package com.weltezo.app.mode.admin.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.mode.admin.adapter.IndentManagerAdapter;
import com.weltezo.app.mode.admin.http.api.AdminOrderHistoryApi;
import com.weltezo.app.mode.admin.http.bean.AdminOrderBean;
import com.weltezo.app.module.home.activity.GoodsDetailActivity;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.widget.StatusLayout;

import app.ui.admin.dispatch.AdminHistoryRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Keeps one order list shared with the adapter and a page counter that advances only after a
 * non-empty page loads.
 */
public class AdminHistoryActivity extends BaseActivity implements StatusAction {

    private static final int PAGE_SIZE = 20;

    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private IndentManagerAdapter adapter;
    /**
     * The adapter gets this same list, which a refresh clears and refills in place.
     */
    private final List<AdminOrderBean> orders = new ArrayList<>();
    /**
     * Next page to request, starting at 1; a refresh resets it to 1.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_history;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.rv_order_list);
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IndentManagerAdapter(this, orders);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh goes through a separate listener that holds this activity; reaching the
        // end of the list asks for the next page.
        refreshLayout.setOnRefreshListener(new AdminHistoryRefreshListener(this));
        adapter.setOnLoadMoreListener(() -> refreshList(false));
        // Only tapping an order does anything: it opens the goods detail with the order id as
        // text. Phone and map taps are ignored here.
        adapter.setOrderStatusListener(new IndentManagerAdapter.OrderActionListener() {
            @Override
            public void onOrderClick(int position, AdminOrderBean orderBean) {
                GoodsDetailActivity.start(getContext(), orderBean.getId() + "", true);
            }

            @Override
            public void onPhoneClick(int position, String phone) {
            }

            @Override
            public void onMapClick(int position, AdminOrderBean orderBean) {
            }
        });
        // Only the first load shows the loading state; pull-to-refresh and later pages rely on
        // their own indicators.
        showLoading();
        refreshList(true);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    public void refreshList(boolean refresh) {
        if (refresh) {
            pageNum = 1;
            // Load-more is turned off during a refresh, so no next-page request starts alongside
            // it; a successful non-empty first page turns it on again.
            adapter.setEnableLoadMore(false);
        }
        EasyHttp.get(this)
                .api(new AdminOrderHistoryApi().setPageNum(pageNum + "").setPageSize(PAGE_SIZE + ""))
                .request(new HttpCallback<BaseHttpListData<AdminOrderBean>>(this) {
                    // Overridden with an empty body, so the parent callback's start handling does
                    // not run for these requests.
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(BaseHttpListData<AdminOrderBean> result) {
                        refreshLayout.setRefreshing(false);
                        // A missing data object is treated as an empty page.
                        List<AdminOrderBean> records = result.getData() == null ? null : result.getData().getRecords();
                        // An empty first page shows the empty state; an empty later page only ends
                        // load-more and leaves pageNum unchanged.
                        if (CollectionUtils.isEmpty(records)) {
                            if (refresh) {
                                orders.clear();
                                adapter.setNewData(orders);
                                showEmpty();
                            } else {
                                adapter.loadMoreEnd(true);
                            }
                            return;
                        }
                        if (refresh) {
                            orders.clear();
                            orders.addAll(records);
                            adapter.setNewData(orders);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.addData(records);
                        }
                        // A page shorter than PAGE_SIZE is taken as the last: 45 records load as
                        // 20, 20 and 5, and the third page ends load-more.
                        if (records.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd(true);
                        } else {
                            adapter.loadMoreComplete();
                        }
                        // Advanced only after records arrive, so a failed or empty load asks for
                        // the same page next time.
                        pageNum++;
                        showComplete();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // After the parent's failure handling, a failed refresh shows the error
                        // state with a retry, while a failed next page only marks load-more as
                        // failed.
                        super.onFail(e);
                        refreshLayout.setRefreshing(false);
                        if (refresh) {
                            showStatusError(statusLayout -> refreshList(true));
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                });
    }
}
