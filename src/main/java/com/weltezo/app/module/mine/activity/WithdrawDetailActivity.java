/*
 * Shows a paged list of withdrawal records for the platform id passed in the launching intent,
 * with pull-to-refresh and load-more on scroll. initData wires the adapter and both listeners,
 * then asks for the first page; loadData requests one page of 20 rows and either replaces or
 * appends them. pageNum is the shared cursor: a refresh resets it to 1 and each non-empty page
 * advances it by one. On every successful page the records list and the adapter are updated
 * together.
 */
package com.weltezo.app.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.mine.adapter.WithDrawDetailAdapter;
import com.weltezo.app.module.mine.http.api.WithdrawalListApi;
import com.weltezo.core.widget.StatusLayout;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDetailActivity extends BaseActivity implements StatusAction {

    private static final String PLATFORM_ID_KEY = "platformId";
    private String platformId;
    private int pageNum = 1;
    private WithDrawDetailAdapter adapter;
    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private List<WithdrawalListApi.Bean> records;

    @LogMethod
    public static void start(Context context, String platformId) {
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        intent.putExtra(PLATFORM_ID_KEY, platformId);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baobiao_detail;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_withdrawal_status_layout);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.rv_withdrawal_list);
    }

    @Override
    public void initData() {
        // Must be set before the first loadData call below, since every page request sends it.
        platformId = getStringExtra(PLATFORM_ID_KEY);
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithDrawDetailAdapter(records);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData(false);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
        // The loading state stays until the first response; onSucceed or onFail then switches to
        // content, empty or complete.
        showLoading();
        loadData(true);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    public void loadData(boolean refresh) {
        if (refresh) {
            // Load-more is switched off while a refresh runs, so a scroll cannot request a page
            // while pageNum restarts at 1. Success and failure both switch it back on.
            pageNum = 1;
            adapter.setEnableLoadMore(false);
        }
        // The page size "20" must match the size checks below, where a shorter page counts as the
        // last. With 45 records, pages of 20, 20 and 5 arrive. The third calls loadMoreEnd, and
        // pageNum ends at 4.
        EasyHttp.get(this)
                .api(new WithdrawalListApi()
                        .setPageNum(pageNum + "")
                        .setPageSie("20")
                        .setPlatformId(platformId)
                ).request(new HttpCallback<BaseHttpListData<WithdrawalListApi.Bean>>(this) {
            @Override
            public void onSucceed(BaseHttpListData<WithdrawalListApi.Bean> result) {
                refreshLayout.setRefreshing(false);
                if (result.getData() != null) {
                    // An empty first page shows the empty state. An empty later page only ends
                    // load-more and keeps the rows already shown.
                    if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                        if (refresh) {
                            showEmpty();
                        } else {
                            adapter.loadMoreEnd(true);
                        }
                    } else {
                        if (refresh) {
                            records.clear();
                            records.addAll(result.getData().getRecords());
                            // On refresh the adapter's rows are replaced rather than appended, so
                            // stale pages from before the refresh disappear.
                            adapter.setNewData(result.getData().getRecords());
                            if (result.getData().getRecords().size() < 20) {
                                adapter.loadMoreEnd(true);
                            } else {
                                adapter.loadMoreComplete();
                            }
                            adapter.setEnableLoadMore(true);
                        } else {
                            records.addAll(result.getData().getRecords());
                            adapter.addData(result.getData().getRecords());
                            if (result.getData().getRecords().size() < 20) {
                                adapter.loadMoreEnd(true);
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                        // pageNum advances only when rows arrive, so an empty or failed load
                        // leaves it pointing at the same page.
                        pageNum++;
                        showContent();
                    }
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failed refresh stops the spinner and leaves any earlier rows in place. A
                // failed load-more is reported to the adapter, and pageNum is unchanged, so the
                // next attempt requests the same page.
                if (refresh) {
                    refreshLayout.setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    showComplete();
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
