/*
 * Shows the user's editable profile entries: a phone row, a main-info row with its review status,
 * and a paged list of platform records. initData builds the adapter over platformRecords, wires
 * the clicks, then reloads PlatformManager and fetches page 1; pull-to-refresh repeats that reload
 * and fetch, load-more asks for the next page, and a bus tag can trigger the fetch from elsewhere.
 * One response fills both header rows and the list. pageNumber is shared state, reset on refresh
 * and advanced after each successful page, and platformInfo keeps the latest response for the
 * main-info click.
 */
package com.weltezo.app.module.mine.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.adapter.PlatformListAdapter;
import com.weltezo.app.module.mine.http.api.PlatformListApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;
import com.weltezo.core.widget.layout.SettingBar;

import com.blankj.utilcode.util.BusUtils;
import app.dialog.PlatformManager;
import app.cart.PhoneMaskUtils;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改列表页
 */
public class ModifyInfoListActivity extends BaseActivity implements StatusAction {
    private StatusLayout statusLayout;

    private SettingBar phoneBar;
    private SettingBar mainBar;

    /**
     * Latest successful response; while it is null the main-info row ignores clicks.
     */
    private PlatformListApi.Bean platformInfo;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PlatformListAdapter platformAdapter;
    /**
     * Raw list handed to the adapter in initData and passed again on every setNewData; item clicks
     * index into it by position, so it has to match what the adapter shows.
     */
    private List platformRecords;
    /**
     * Next page to request, starting at 1.
     */
    private int pageNumber = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_info_list;
    }

    /**
     * Pull-to-refresh path: PlatformManager is reloaded first, then the list is fetched again from
     * page 1.
     */
    private void refreshPlatformList(){
        PlatformManager.getInstance().reload();
        getPlatformListDataFromNet(true);

    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_modify_list_layout);
        phoneBar = (SettingBar) findViewById(R.id.sb_modify_phone);
        mainBar = (SettingBar) findViewById(R.id.sb_modify_main);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_platform_list);
        refreshLayout.setOnRefreshListener(() -> {
            refreshPlatformList();
        });
    }

    /**
     * 状态布局控件
     */
    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    // also invoked through the bus when the list has to be refreshed
    @BusUtils.Bus(tag = "refrsh_modify_list_data", threadMode = BusUtils.ThreadMode.MAIN)
    public void getPlatformListDataFromNet(boolean isRefresh) {
        if (isRefresh) {
            pageNumber = 1;
        }
        EasyHttp.get(this)
                .api(new PlatformListApi().setPageNum(String.valueOf(pageNumber)))
                .request(new HttpCallback<PlatformListApi.Bean>(this) {
                    @Override
                    public void onSucceed(PlatformListApi.Bean data) {
                        if (data.getCode() == HttpData.CODE_SUCCESS) {
                            platformInfo = data;
                            phoneBar.setRightText(PhoneMaskUtils.mask(data.getData().getPhone()));
                            String main_sub = "";
                            // A massagist value of 1 shows the passed status, 0 shows under
                            // review, and any other value (e.g. 2 or -1) falls to the rejected
                            // status, each with its own text color.
                            if (data.getData().getMassagist() == 1) {
                                mainBar.setRightTextColor(Color.parseColor("#24C373"));
                                main_sub= "已通过";
                            } else if (data.getData().getMassagist() == 0) {
                                mainBar.setRightTextColor(Color.parseColor("#99000000"));
                                main_sub = "审核中";
                            } else {
                                mainBar.setRightTextColor(Color.parseColor("#FF3C4A"));
                                main_sub = "已拒绝";
                            }
                            mainBar.setRightText(main_sub);
                            // The platform name is added only when present, e.g. name X gives the
                            // left text 主要资料(X); otherwise the layout's label stays.
                            if (data.getData().getSourcePlatformName() != null)
                                mainBar.setLeftText(new StringBuilder("主要资料(").append(data.getData().getSourcePlatformName()).append(")").toString());
                            refreshLayout.setRefreshing(false);
                            hideLoading();
                            if (platformRecords == null) {
                                platformRecords = new ArrayList<PlatformListApi.Bean.DataBean.RecordsBean>();
                            }
                            // A refresh replaces the records while a load-more appends to them.
                            if (isRefresh) {
                                platformRecords.clear();
                            }
                            // Advances even when the page came back empty; trace: refresh sets 1,
                            // page 1 succeeds and it becomes 2, and the next load-more asks for
                            // page 2.
                            pageNumber++;
                            if (data.getData().getRecords().size() > 0) {
                                platformRecords.addAll(data.getData().getRecords());
                            }
                            platformAdapter.setNewData(platformRecords);
                            // A page with fewer than 20 records ends load-more; 20 or more tells
                            // the adapter more may follow.
                            if (data.getData().getRecords().size() < 20) {
                                platformAdapter.loadMoreEnd(true);

                            } else {
                                platformAdapter.loadMoreComplete();
                            }
                        } else {
                            // A non-success code switches the status layout to its content view
                            // and leaves the list and pageNumber untouched.
                            showContentLayout();
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        refreshLayout.setRefreshing(false);
                        hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void initData() {
        // The list has to exist before the adapter, because the adapter is built around this
        // instance.
        platformRecords = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        platformAdapter = new PlatformListAdapter(platformRecords);
        recyclerView.setAdapter(platformAdapter);
        platformAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getPlatformListDataFromNet(false);
            }
        });
        //点击
        platformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast is needed because platformRecords is a raw List; the position maps
                // straight onto it since the adapter was given the same list.
                PlatformListApi.Bean.DataBean.RecordsBean data = (PlatformListApi.Bean.DataBean.RecordsBean) platformRecords.get(position);
                // The dept id goes as a string, together with the dept name and the approve
                // status.
                ModifyPlatfromActivity.start(getContext(), Integer.toString(data.getDeptId()), data.getDeptName(), data.getApproveStatus());
            }
        });


        //点击手机
        phoneBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(ModifyPhoneActivity.class);
            }
        });
        mainBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (platformInfo != null) {
                    ModifyMainInfoActivity.start(getContext(), String.valueOf(platformInfo.getData().getSourcePlatformId()), platformInfo.getData().getMassagist());
                }
            }
        });

        // The first load mirrors refreshPlatformList but also shows the loading state, which both
        // response callbacks hide.
        showLoading();
        PlatformManager.getInstance().reload();
        getPlatformListDataFromNet(true);
    }
}
