/*
 * Shows a paged list of admin orders in a swipe-to-refresh RecyclerView. loadOrders(true) resets
 * to page 1 and replaces the list, while loadOrders(false), called by the adapter's load-more,
 * appends the next page. Each request asks for 20 records, and a page with fewer than 20 ends
 * further loading. A full reload runs on every resume, on a swipe, on error retry and when a bus
 * event tagged "admin_order_list_refresh" arrives. Every response with data also sets the launcher
 * badge to the total, when notifications are enabled, and refreshes the floating window.
 */
package app.admin.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.mode.admin.AdminMainActivity;
import com.weltezo.app.mode.admin.activity.AMapActivity;
import com.weltezo.app.mode.admin.adapter.IndentManagerAdapter;
import com.weltezo.app.mode.admin.http.api.AdminOrderApi;
import com.weltezo.app.mode.admin.http.bean.AdminOrderBean;
import com.weltezo.app.module.home.activity.GoodsDetailActivity;
import com.weltezo.app.service.FloatWindowService;
import com.weltezo.core.widget.StatusLayout;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.project.app.helper.notice.badge.BadgeManager;
import com.project.app.helper.notice.badge.NotificationUtil;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.annotation.PermissionAnnotation;
import core.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import timber.log.Timber;

public class AdminOrderFragment
        extends BaseFragment<AdminMainActivity>
        implements StatusAction {

    public static AdminOrderFragment newInstance() {
        return new AdminOrderFragment();
    }

    // ---- View fields -----------------------------------------------------------------

    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * The adapter is created with the orders list, and loadOrders keeps that list and the
     * adapter's own data updated together.
     */
    private IndentManagerAdapter adapter;

    // ---- Data ------------------------------------------------------------------------

    private int startPage = 1;
    private List<AdminOrderBean> orders;
    /**
     * The next page to request. It is reset to 1 on refresh and raised by one after each non-empty
     * page; for example, after a refresh returns 20 records it is 2, so the next load-more asks
     * for page "2".
     */
    private int pageNum = 1;

    // ---- Lifecycle -------------------------------------------------------------------

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_order_status_hint);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        orders = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IndentManagerAdapter(getContext(), orders);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrders(true);
            }
        });
        // Load-more appends to the list; a swipe refresh, by contrast, replaces it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadOrders(false);
            }
        });
        adapter.setOrderStatusListener(new IndentManagerAdapter.OrderActionListener() {
            @Override
            public void onPhoneClick(int position, String phone) {
                // Only a non-empty number is dialed; it is put into a tel: URI for the dial
                // intent.
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    PhoneUtils.dial(phone);
                }
            }

            @Override
            public void onMapClick(int position, AdminOrderBean orderBean) {
                openAmapWithPermission(orderBean);
            }

            @Override
            public void onOrderClick(int position, AdminOrderBean orderBean) {
                // Logs the order id, then opens the goods detail screen with the id as a string
                // and false.
                StringBuilder sb = new StringBuilder();
                sb.append("orderId:");
                sb.append(orderBean.getId());
                Timber.d(sb.toString());
                GoodsDetailActivity.start(getContext(),
                        orderBean.getId() + "",
                        false
                );
            }
        });
        showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.admin_main_order_fragment;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    /**
     * 打开地图
     *
     * @param order the order bean
     */
    @PermissionAnnotation({
            // Both location permissions are listed on this method, which only opens the map screen
            // for the given order.
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION})
    private void openAmapWithPermission(AdminOrderBean order) {
        AMapActivity.start(getContext(), order);
    }

    /**
     * Subscribed under this bus tag, so a post to "admin_order_list_refresh" triggers a full
     * reload from page 1.
     */
    @BusUtils.Bus(tag = "admin_order_list_refresh")
    public void refreshListData() {
        loadOrders(true);
    }

    public void loadOrders(final boolean refresh) {
        // A refresh turns load-more off while page 1 is loading; it is turned back on only after a
        // non-empty refresh, so an empty or failed refresh leaves it off.
        if (refresh) {
            pageNum = 1;
            adapter.setEnableLoadMore(false);
        }
        // Page number and size are sent as strings, and the size of 20 matches the short-page
        // checks below.
        EasyHttp.get(this)
                .api(new AdminOrderApi()
                        .setPageNum("" + pageNum)
                        .setPageSize("20"))
                .request(new HttpCallback<BaseHttpListData<AdminOrderBean>>(this) {
                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onSucceed(BaseHttpListData<AdminOrderBean> result) {
                        // The spinner is stopped for both refresh and load-more results.
                        refreshLayout.setRefreshing(false);
                        if (result.getData() != null) {
                            // An empty page on refresh shows the empty state and posts "0" under
                            // "new_order_count"; on load-more it only marks the end of the list.
                            if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                                if (refresh) {
                                    showEmpty();
                                    BusUtils.post("new_order_count", "0");
                                } else {
                                    adapter.loadMoreEnd(true);
                                }
                            } else {
                                if (refresh) {
                                    orders.clear();
                                    orders.addAll(result.getData().getRecords());
                                    adapter.setNewData(result.getData().getRecords());
                                    // Example: 13 records means no further page, so loading ends;
                                    // exactly 20 calls loadMoreComplete, so scrolling can request
                                    // the next page.
                                    if (result.getData().getRecords().size() < 20) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                    adapter.setEnableLoadMore(true);
                                } else {
                                    orders.addAll(result.getData().getRecords());
                                    adapter.addData(result.getData().getRecords());
                                    if (result.getData().getRecords().size() < 20) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                }
                                // Reached only after a non-empty page, so an empty page never
                                // advances the page number.
                                pageNum += 1;
                                // Loading is hidden only here; an empty refresh shows the empty
                                // state instead.
                                AdminOrderFragment.this.hideLoading();
                            }
                            // The badge takes the response's total, not the page size, and is also
                            // set when the page is empty.
                            if (NotificationUtil.isNotificationEnabled(getContext().getApplicationContext())) {
                                BadgeManager
                                        .getInstance()
                                        .setBadgeCount(
                                                getContext().getApplicationContext(),
                                                result.getData().getTotal());
                            }
                            // Runs for every response with data, whether the page was empty or
                            // not.
                            FloatWindowService.refreshFloatWindow();
                        } else {
                            // A response without data shows the empty state for both refresh and
                            // load-more.
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed refresh shows an error with a retry that reloads page 1; a
                        // failed load-more only marks the footer as failed and keeps the rows
                        // already shown.
                        if (refresh) {
                            refreshLayout.setRefreshing(false);
                            showStatusError(
                                    new StatusLayout.OnRetryListener() {
                                        @Override
                                        public void onRetry(StatusLayout statusLayout) {
                                            loadOrders(true);
                                        }
                                    });
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so the list and badge are fetched again whenever the screen
        // returns.
        loadOrders(true);
    }
}
