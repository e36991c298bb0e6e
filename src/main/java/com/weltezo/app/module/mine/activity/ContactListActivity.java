/*
 * Shows a contract list that is fetched again on every resume and on pull-to-refresh, with one
 * adapter section per returned entry. The integer type passed to start picks both the request and
 * the screen's mode: type 1 shows the title-bar right action, which opens this screen again with
 * type 0. Each load clears the shared beans list and the sectioned adapter before rebuilding them.
 * Clicking an item opens ContactInfoActivity with that item's URL, name and id.
 */
package com.weltezo.app.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.module.mine.http.api.ContractListApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import app.adapter.ContractListAdapter;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactListActivity extends BaseActivity implements StatusAction, ContractListAdapter.OnContractClickListener {
    private TitleBar titleBar;
    /**
     * The key must match the extra name written in start, since initData reads the type back
     * through it.
     */
    private static final String typeKey = "type";
    private StatusLayout statusLayout;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    public List<ContractListApi.Bean> beans;
    public SectionedRecyclerViewAdapter adapter;
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ContactListActivity.class);
        intent.putExtra("type", type);
        // Starting an activity from a non-Activity context, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_list;
    }

    @Override
    public void initView() {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.rv_platform_list);
        titleBar = findViewById(R.id.title_bar);
        statusLayout = findViewById(R.id.hl_modify_list_layout);
        // Pulling down runs the same load as onResume.
        swipeRefreshLayout.setOnRefreshListener(this::loadContracts);
    }

    @Override
    public void initData() {
        // Any value other than 1 is treated as the second mode, which has an empty right title.
        type = getInt(typeKey);
        if (type == 1) {
            setTitle("合同管理");
            titleBar.setRightTitle("已签合同");
        } else {
            setTitle("已签合同");
            titleBar.setRightTitle("");
        }
        beans = new ArrayList<>();
        adapter = new SectionedRecyclerViewAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    public void loadContracts() {
        EasyHttp.get(this).api(new ContractListApi(type)).request(new HttpCallback<HttpData<List<ContractListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<ContractListApi.Bean>> result) {
                swipeRefreshLayout.setRefreshing(false);
                if (beans == null) {
                    beans = new ArrayList<>();
                }
                beans.clear();
                // When the response has no data, beans stays empty and neither the empty nor the
                // complete state is shown, so the status layout keeps its previous state.
                if (result.getData() != null) {
                    beans.addAll(result.getData());
                }

                // Old sections are dropped first so that a reload does not append duplicates.
                adapter.removeAllSections();
                swipeRefreshLayout.setRefreshing(false);
                if (result.getData() != null) {
                    if (CollectionUtils.isEmpty(result.getData())) {
                        showEmpty();
                    } else {
                        showComplete();
                    }
                }
                for (int i = 0; i < beans.size(); i++) {
                    ContractListApi.Bean bean = beans.get(i);
                    // This local adapter shadows the field, which is why the field is reached
                    // through ContactListActivity.this on the next line.
                    ContractListAdapter adapter = new ContractListAdapter(bean, type);
                    adapter.setClickListener(ContactListActivity.this::onContractClick);
                    ContactListActivity.this.adapter.addSection(adapter);
                }
                // The loop variable is out of scope here, so this name refers to the sectioned
                // field adapter; setting it again redraws the list.
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // On failure only the spinner stops, and the previously shown sections remain.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // No load happens in initData, so this call is both the first load and the refresh after
        // returning from a detail screen or the signed list.
        loadContracts();
    }

    @Override
    public void onRightClick(View v) {
        ContactListActivity.start(this, 0);
    }

    @Override
    public void showLayout(int drawableId, int hintId, StatusLayout.OnRetryListener listener) {
        StatusAction.super.showLayout(drawableId, hintId, listener);
    }

    private void showEmptyState() {
        showLayout(R.drawable.ic_data_empty_image, R.string.common_plat_hint, null);
    }

    @Override
    public void onContractClick(Object o) {
        // The clicked item's class must match the list type: type 0 items are cast to massagist
        // contract entries and opened with flag 1, and all other items are cast to template
        // entries and opened with flag 0.
        if (type == 0) {
            ContractListApi.Bean.QmdContractMassagistListBean url = (ContractListApi.Bean.QmdContractMassagistListBean) o;
            ContactInfoActivity.start(this, url.getQmdContractUrl(), url.getQmdContractName(), url.getId(), 1);
        } else {
            ContractListApi.Bean.QmdContractTemplateListBean url = (ContractListApi.Bean.QmdContractTemplateListBean) o;
            ContactInfoActivity.start(this, url.getQmdTemplateUrl(), url.getQmdTemplateName(), url.getId(), 0);
        }
    }
}
