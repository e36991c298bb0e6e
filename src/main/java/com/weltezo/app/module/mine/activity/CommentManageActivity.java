/*
 * Lists order comments in a paged, pull-to-refresh list. initViews finds the status layout,
 * refresh layout and recycler view, and initData then builds the adapter over the shared comments
 * list, wires item clicks, load-more and swipe refresh, and starts the first load. Every load goes
 * through loadComments, which requests one page of 20 from OrderCommentListApi at the current page
 * counter and either replaces or appends the rows. The comments list is kept in the same order as
 * the adapter rows, because item clicks look up the tapped entry in comments by position.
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
import com.weltezo.app.module.home.activity.GoodsDetailActivity;
import com.weltezo.app.module.mine.adapter.CommentManageAdapter;
import com.weltezo.app.module.mine.http.api.OrderCommentListApi;
import com.weltezo.core.widget.StatusLayout;

import com.weltezo.core.util.CollectionUtils;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.view.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 评论管理activity
 */
public class CommentManageActivity extends BaseActivity implements StatusAction {

    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Mirror of the adapter rows, cleared and appended alongside the adapter so that a click
     * position indexes the same record.
     */
    private List<OrderCommentListApi.Bean> comments;
    private CommentManageAdapter commentAdapter;
    /**
     * Next page number to request, counting from 1. It is reset to 1 on refresh and advanced only
     * after a page with records arrives, so a failed or empty request asks for the same page
     * again.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_manager;
    }

    @Override
    public StatusLayout getStatusLayout() {
        // StatusAction uses this layout to show the loading, empty and complete states, so it is
        // null until initViews has run.
        return statusLayout;
    }


    @Override
    public void initViews() {
        statusLayout = findViewById(R.id.hl_comment_status_layout);
        refreshLayout = findViewById(R.id.swipe_content);
        recyclerView = findViewById(R.id.comment_list);
    }


    /**
     * With refresh true, restarts from page 1 and turns off load-more while the first page is
     * fetched. With false, requests the current page and appends it.
     */
    public void loadComments(boolean refresh) {
        if (refresh) {
            page = 1;
            commentAdapter.setEnableLoadMore(false);
        }
        EasyHttp.get(this)
                .api(new OrderCommentListApi()
                        .setPageNum(page+"")
                        .setPageSize("20"))
                .request(new HttpCallback<BaseHttpListData<OrderCommentListApi.Bean>>(this) {
                    @Override
                    public void onSucceed(BaseHttpListData<OrderCommentListApi.Bean> result) {
                        refreshLayout.setRefreshing(false);
                        // A missing data body shows the empty state on both paths and leaves page
                        // unchanged.
                        if(result.getData()!=null){
                            // An empty page means there is nothing to show on refresh, or no
                            // further pages when loading more.
                            if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                                if (refresh) {
                                    showEmpty();
                                } else {
                                    commentAdapter.loadMoreEnd();
                                }
                            } else {
                                if (refresh) {
                                    comments.clear();
                                    comments.addAll(result.getData().getRecords());
                                    commentAdapter.setNewData(result.getData().getRecords());
                                    // A page shorter than the requested 20 is the last one. With
                                    // 45 records the pages return 20, 20 and 5, and the third one
                                    // ends load-more.
                                    if(result.getData().getRecords().size()<20){
                                        commentAdapter.loadMoreEnd();
                                    }else{
                                        commentAdapter.loadMoreComplete();
                                    }

                                } else {
                                    comments.addAll(result.getData().getRecords());
                                    commentAdapter.addData(result.getData().getRecords());
                                    if (result.getData().getRecords().size() < 20) {
                                        commentAdapter.loadMoreEnd();
                                    } else {
                                        commentAdapter.loadMoreComplete();
                                    }
                                }
                                // Advanced only here, so the next load-more asks for the page
                                // after the one just shown.
                                page++;
                                showComplete();
                            }
                        }else{
                            showEmpty();
                        }


                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed refresh stops the spinner, turns load-more back on after it was
                        // turned off at the start, and shows the empty state. A failed load-more
                        // marks the adapter's load-more footer as failed instead.
                        if (refresh) {
                            refreshLayout.setRefreshing(false);
                            commentAdapter.setEnableLoadMore(true);
                            showEmpty();
                        } else {
                            commentAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // Created before the adapter, which is built over this same list. The recycler view found
        // in initViews must already be set.
        comments = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentManageAdapter(comments);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.addItemDecoration(new DividerDecoration(this, 1).setMargin(0, 0).setDrawable(R.drawable.shape_line));

        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens goods detail with the tapped comment's order id, which depends on comments
                // matching the adapter order.
                GoodsDetailActivity.start(getContext(),comments.get(position).getQmdOrderId(),true);
            }
        });
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadComments(false);
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadComments(true);
            }
        });


        // The first load is a refresh, so it starts from page 1.
        showLoading();
        loadComments(true);
    }
}
