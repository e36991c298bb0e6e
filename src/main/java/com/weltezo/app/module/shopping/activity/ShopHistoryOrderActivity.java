/*
 * Shows a paged list of ended shop orders and lets the user confirm receipt of goods for one of
 * them. initData sets up the list and loads page one, then pull-to-refresh reloads page one and
 * the adapter's load-more footer fetches the next page. Each response both fills the adapter and
 * extends the local orders list. The confirm button on a row posts that order's id and updates
 * only that row on success.
 */
package com.weltezo.app.module.shopping.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.shopping.adapter.HistoryOrderAdapter;
import com.weltezo.app.module.shopping.http.api.ConfirmReceiveApi;
import com.weltezo.app.module.shopping.http.api.HistoryOrderApi;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.widget.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopHistoryOrderActivity extends BaseActivity implements StatusAction {

    /**
     * Next 1-based page to request: reset to 1 on refresh and advanced only after a page that
     * returned records.
     */
    private int pageNum = 1;

    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private HistoryOrderAdapter adapter;
    /**
     * Rows loaded so far, kept in the order the adapter shows them, so confirmReceive can index it
     * by the clicked row position.
     */
    private List<HistoryOrderApi.Bean> orders;

    @LogMethod
    public static void start(Context context) {
        final Intent intent = new Intent(context, ShopHistoryOrderActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an Activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_history_order;
    }

    @Override
    public void initViews() {
        statusLayout = findViewById(R.id.hl_order_status_hint);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.rv_order_list);

        // Pull-to-refresh always restarts from page one.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrders(true);
            }
        });

    }

    @Override
    public StatusLayout getStatusLayout() {

        return statusLayout;
    }

    @Override
    public void initData() {
        orders = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryOrderAdapter(orders);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // Only the row's confirm_goods child view triggers a confirmation; other child
                // clicks are ignored.
                if (i == R.id.confirm_goods) {
                    confirmReceive(position);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOrders(false);
            }
        });
        // Shows the loading state until the first response, when finishLoad, showEmptyView or
        // showComplete replaces it.
        showLoading();
        loadOrders(true);
    }

    /**
     * 加载已结束订单
     */
    private void loadOrders(boolean isRefresh) {
        // Disabling load-more during a refresh stops the footer from requesting a later page while
        // page one is still being reloaded; it is turned back on in both success and failure.
        if (isRefresh) {
            pageNum = 1;
            adapter.setEnableLoadMore(false);
        }
        // The page size of 10 sent here must match the size checks below that decide whether
        // another page exists.
        EasyHttp.get(this)
                .api(new HistoryOrderApi()
                        .setPageNum(pageNum + "")
                        .setPageSize("10"))
                .request(new HttpCallback<BaseHttpListData<HistoryOrderApi.Bean>>(this) {
                    @Override
                    public void onSucceed(BaseHttpListData<HistoryOrderApi.Bean> result) {
                        refreshLayout.setRefreshing(false);
                        if (result.getData() != null) {
                            // No records means an empty state on refresh, but on load-more it only
                            // marks the end so rows already shown stay visible.
                            if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                                if (isRefresh)
                                    showEmptyView();
                                else
                                    adapter.loadMoreEnd(true);
                            } else {
                                if (isRefresh) {
                                    orders.clear();
                                    orders.addAll(result.getData().getRecords());
                                    adapter.setNewData(result.getData().getRecords());

                                    // A short page is taken as the last one: 7 records end
                                    // loading, while exactly 10 allow another request, which may
                                    // come back empty and end at the branch above.
                                    if (result.getData().getRecords().size() < 10) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                    adapter.setEnableLoadMore(true);
                                } else {
                                    orders.addAll(result.getData().getRecords());
                                    adapter.addData(result.getData().getRecords());

                                    if (result.getData().getRecords().size() < 10) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                }
                                // After a full first page of 10 rows pageNum goes from 1 to 2, so
                                // the next load-more asks for page 2.
                                pageNum += 1;
                                finishLoad();
                            }
                        } else {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                        // A failed refresh keeps the current rows and restores load-more, while a
                        // failed load-more only marks the footer as failed so the page can be
                        // requested again, since pageNum was not advanced.
                        if (isRefresh) {
                            refreshLayout.setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                            showComplete();
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                });

    }

    /**
     * 确认收货
     */
    private void confirmReceive(int position) {
        // position comes from the adapter click, so it relies on orders matching the adapter's row
        // order.
        EasyHttp.post(this)
                .api(new ConfirmReceiveApi()
                        .setOrderId(orders.get(position).getId() + ""))
                .request(new HttpCallback<ConfirmReceiveApi.Bean>(this) {
                    @Override
                    public void onSucceed(ConfirmReceiveApi.Bean result) {
                        super.onSucceed(result);
                        // On success the row is updated in place with status "2" instead of
                        // reloading the list, which keeps the scroll position and loaded pages.
                        orders.get(position).setQmdOrderStatus("2");
                        adapter.setData(position, orders.get(position));
                    }
                });
    }
}
