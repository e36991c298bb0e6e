/*
 * Shows a selected city platform's statistics as a row of summary figures above a paged list of
 * detail records. Both come from GET requests built from the platform's id and config city id:
 * loadTotals fills the six text views, and loadRecords feeds the shared records list and the
 * adapter. A platform change or a pull-to-refresh triggers both loads, and the list restarts at
 * page one. Views are bound in initView and the adapter is built in initData, and both must exist
 * before any response arrives, because the callbacks write to them directly.
 */
package com.weltezo.app.module.mine.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.mine.adapter.StatisticsAdapter;
import com.weltezo.app.module.mine.http.api.StatisticSumApi;
import com.weltezo.app.module.mine.http.api.StatisticTotalApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import app.dialog.PlatformManager;
import app.home.launch.PlatformFloatBase;
import com.weltezo.core.action.StatusAction;
import com.app.base.action.StatusLayoutHelper;
import com.weltezo.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 明细列表
 */
public class StatisticsListActivity extends PlatformFloatBase implements StatusAction {



    /**
     * Rows collected so far, cleared on a refresh and extended by later pages. It is also the list
     * the adapter is built with in initData.
     */
    public List<StatisticSumApi.Bean> records;
    public StatisticsAdapter adapter;

    private TextView moneyAmountView;
    private TextView moneyIncomeAmountView;
    private TextView withdrawalAmountView;
    private TextView withdrawalAmount1View;
    private TextView withdrawalAmount2View;
    private TextView withdrawalAmount3View;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TitleBar titleBar;
    /**
     * Page counter, reset to 1 on refresh and raised by one after each non-empty page, so after
     * two non-empty pages it reads 3.
     */
    private int pageIndex = 1;



    /**
     * Bound in initView; getStatusLayout returns null before that.
     */
    private StatusLayout statusLayout;

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    /**
     * Re-reads the selected platform from the shared PlatformManager. The right-hand picker icon
     * appears only when there is more than one city platform. With a platform chosen, the title
     * shows its department name and both the totals and a first page are loaded; with none,
     * nothing is loaded.
     */
    @Override
    public void handleChangePlatform() {
        selectedPlatform = PlatformManager.getInstance().selectedCityPlatform;
        if (PlatformManager.getInstance().cityPlatformList.size() > 1) {
            titleBar.setRightIcon(R.mipmap.time_sel);
            addClickListener(titleBar.getRightView());
        } else {
            titleBar.setRightIcon(null);
        }
        if (selectedPlatform != null) {
            titleBar.setRightTitle(selectedPlatform.getDeptName());
            loadTotals();
            loadRecords(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The picker opens only for the title bar's right view and only when more than one city
        // platform exists, the same condition under which the icon is shown.
        if (v == titleBar.getRightView()) {
            if (PlatformManager.getInstance().getCityPlatforms().size() > 1) {
                PlatformManager.getInstance().showCityPicker(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics_list;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.sl_status_layout);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.rv_withdrawal_list);
        moneyAmountView = findViewById(R.id.tv_money_amount);
        moneyIncomeAmountView = findViewById(R.id.tv_money_income_amount);
        withdrawalAmountView = findViewById(R.id.tv_withdrawal_amount);
        withdrawalAmount1View = findViewById(R.id.tv_withdrawal_amount1);
        withdrawalAmount2View = findViewById(R.id.tv_withdrawal_amount2);
        withdrawalAmount3View = findViewById(R.id.tv_withdrawal_amount3);
        titleBar = findViewById(R.id.title_bar);

        // A pull-to-refresh reloads the totals and the first page. The spinner is stopped in the
        // records callback, or in either call's onFail.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTotals();
                loadRecords(true);
            }
        });

        addClickListener(titleBar.getRightView());

    }

