/*
 * Shows a paged list of earnings records and a collapsible block of revenue and chargeback totals
 * for the city platform currently held by PlatformManager. initData reads the time-range argument,
 * then requests the totals and the first list page. Swipe-to-refresh repeats both requests, and
 * scrolling to the list end appends further pages. Opening a row fetches that order's detail once
 * and stores it on the row's bean. pageNum, records and adapter are shared by every request
 * callback, and both loaders use views created in initView, so they must not run before it.
 */
package app.technician.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.mine.adapter.ProfitDetailAdapter;
import com.weltezo.app.module.mine.http.api.ProfitDetailApi;
import com.weltezo.app.module.mine.http.api.ProfitListApi;
import com.weltezo.app.module.mine.http.api.ProfitSumApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import app.dialog.PlatformManager;

import com.weltezo.core.action.StatusAction;
import com.weltezo.core.aop.SingleClick;
import core.base.BaseFragment;

import com.blankj.utilcode.util.CollectionUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 收益列表
 */
public class ProfitListFragment extends BaseFragment implements StatusAction, ProfitDetailAdapter.OnOpenListener {

    /**
     * Bundle keys for newInstance. The value under param1 becomes orderTimeNum and is passed to
     * Integer.parseInt by both loaders, so it must be a numeric string.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stays null when the fragment has no arguments. Integer.parseInt(null) then throws
     * NumberFormatException once a platform is selected.
     */
    private String orderTimeNum;
    private String secondParam;
    private StatusLayout statusLayout;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Kept in step with the adapter's items. On a refresh with data, the adapter receives the
     * response list itself, so the two are separate lists with the same contents.
     */
    public List<ProfitListApi.Bean> records;
    private ProfitDetailAdapter adapter;

    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh and advanced only after a
     * successful non-empty page, so an empty or failed page is asked for again next time.
     */
    private int pageNum = 1;
    private TextView openHeaderView;
    private LinearLayout headerOpenContent;
    private View headerDivider;
    /**
     * Tracks whether headerOpenContent is shown. It is flipped only in onClick.
     */
    private boolean headerExpanded = false;

    private TextView totalRevenueView;
    private TextView projectRevenueView;
    private TextView carFeeRevenueView;
    private TextView otherRevenueView;
    private TextView depositChargebacksView;
    private TextView channelChargebacksView;
    private TextView serviceFeeChargebacksView;
    private TextView withdrawalFeeView;
    private TextView otherChargebacksView;
    private TextView couponDeductionView;

    public ProfitListFragment() {
        // Required empty public constructor
    }


    /**
     * param1 must parse as an int, for example "3".
     */
    public static ProfitListFragment newInstance(String param1, String param2) {
        ProfitListFragment fragment = new ProfitListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profit_list;
    }

    @Override
    public void initData() {
        // Arguments must be read before the loaders run, because both parse orderTimeNum.
        if (getArguments() != null) {
            orderTimeNum = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }

        loadProfitSummary();
        loadProfitList(true);
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.sl_status_layout);
        refreshLayout = findViewById(R.id.swipe_content);
        recyclerView = findViewById(R.id.rv_profit);

