/*
 * Shows the grade entries of the selected platform in a pull-to-refresh list, with an empty state
 * supplied through StatusAction. initData creates gradeList and the GradeAdapter that holds it.
 * handleChangePlatform updates the title bar and calls loadGradeList, which is also called by a
 * pull to refresh. On success, loadGradeList rebuilds gradeList as one type-1 header bean followed
 * by the server rows and hands it to the adapter. The adapter must exist before a load succeeds.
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
import com.weltezo.app.module.mine.adapter.GradeAdapter;
import com.weltezo.app.module.mine.http.api.GradeListApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import app.dialog.PlatformManager;
import app.home.launch.PlatformFloatBase;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class GradeInfoActivity extends PlatformFloatBase implements StatusAction {

    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TitleBar titleBar;
    private int page = 1;

    public List<GradeListApi.Bean> gradeList;

    public GradeAdapter gradeAdapter;


    @Override
    public void initView() {
        statusLayout = (StatusLayout) findViewById(R.id.hl_modify_list_layout);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_platform_list);
        titleBar = (TitleBar) findViewById(R.id.title_bar);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh reloads the whole list and allows the empty view.
                loadGradeList(true);
            }
        });

    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void handleChangePlatform() {
        super.handleChangePlatform();
        if (this.selectedPlatform != null) {
            titleBar.setRightTitle(this.selectedPlatform.getDeptName());
        }
        // The right icon and its click binding are added only when there are several platforms;
        // otherwise the icon is cleared.
        if (PlatformManager.getInstance().platformList.size() > 1) {
            titleBar.setRightIcon(R.mipmap.time_sel);
            bindClick(titleBar.getRightView());
        } else {
            titleBar.setRightIcon(null);
        }
        loadGradeList(true);
    }


    public void loadGradeList(boolean showEmptyView) {
        // The platform id is sent as a string, e.g. 12 becomes "12".
        GradeListApi api = new GradeListApi().setPlatformId(this.selectedPlatformId + "");
        EasyHttp.get(this)
            .api(api)
            .request(new HttpCallback<HttpData<List<GradeListApi.Bean>>>(this) {
                @Override
                public void onSucceed(HttpData<List<GradeListApi.Bean>> result) {
                    // The spinner is stopped first, so it stops even when the code is not a
                    // success.
                    refreshLayout.setRefreshing(false);
                    if (result.getCode() == HttpData.CODE_SUCCESS) {
                        if (gradeList == null) {
                            gradeList = new ArrayList<>();
                        }
                        if (result.getData() != null) {
                            // On an empty result the old list is kept, and the empty view is shown
                            // only if showEmptyView is set. A null data field changes nothing.
                            if (CollectionUtils.isEmpty(result.getData())) {
                                if (showEmptyView) {
                                    showEmpty();
                                }
                            } else {
                                gradeList.clear();
                                // A bean of type 1 is put at index 0 ahead of the rows, so 3
                                // grades from the server give 4 adapter items.
                                GradeListApi.Bean goodsBean = new GradeListApi.Bean();
                                goodsBean.setType(1);
                                gradeList.add(goodsBean);

                                gradeList.addAll(result.getData());
                                gradeAdapter.setNewData(gradeList);
                                // Load-more is ended because the whole list comes in one response.
                                gradeAdapter.loadMoreEnd(true);
                                showContent();
                            }
                        }
                    } else {
                        showToast(result.getMessage());
                    }
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    // Stops the spinner on a failed request as well.
                    refreshLayout.setRefreshing(false);
                }
            });
    }

    @Override
    public void onClick(View view) {
        if (view == titleBar.getRightView()) {
            // The count is checked again at click time before the picker opens.
            if (PlatformManager.getInstance().getPlatforms().size() > 1) {
                PlatformManager.getInstance().showPlatformPicker(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void initData() {
        super.initData();
        gradeList = new ArrayList<>();
        gradeAdapter = new GradeAdapter(gradeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over gradeList, the same list that loadGradeList later fills and
        // hands back through setNewData.
        recyclerView.setAdapter(gradeAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grade_info;
    }

}
