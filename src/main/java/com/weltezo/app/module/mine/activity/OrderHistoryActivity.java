/*
 * Shows the user's past orders as a paged list with pull-to-refresh, load-more and per-order
 * actions. initData creates orderList and the adapter, wires the callbacks and loads page 1.
 * loadOrders fetches pages of 20 and either replaces or appends the adapter's data, advancing
 * pageNum only when a page comes back non-empty. Deleting an order asks for confirmation, calls
 * the delete API and then reloads from page 1 through refresh. initData uses the RecyclerView that
 * initView looks up, and the swipe listener set in initView needs the adapter that initData
 * creates.
 */
package com.weltezo.app.module.mine.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.home.activity.CoachCommentActivity;
import com.weltezo.app.module.home.activity.GoodsDetailActivity;
import com.weltezo.app.module.home.adapter.OrderListAdapter;
import com.weltezo.app.module.home.http.bean.OrderBean;
import com.weltezo.app.module.mine.http.api.HistoryOrderListApi;
import com.weltezo.app.module.mine.http.api.OrderDeleteApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.dialog.BaseDialog;
import com.weltezo.core.ui.DialogBuilder;
import app.countdown.LoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderHistoryActivity extends BaseActivity implements StatusAction {

    private RecyclerView recyclerView;

    private StatusLayout statusLayout;

    private SwipeRefreshLayout refreshLayout;
    /**
     * Number of the next page to request: 1 after a refresh, then one higher after each non-empty
     * page.
     */
    private int pageNum = 1;

    private OrderListAdapter orderAdapter;

    /**
     * Kept in step with the adapter's data by loadOrders: cleared and refilled on refresh,
     * appended on load-more.
     */
    private List<OrderBean> orderList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_history;
    }


    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_status_hint);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.rv_order_list);
        // A swipe reloads from page 1; this uses orderAdapter, so it only works once initData has
        // built it.
        refreshLayout.setOnRefreshListener(() -> loadOrders(true));

    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * isRefresh chooses replacing (page 1) or appending (next page). Load-more is turned off
     * during a refresh so a scroll cannot request a later page while page 1 is pending; onFail
     * turns it back on.
     */
    public void loadOrders(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
            orderAdapter.setEnableLoadMore(false);
        }
        // The page size "20" sent here matches the "< 20" checks below: a page shorter than this
        // is taken to be the last one.
        EasyHttp.get(this)
                .api(new HistoryOrderListApi().setType("1").setPageNum(pageNum + "").setPageSize("20"))
                .request(new HttpCallback<BaseHttpListData<OrderBean>>(this) {
                    @Override
                    public void onStart(Call call) {
                    }

                    @Override
                    public void onSucceed(BaseHttpListData<OrderBean> result) {
                        refreshLayout.setRefreshing(false);
                        if (result.getData() != null) {
                            // An empty page shows the empty state on refresh, but on load-more
                            // only marks the list as finished, leaving the rows already shown in
                            // place.
                            if (CollectionUtils.isEmpty(result.getData().getRecords())){
                                if (isRefresh) {
                                    showEmpty();
                                } else {
                                    orderAdapter.loadMoreEnd();
                                }
                            }else {
                                if (isRefresh) {

                                    orderList.clear();
                                    orderList.addAll(result.getData().getRecords());
                                    orderAdapter.setNewData(result.getData().getRecords());
                                    // For example, a refresh that returns 13 records ends
                                    // load-more at once, while 20 records leaves it open so
                                    // scrolling asks for page 2. Only this first-page branch
                                    // passes true to loadMoreEnd.
                                    if (result.getData().getRecords().size() < 20) {
                                        orderAdapter.loadMoreEnd(true);
                                    } else {
                                        orderAdapter.loadMoreComplete();
                                    }
                                } else {
                                    orderList.addAll(result.getData().getRecords());
                                    orderAdapter.addData(result.getData().getRecords());
                                    if (result.getData().getRecords().size() < 20) {
                                        orderAdapter.loadMoreEnd();
                                    } else {
                                        orderAdapter.loadMoreComplete();
                                    }
                                }
                                // pageNum advances only here, so an empty, null or failed response
                                // leaves it unchanged and the next load asks for the same page
                                // again.
                                pageNum++;
                                showContent();
                            }

                        }else {
                            // A null data body counts as empty for both refresh and load-more.
                            showEmpty();
                        }
                    }

                    // A failed refresh stops the spinner, turns load-more back on and leaves the
                    // status layout in its complete state. A failed load-more only marks the
                    // footer as failed, so the same page can be requested again.
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (isRefresh) {
                            refreshLayout.setRefreshing(false);
                            orderAdapter.setEnableLoadMore(true);
                            showComplete();
                        } else {
                            orderAdapter.loadMoreFail();
                        }
                    }
                });

    }




    public void refresh() {
        loadOrders(true);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(OrderBean bean) {
        // The order id is sent as a string. Success is judged by the response code, not just by
        // onSucceed being called. On success the list reloads from page 1 so the removed order
        // disappears; any other code shows the server's message.
        EasyHttp.delete(this).api(new OrderDeleteApi().setOrderId(bean.getId() + ""))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {

                        if (result.getCode() == HttpData.CODE_SUCCESS) {
                            toast("删除成功");
                            refresh();
                        } else {
                            toast(result.getMessage());
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // A network failure gets only the base callback's handling; the list is
                        // left as it is.
                        super.onFail(e);

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter keeps a timer that outlives the activity unless it is stopped here.
        orderAdapter.stopTimer();
    }

    @Override
    public void initData() {
        // Must exist before the adapter is built, because the adapter constructor is given this
        // list.
        orderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        orderAdapter = new OrderListAdapter(getActivity(), orderList, true);
        recyclerView.setAdapter(orderAdapter);
        // Reaching the end of the list requests the page held in pageNum.
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOrders(false);

            }
        });
        // Only the contact, phone, top-view, comment and delete callbacks do anything on this
        // screen; all the others are empty.
        orderAdapter.setOptionListener(new OrderListAdapter.OrderOptionListener() {
            @Override
            public void onRefresh(OrderBean data, LoadMoreListener loadMoreListener) {

            }

            @Override
            public void onAddressClick(int position, OrderBean data) {

            }

            @Override
            public void onNoPhoneClick(int position, OrderBean data) {

            }

            @Override
            public void onContactCustomerClick(int position, OrderBean data) {
                // Shows the customer's phone number as a toast instead of dialling it.
                ToastUtils.showShort(data.getCustomerPhone());
            }

            @Override
            public void onCustomerPhoneClick(int position, OrderBean data) {

                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + data.getQmdAddressPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onIndentUpdateClick(int position, OrderBean data) {

            }

            @Override
            public void onTopViewClick(int position, OrderBean data) {
                // Opens the order's detail screen, passing the id as a string and a true flag.
                GoodsDetailActivity.start(getContext(), data.getId() + "", true);
            }

            @Override
            public void onFinish(int position, OrderBean data, LoadMoreListener loadMoreListener) {

            }

            @Override
            public void onConfirm(int position, OrderBean data, LoadMoreListener loadMoreListener) {

            }

            @Override
            public void onSettle(int position, OrderBean data, LoadMoreListener loadMoreListener) {

            }

            @Override
            public void onClickMore(int position, OrderBean data) {

            }

            @Override
            public void onModifyAddress(int position, OrderBean data) {

            }

            @Override
            public void onPreTimeClick(int position, OrderBean data) {

            }

            @Override
            public void onDispatch(int position, OrderBean data, LoadMoreListener loadMoreListener) {

            }

            @Override
            public void onOvertimeShown(int position, OrderBean data) {

            }

            @Override
            public void onStartServing(int position, OrderBean data, LoadMoreListener loadMoreListener) {

            }

            @Override
            public void onFinishServing(int position, OrderBean data, LoadMoreListener loadMoreListener) {

            }

            @Override
            public void onComplete(int position, OrderBean data, LoadMoreListener loadMoreListener) {

            }

            @Override
            public void onCommentClick(int position, OrderBean data) {
                // Passes the order id, the user id and the current review status from the order.
                CoachCommentActivity.start(getActivity(), data.getId() + "", data.getQmdUserId(), data.getQmdReviewStatus());
            }

            @Override
            public void onAcceptOrder(int position, OrderBean data, LoadMoreListener loadMoreListener) {

            }

            @Override
            public void onRemind(int position, OrderBean data, LoadMoreListener loadMoreListener) {

            }

            @Override
            public void onPayQrClick(int position, OrderBean data) {

            }

            @Override
            public void onDeleteClick(int position, OrderBean order) {
                // The delete request is sent only after the user confirms; cancelling just closes
                // the dialog.
                new DialogBuilder.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("您确定要删除该订单吗？")
                        .setConfirm(getActivity().getString(R.string.common_confirm))
                        .setCancel(getActivity().getString(R.string.common_cancel)).setListener(new DialogBuilder.DialogClickListener() {
                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();

                            }

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                                deleteOrder(order);

                            }
                        }).show();

            }
        });
        // Shows the loading state until the first page arrives; the callbacks replace it with
        // content, empty or complete.
        showLoading();
        loadOrders(true);
    }
}