        // The adapter starts on this same list, so the initial items and records are one object
        // until a refresh hands the adapter a new list.
        records = new ArrayList<>();
        adapter = new ProfitDetailAdapter(records);
        adapter.setOpenListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Scrolling near the end asks for the page at pageNum without resetting it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadProfitList(false);
            }
        }, recyclerView);

        this.openHeaderView = findViewById(R.id.tv_open_header);
        this.headerOpenContent = findViewById(R.id.ll_header_open_content);

        this.totalRevenueView = findViewById(R.id.tv_withdrawal_amount1);
        this.projectRevenueView = findViewById(R.id.tv_xiangmmsy);
        this.carFeeRevenueView = findViewById(R.id.tv_chefeisy);
        this.depositChargebacksView = findViewById(R.id.tv_cuzhikk);
        this.otherRevenueView = findViewById(R.id.tv_qitasy);

        this.channelChargebacksView = findViewById(R.id.tv_qudaokk);
        this.serviceFeeChargebacksView = findViewById(R.id.tv_fuwufeikk);
        this.withdrawalFeeView = findViewById(R.id.tv_tixiankk);
        this.otherChargebacksView = findViewById(R.id.tv_qitakk);
        this.couponDeductionView = findViewById(R.id.tv_yhqkk);

        // A pull reloads the totals and restarts the list from page 1.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProfitSummary();
                loadProfitList(true);
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh only while the list is scrolled to the top
                if (!recyclerView.canScrollVertically(-1)) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });
        // The label and the header container both route to onClick, so tapping either one toggles
        // the totals block.
        setClickListeners(R.id.tv_open_header, R.id.ll_header);

    }

    /**
     * Returns silently when no platform is selected; loadProfitSummary shows the toast for that
     * case. With refresh true, paging restarts at 1 and load-more is switched off so the scroll
     * listener cannot request a later page while page 1 is loading.
     */
    private void loadProfitList(final boolean refresh) {
        if (PlatformManager.getInstance().selectedCityPlatform == null) {
            return;
        }
        if (refresh) {
            pageNum = 1;
            adapter.setEnableLoadMore(false);
        }
        ProfitListApi api = new ProfitListApi().setPlatformId(PlatformManager.getInstance().selectedCityPlatform.getPlatformId());
        api.setConfigCityId(PlatformManager.getInstance().selectedCityPlatform.getConfigCityId());
        api.setOrderTimeNum(Integer.parseInt(orderTimeNum));
        api.setPageNum(String.valueOf(pageNum));

        EasyHttp.get(ProfitListFragment.this)
                .api(api).request(new HttpCallback<BaseHttpListData<ProfitListApi.Bean>>(ProfitListFragment.this) {
            @Override
            public void onStart(Call call) {

            }

            @Override
            public void onSucceed(BaseHttpListData<ProfitListApi.Bean> result) {
                // Stops the refresh spinner for any parsed response, including ones with a
                // non-success code.
                refreshLayout.setRefreshing(false);
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    if (records == null) {
                        records = new ArrayList<>();
                    }
                    // A null data body leaves the list and the load-more footer as they were.
                    if (result.getData() == null) {
                        return;
                    }
                    // An empty refresh clears the list. An empty later page marks the end of the
                    // list.
                    if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                        if (refresh) {
                            records.clear();
                            adapter.setNewData(records);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        if (refresh) {
                            records.clear();
                            records.addAll(result.getData().getRecords());
                            adapter.setNewData(result.getData().getRecords());
                            // Pages are treated as full at 20 items. A refresh returning 20 keeps
                            // load-more available. One returning 13 calls loadMoreEnd(true), which
                            // in BaseQuickAdapter hides the end footer because the whole list fits
                            // on one page.
                            if (result.getData().getRecords().size() < 20) {
                                adapter.loadMoreEnd(true);
                            } else {
                                adapter.loadMoreComplete();
                            }
                        } else {
                            records.addAll(result.getData().getRecords());
                            adapter.addData(result.getData().getRecords());
                            // A short later page, for example 7 items, ends paging and shows the
                            // end footer.
                            if (result.getData().getRecords().size() < 20) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                        // Only reached for a non-empty page. After page 1 holds 20 items, the next
                        // request asks for page 2.
                        pageNum += 1;
                        finishLoad();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // The retry restarts the list from page 1 rather than repeating the failed page.
                showErrorStatus(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        loadProfitList(true);
                    }
                });
            }
        });
    }

    /**
     * Fetches one order's detail by its orderId and stores it on the row's bean, marked opened.
     * The fragment's own adapter field is then fully redrawn. On failure the bean keeps no detail,
     * so the next onOpen asks again.
     */
    private void loadProfitDetail(ProfitListApi.Bean bean, ProfitDetailAdapter adapter, int position) {
        ProfitDetailApi api = new ProfitDetailApi().setOrderId(bean.getOrderId());

        EasyHttp.get(ProfitListFragment.this)
                .api(api).request(new HttpCallback<HttpData<ProfitListApi.Bean>>(ProfitListFragment.this) {
            @Override
            public void onStart(Call call) {

            }

            @Override
            public void onSucceed(HttpData<ProfitListApi.Bean> result) {
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    bean.setDetailBean(result.getData());
                    bean.setOpened(true);
                    ProfitListFragment.this.adapter.notifyDataSetChanged();
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Loads the totals block for the selected platform and time range. A missing platform shows a
     * toast and makes no request.
     */
    private void loadProfitSummary() {
        if (PlatformManager.getInstance().selectedCityPlatform == null) {
            showToast("平台不能为空");
            return;
        }
        ProfitSumApi api = new ProfitSumApi().setPlatformId(PlatformManager.getInstance().selectedCityPlatform.getPlatformId());
        api.setConfigCityId(PlatformManager.getInstance().selectedCityPlatform.getConfigCityId());
        api.setOrderTimeNum(Integer.parseInt(orderTimeNum));

        EasyHttp.get(ProfitListFragment.this)
                .api(api).request(new HttpCallback<HttpData<ProfitSumApi.Bean>>(ProfitListFragment.this) {
            @Override
            public void onStart(Call call) {

            }

            @Override
            public void onSucceed(HttpData<ProfitSumApi.Bean> result) {
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    ProfitSumApi.Bean data = result.getData();

                    // Each value is turned into text by string concatenation, with no number
                    // formatting.
                    totalRevenueView.setText(data.getTotalRevenue() + "");
                    projectRevenueView.setText(data.getProjectRevenue() + "");
                    carFeeRevenueView.setText(data.getCarFeeRevenue() + "");
                    otherRevenueView.setText(data.getOtherRevenue() + "");
                    depositChargebacksView.setText(data.getDepositChargebacks() + "");

                    channelChargebacksView.setText(data.getChannelChargebacks() + "");
                    serviceFeeChargebacksView.setText(data.getServiceFeeChargebacks() + "");
                    withdrawalFeeView.setText(data.getWithdrawalFee() + "");
                    otherChargebacksView.setText(data.getOtherChargebacks() + "");
                    couponDeductionView.setText(data.getCouponDeduction() + "");
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // The retry reloads only the totals, not the list.
                showErrorStatus(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        loadProfitSummary();
                    }
                });
            }
        });
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void onOpen(int position, ProfitListApi.Bean item, ProfitDetailAdapter adapter) {
        if (item.getDetailBean() == null) {
            loadProfitDetail(item, adapter, position);
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_open_header || v.getId() == R.id.ll_header) {
            // The label reads 展开 ("expand") while collapsed and 收起 ("collapse") while expanded.
            if (headerExpanded) {
                headerExpanded = false;
                headerOpenContent.setVisibility(View.GONE);
                openHeaderView.setText("展开");
            } else {
                headerExpanded = true;
                headerOpenContent.setVisibility(View.VISIBLE);
                openHeaderView.setText("收起");
            }
        }
    }
}
