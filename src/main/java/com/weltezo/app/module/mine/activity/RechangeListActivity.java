/*
 * Shows a paged list of records in a RecyclerView, with pull-to-refresh. initData creates the
 * records list and adapter, then loads the first page in refresh mode. A pull both requests the
 * statistics and reloads the records from the start. loadRecords either replaces or appends the
 * adapter data and keeps records in step with it. It marks the end of loading when a page holds
 * fewer than 20 items.
 */
package com.weltezo.app.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.mode.admin.http.RecordListApi;
import com.weltezo.app.module.mine.adapter.RechangeAdapter;
import com.weltezo.app.module.mine.http.api.RechangeListApi;
import com.weltezo.app.module.mine.http.api.StatisticTotalApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class RechangeListActivity extends BaseActivity implements StatusAction {
    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TitleBar titleBar;
    public RechangeAdapter adapter;
    /**
     * Holds the same rows the adapter shows; it is cleared on refresh and appended to on
     * load-more.
     */
    public List<RechangeListApi.Bean> records;

    /**
     * The 1-based next page number, which is reset on refresh and advanced only after a non-empty
     * page.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rechange_list;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.sl_status_layout);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.rv_withdrawal_list);
        titleBar = findViewById(R.id.title_bar);
        // A pull fires two requests at once, and either one can stop the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStatistics();
                loadRecords(true);
            }
        });

    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    public void loadRecords(boolean isRefresh) {

        if (isRefresh) pageNum = 1;
        RecordListApi api = new RecordListApi();
        EasyHttp.get(this).api(api).request(new HttpCallback<BaseHttpListData<RechangeListApi.Bean>>(this) {
            @Override
            public void onSucceed(BaseHttpListData<RechangeListApi.Bean> result) {
                // The spinner is stopped before the code is checked, so it also stops when the
                // server returns an error code.
                refreshLayout.setRefreshing(false);
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    if (records == null) records = new ArrayList<>();
                    if (result.getData() != null) {
                        // An empty page shows the empty state only on refresh; on load-more
                        // nothing changes and pageNum stays where it was.
                        if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                            if (isRefresh) showEmpty();
                        } else {
                            if (isRefresh) {
                                records.clear();
                                records.addAll(result.getData().getRecords());
                                // setNewData replaces the adapter's rows, which drops the earlier
                                // pages.
                                adapter.setNewData(result.getData().getRecords());
                                // A page size of 20 is assumed: for example, 12 rows ends loading,
                                // while exactly 20 rows marks the load complete so another page
                                // can be requested.
                                if (result.getData().getRecords().size()<20) {
                                    adapter.loadMoreEnd(true);
                                }
                                else {
                                    adapter.loadMoreComplete();
                                }
                            }
                            else {
                                records.addAll(result.getData().getRecords());
                                adapter.addData(result.getData().getRecords());
                                if (result.getData().getRecords().size()<20) {
                                    // Load-more calls loadMoreEnd with no argument, unlike the
                                    // refresh branch, which passes true.
                                    adapter.loadMoreEnd();
                                }
                                else {
                                    adapter.loadMoreComplete();
                                }
                            }
                            // Reached only when the page had rows, so a page number is never
                            // consumed by an empty result.
                            pageNum++;
                            showContent();
                        }
                    }

                } else {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failure only stops the spinner and leaves the rows already shown in place.
                refreshLayout.setRefreshing(false);
            }
        });

    }

    public void loadStatistics() {
        StatisticTotalApi api = new StatisticTotalApi();
        EasyHttp.get(this).api(api).request(new HttpCallback<HttpData<StatisticTotalApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<StatisticTotalApi.Bean> result) {
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    StatisticTotalApi.Bean bean = result.getData();
                } else {
                    toast(result.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // The statistics request runs alongside the refresh, so its failure also stops the
                // spinner.
                refreshLayout.setRefreshing(false);
            }
        });

    }


    @Override
    public void onClick(View view) {
        titleBar.getRightView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // The list is created before the adapter so that the adapter starts from this list
        // instance.
        records = new ArrayList<>();
        adapter = new RechangeAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        loadRecords(true);
    }
}
