/*
 * Shows a paged list of approval records fetched from the server, filtered by a status the user
 * picks from a popup menu. initData builds the shared items list and the adapter, then wires item
 * clicks, load-more, pull-to-refresh and the filter menu before requesting the first page. Every
 * load goes through loadApprovals, which either replaces the rows (refresh) or appends them
 * (load-more). The views found in initView are used by initData, so initView must run first.
 */
package com.weltezo.app.mode.admin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.mode.admin.adapter.AccountApprovalAdapter;
import com.weltezo.app.mode.admin.http.bean.CheckModel;
import com.weltezo.app.module.mine.http.api.AuditListApi;
import com.weltezo.core.widget.StatusLayout;

import app.common.dialog.StatusEnums;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ApprovalListActivity extends BaseActivity implements StatusAction {

    private SwipeRefreshLayout swipeRefresh;//下来刷新
    private LinearLayout menuLayout;//跟多操作布局
    private TextView searchTypeText;//查询条件
    private ImageView moreDataIcon;//更多操作
    private RecyclerView approvalList;//审核列表
    private StatusLayout statusLayout;//状态布局

    /**
     * Stays null until initData sets it, and the refresh and load-more listeners skip loading
     * while it is null.
     */
    private StatusEnums.ApprovalListFilter selectedType = null;//查询类型
    private List<CheckModel> items;//条目数据
    /**
     * The next page to request; it is reset to 1 on refresh and advanced only after a page with
     * records arrives.
     */
    private int pageNum = 1;//页码
    private AccountApprovalAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_approval;
    }

    @Override
    public void initView() {
        this.swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        this.menuLayout = findViewById(R.id.ll_menu_pop);
        this.searchTypeText = findViewById(R.id.tv_search_type);
        this.moreDataIcon = findViewById(R.id.iv_more_data);
        this.approvalList = findViewById(R.id.rv_approval_list);
        this.statusLayout = findViewById(R.id.hl_finance_status_hint);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * pageStatus 3 is sent as an empty approval status and any other value as its decimal text,
     * for example 1 becomes "1".
     */
    public void loadApprovals(boolean isPullRefresh, int pageStatus) {
        if (isPullRefresh) {
            pageNum = 1;
            // Load-more is switched off during a refresh so that scrolling cannot request a page
            // of the old list while page 1 is loading.
            adapter.setEnableLoadMore(false);
        }

        EasyHttp.get(this)
                .api(new AuditListApi()
                        .setQmdApprovalStatus(pageStatus == 3 ? "" : pageStatus + "")
                        .setPageNum("" + pageNum)
                        .setPageSize("20")
                ).request(new HttpCallback<BaseHttpListData<CheckModel>>(this) {
            @Override
            public void onSucceed(BaseHttpListData<CheckModel> data) {
                swipeRefresh.setRefreshing(false);
                if (data.getData() != null) {
                    // An empty first page shows the empty state, while an empty later page only
                    // ends load-more and leaves pageNum unchanged.
                    if (CollectionUtils.isEmpty(data.getData().getRecords())) {
                        if (isPullRefresh) {
                            showEmpty();
                        } else {
                            adapter.loadMoreEnd(true);
                        }
                        return;
                    }
                    if (isPullRefresh) {
                        // items is kept in step with the adapter rows because the click handler
                        // looks up records in items by position.
                        items.clear();
                        items.addAll(data.getData().getRecords());

                        adapter.setNewData(data.getData().getRecords());
                        // A page shorter than the page size of 20 sent in the request counts as
                        // the last one: 13 records end load-more, while 20 allow another request.
                        if (data.getData().getRecords().size() < 20) {
                            adapter.loadMoreEnd(true);
                        } else {
                            adapter.loadMoreComplete();
                        }
                        adapter.setEnableLoadMore(true);
                    } else {
                        items.addAll(data.getData().getRecords());
                        adapter.addData(data.getData().getRecords());
                        if (data.getData().getRecords().size() < 20) {
                            adapter.loadMoreEnd(true);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                    // This is the only place pageNum advances, so a failed or empty request leaves
                    // the same page to be asked for again.
                    pageNum++;
                    hideLoading();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // After a failed refresh the spinner stops and load-more is switched back on,
                // while a failed load-more puts the adapter in its failure state.
                if (isPullRefresh) {
                    swipeRefresh.setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                    showComplete();
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public void initData() {
        this.selectedType = StatusEnums.ApprovalListFilter.APPROVAL_STATUS_LIST_SEL_0;
        searchTypeText.setText(selectedType.getName());
        this.items = new ArrayList<>();
        this.approvalList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountApprovalAdapter(this.items);
        this.approvalList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into items, which must therefore hold
                // the same rows as the adapter.
                ApprovalSubmitActivity.start(ApprovalListActivity.this.getContext(), 2, items.get(position));
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (selectedType != null) {
                    loadApprovals(false, selectedType.getCode());
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (selectedType != null) {
                    loadApprovals(true, selectedType.getCode());
                }
            }
        });

        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(ApprovalListActivity.this, moreDataIcon);
                // 菜单项 id 即筛选类型的下标
                for (int i = 0; i < StatusEnums.ApprovalListFilter.values().length; i++) {
                    popupMenu.getMenu().add(0, i, i, StatusEnums.ApprovalListFilter.values()[i].getName());
                }
                popupMenu.setOnMenuItemClickListener(item -> {
                    selectedType = StatusEnums.ApprovalListFilter.values()[item.getItemId()];
                    searchTypeText.setText(selectedType.getName());

                    // Picking a filter always reloads from page 1 with the new status code.
                    loadApprovals(true, selectedType.getCode());
                    return true;
                });
                popupMenu.show();
            }
        });
        // selectedType was set a few lines above, so the first page is requested here and the
        // loading state is shown.
        if (this.selectedType != null) {
            loadApprovals(true, selectedType.getCode());
            showLoading();
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }
}
