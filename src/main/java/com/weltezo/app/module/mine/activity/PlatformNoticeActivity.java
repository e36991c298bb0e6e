/*
 * Shows a paged list of platform notices with pull-to-refresh and load-more paging. initData
 * builds the adapter over the shared notices list, wires refresh, load-more and item clicks, then
 * starts the first load and shows the loading state. loadNotices fetches one page of 20 through
 * EasyHttp. On success it replaces or appends the records, advances the page and updates the
 * adapter's load-more state. On failure it falls back to the empty or content view. Tapping a row
 * opens its notice URL in the browser screen and sends a request that marks it read, then redraws
 * that row once the request succeeds.
 */
package com.weltezo.app.module.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.mine.adapter.MeNoticeAdapter;
import com.weltezo.app.module.mine.http.api.PlatNoticeApi;
import com.weltezo.app.module.mine.http.api.PlatNoticeStatusApi;
import com.weltezo.app.module.web.BrowserActivity;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.widget.StatusLayout;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PlatformNoticeActivity extends BaseActivity implements StatusAction {
    private StatusLayout statusLayout;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private List<PlatNoticeApi.Bean> notices;
    private MeNoticeAdapter noticeAdapter;
    /**
     * Number of the next page to request, counted from 1. It only advances after a non-empty
     * successful response, so a failed or empty load asks for the same page again.
     */
    private int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_notice;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_notice_status_layout);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.rv_notice_list);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * A refresh restarts from page 1 and turns load-more off while it runs, so a scroll-triggered
     * load cannot overlap it. Callers must have run initData first, because noticeAdapter is
     * created there.
     */
    public void loadNotices(boolean refresh) {
        if (refresh) {
            page = 1;
            noticeAdapter.setEnableLoadMore(false);
        }
        EasyHttp.get(this)
                .api(new PlatNoticeApi().setPageNum(page + "").setPageSize("20"))
                .request(new HttpCallback<BaseHttpListData<PlatNoticeApi.Bean>>(this) {
                    @Override
                    public void onSucceed(BaseHttpListData<PlatNoticeApi.Bean> result) {
                        refreshLayout.setRefreshing(false);
                        if (result.getData() != null) {
                            // No records on a refresh shows the empty state and leaves the
                            // existing list as it was. No records on a load-more marks the end of
                            // paging.
                            if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                                if (refresh)
                                    showEmpty();
                                else
                                    noticeAdapter.loadMoreEnd(true);
                            } else {
                                if (refresh) {
                                    // notices must stay in step with the adapter's rows, because
                                    // item clicks and markRead look rows up in it by adapter
                                    // position.
                                    notices.clear();
                                    notices.addAll(result.getData().getRecords());
                                    noticeAdapter.setNewData(result.getData().getRecords());
                                    // A page shorter than 20 means there is nothing further to
                                    // fetch. For example, 13 records ends load-more, while exactly
                                    // 20 leaves it open for one more request.
                                    if (result.getData().getRecords().size() < 20) {
                                        noticeAdapter.loadMoreEnd(true);
                                    } else {
                                        noticeAdapter.loadMoreComplete();
                                    }
                                    noticeAdapter.setEnableLoadMore(true);
                                } else {
                                    notices.addAll(result.getData().getRecords());
                                    noticeAdapter.addData(result.getData().getRecords());
                                    if (result.getData().getRecords().size() < 20) {
                                        noticeAdapter.loadMoreEnd(true);
                                    } else {
                                        noticeAdapter.loadMoreComplete();
                                    }
                                }
                                // For example, a refresh fetches page 1 and sets page to 2, so the
                                // next load-more asks for page 2.
                                page++;
                                showContent();
                            }
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed refresh turns back on the load-more that was disabled at its
                        // start, and keeps showing whatever was already loaded. A failed load-more
                        // only marks that attempt as failed in the adapter.
                        if (refresh) {
                            refreshLayout.setRefreshing(false);
                            noticeAdapter.setEnableLoadMore(true);
                            if (notices.isEmpty()) {
                                showEmpty();
                            } else {
                                showContent();
                            }
                        } else {
                            noticeAdapter.loadMoreFail();
                        }
                    }
                });
    }


    public void refreshNotices() {
        loadNotices(true);
    }

    /**
     * Used as the pull-to-refresh listener and always reloads from the first page.
     */
    private void reloadNotices() {
        loadNotices(true);
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        notices = new ArrayList<>();
        noticeAdapter = new MeNoticeAdapter(notices);
        recyclerView.setAdapter(noticeAdapter);

        refreshLayout.setOnRefreshListener(this::reloadNotices);

        noticeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNotices(false);
            }
        });

        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                markRead(position, notices.get(position).getId());
                BrowserActivity.start(getContext(), notices.get(position).getNoticeUrl(), "通知详情");

            }
        });
        loadNotices(true);
        // The request is asynchronous, so the loading state shown here is later replaced by the
        // callback's empty or content state.
        showLoading();
    }


    /**
     * position and id are captured when the row is tapped. The row is only changed if the request
     * succeeds; a failure is left to the default callback handling.
     */
    private void markRead(int position, int id) {
        EasyHttp.put(this)
                .api(new PlatNoticeStatusApi().setId(id + ""))
                .request(new HttpCallback<PlatNoticeStatusApi.Bean>(this) {
                    @Override
                    public void onSucceed(PlatNoticeStatusApi.Bean result) {
                        notices.get(position).setStatus("1");

                                PlatNoticeApi.Bean bean = notices.get(position);
                                bean.setStatus("1");
                                // Passing the same bean back through setData makes the adapter
                                // redraw that row with its new read status.
                                noticeAdapter.setData(position, bean);
                    }
                });
    }

}