    /**
     * Requests the detail records for the selected platform and merges them into records and the
     * adapter. With isRefresh true the list is replaced; with false it is appended to. It returns
     * quietly without a platform, unlike loadTotals, which shows a toast.
     */
    public void loadRecords(boolean isRefresh) {
        if (selectedPlatform == null) {
            return;
        }
        if (isRefresh) {
            pageIndex = 1;
        }
        EasyHttp.get(this).api(new StatisticSumApi().setPlatformId(selectedPlatform.getPlatformId()).setConfigCityId(selectedPlatform.getConfigCityId())).request(new HttpCallback<BaseHttpListData<StatisticSumApi.Bean>>(this) {
            @Override
            public void onSucceed(BaseHttpListData<StatisticSumApi.Bean> data) {
                // Stops the refresh spinner for any response, whatever its code.
                swipeRefreshLayout.setRefreshing(false);
                if (data.getCode() == HttpData.CODE_SUCCESS) {
                    if (records == null) {
                        records = new ArrayList<>();
                    }
                    if (data.getData() != null) {
                        // An empty page clears the list only on a refresh; an empty later page
                        // leaves the list, the adapter and pageIndex unchanged.
                        if (CollectionUtils.isEmpty(data.getData().getRecords())) {
                            if (isRefresh) {
                                records.clear();
                                adapter.setNewData(records);
                                adapter.loadMoreComplete();
                            }
                        } else {
                            if (isRefresh) {
                                records.clear();
                                records.addAll(data.getData().getRecords());
                                //判断是否有数据加载完成
                                adapter.setNewData(data.getData().getRecords());
                                // Fewer than 20 rows marks the last page. For example, 13 rows
                                // ends further loading, while 20 rows allows another load-more.
                                if (data.getData().getRecords().size() < 20) {
                                    adapter.loadMoreEnd(true);
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            } else {
                                records.addAll(data.getData().getRecords());
                                adapter.addData(data.getData().getRecords());
                                if (data.getData().getRecords().size() < 20) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            }
                            // Reached only for a non-empty page.
                            pageIndex++;
                            hideLoading();
                        }
                    }
                } else {
                    // A non-success code only shows the server message and keeps the current list.
                    toast(data.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches the summary figures for the selected platform and writes each one to its text view
     * as a string.
     */
    public void loadTotals() {
        if (selectedPlatform == null) {
            toast("平台不能为空");
            return;
        }
        EasyHttp.get(this).api(new StatisticTotalApi().setPlatformId(selectedPlatform.getPlatformId()).setConfigCityId(selectedPlatform.getConfigCityId())).request(new HttpCallback<HttpData<StatisticTotalApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<StatisticTotalApi.Bean> data) {
                if (data.getCode() == HttpData.CODE_SUCCESS) {
                    StatisticTotalApi.Bean bean = data.getData();
                    moneyAmountView.setText(bean.getPresentKpi() + "");
                    moneyIncomeAmountView.setText(bean.getCurrentIncome() + "");
                    withdrawalAmountView.setText(bean.getProjectIncome() + "");
                    withdrawalAmount1View.setText(bean.getCarFeeIncome() + "");
                    // Additional-hour income is shown as a percentage, so a value of 12 reads
                    // "12%"; the other figures appear as plain numbers.
                    withdrawalAmount2View.setText(bean.getAddHourIncome() + "%");
                    withdrawalAmount3View.setText(bean.getIntegral() + "");
                } else {
                    toast(data.getMessage());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failed totals call also stops the pull-to-refresh spinner.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter wraps this same records list. This must run before loadRecords' callback,
        // which calls the adapter without a null check.
        records = new ArrayList<>();
        adapter = new StatisticsAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLayout(int drawableId, int stringId, StatusLayout.OnRetryListener listener) {
        // This and the other StatusAction methods below forward to StatusLayoutHelper with this
        // activity.
        StatusLayoutHelper.showLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showError(StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showError(this, listener);
    }

    @Override
    public void showEmpty() {
        StatusLayoutHelper.showEmpty(this);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence hint, StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showLayout(this, drawable, hint, listener);
    }

    @Override
    public void hideLoading() {
        // Also called by loadRecords after each non-empty page.
        StatusLayoutHelper.hideLoading(this);
    }

    @Override
    public void showNetworkError(StatusLayout.OnRetryListener listener) {
        StatusLayoutHelper.showNetworkError(this, listener);
    }

    @Override
    public void showLoading() {
        StatusLayoutHelper.showLoading(this);
    }

    @Override
    public void showLoading(int id) {
        StatusLayoutHelper.showLoading(this, id);
    }

}
