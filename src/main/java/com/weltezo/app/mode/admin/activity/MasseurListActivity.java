/*
 * Lists masseurs for an order so the user can pick one, then returns the pick to the caller. start
 * puts the masseur id, order id and type into the Intent and registers a result callback that
 * hands the returned name and id to an OnMasseurInfoListener. initData reads those extras, wires
 * the adapter, pull-to-refresh, load-more and item clicks, then loads page 1. A
 * "refresh_masseur_list" event, posted after a successful transfer, reloads from page 1.
 */
package com.weltezo.app.mode.admin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.mode.admin.adapter.MasseurListAdapter;
import com.weltezo.app.mode.admin.http.api.MassagistListApi;
import com.weltezo.app.mode.admin.http.api.MassagistRecordListApi;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.ActivityHost;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.util.CollectionUtils;
import com.weltezo.core.util.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MasseurListActivity extends BaseActivity {

    private SwipeRefreshLayout refreshLayout;
    //列表控件
    private RecyclerView massagistRecyclerView;

    //数据集合
    private List<MassagistListApi.Bean> massagistList;

    //列表适配器
    private MasseurListAdapter massagistAdapter;

    public static final String MASSEUR_ID_KEY = "masseurId";
    public static final String ORDER_ID_KEY = "orderId";
    public static final String TYPE_KEY = "INTENT_KEY_TYPE";
    public static final String MASSEUR_NAME_KEY = "masseurName";

    private String masseurId;
    private String orderId;
    /**
     * With 0 every entry is kept; with 1 entries whose massagist id is "0" are dropped.
     */
    private int type;

    private int startPage = 1;
    /**
     * The next page number to request. It is reset to 1 on refresh and incremented only after a
     * successful, non-empty response, so a failed load-more retries the same page.
     */
    private int page = 1;
    @LogMethod
    public static void start(ActivityHost activity,String masseurId, String orderId, int type, OnMasseurInfoListener listener) {
        //启动选择技师界面
        Intent intent = new Intent(activity, MasseurListActivity.class);
        intent.putExtra(MASSEUR_ID_KEY, masseurId);
        intent.putExtra(ORDER_ID_KEY, orderId);
        intent.putExtra(TYPE_KEY, type);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            // If the user backs out, nothing reaches the listener, because only an item click sets
            // RESULT_OK with data.
            if (resultCode == RESULT_OK && data != null) {
                String nickName = data.getStringExtra(MASSEUR_NAME_KEY);
                String massagistId = data.getStringExtra(MASSEUR_ID_KEY);
                listener.onMasseurSelected(nickName, massagistId);
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_masseurlist_layout;
    }

    @Override
    public void initViews() {
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        massagistRecyclerView = findViewById(R.id.rv_massagist_list);
    }


    public void loadMassagists(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            // Load-more is turned off while page 1 reloads, so scrolling cannot start a second
            // page request; a non-empty success or a failure turns it back on.
            massagistAdapter.setEnableLoadMore(false);
        }
        // setMassagistId(""+masseurId) sends "null" when the extra was missing.
        EasyHttp.get(this).api(new MassagistRecordListApi()
                .setMassagistId(""+masseurId)
                .setOrderId(orderId).setPageNum(String.valueOf(page))).request(new HttpCallback<HttpData<List<MassagistListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<MassagistListApi.Bean>> data) {
                refreshLayout.setRefreshing(false);
                // An empty page ends paging on load-more and empties the list on refresh; page is
                // left unchanged in both cases.
                if (data.getData() == null || CollectionUtils.isEmpty(data.getData())) {
                    if (!isRefresh) massagistAdapter.loadMoreEnd(true);
                    else { massagistList.clear(); massagistAdapter.setNewData(massagistList); }
                    return;
                }
                if (isRefresh) {
                    massagistList.clear();
                    // Inside this branch the local list shadows the field, so the field is reached
                    // as MasseurListActivity.this.massagistList. The field and the adapter both
                    // get the filtered items in the same order, which matters because onItemClick
                    // indexes the field by adapter position.
                    if (MasseurListActivity.this.type==1) {
                        List<MassagistListApi.Bean> massagistList = new ArrayList<>();
                        for (int i = 0; i < data.getData().size(); i ++) {
                            MassagistListApi.Bean item= data.getData().get(i);
                            if(!item.getMassagistId().contentEquals("0")){
                                massagistList.add(item);
                            }
                        }
                        MasseurListActivity.this.massagistList.addAll(massagistList);
                        massagistAdapter.setNewData(massagistList);
                    }else{
                        // In this branch massagistList is the field; the adapter takes the
                        // response list itself, and the field gets the same items appended.
                        massagistList.addAll(data.getData());
                        massagistAdapter.setNewData(data.getData());
                    }
                    // 20 is treated as the page size, so a shorter page is the last one. The count
                    // is taken before filtering: with type 1, a page of 20 with 3 "0" entries
                    // shows 17 rows but still allows another load.
                    if (data.getData().size() < 20) {
                        massagistAdapter.loadMoreEnd(true);
                    } else {
                        massagistAdapter.loadMoreComplete();
                    }
                    massagistAdapter.setEnableLoadMore(true);
                } else {
                    if (MasseurListActivity.this.type==1) {
                        List<MassagistListApi.Bean> massagistList = new ArrayList<>();
                        for (int i = 0; i < data.getData().size(); i ++) {
                            MassagistListApi.Bean item= data.getData().get(i);
                            if(!item.getMassagistId().contentEquals("0")){
                                massagistList.add(item);
                            }
                        }
                        MasseurListActivity.this.massagistList.addAll(massagistList);
                        // addData appends to the adapter, matching the field append just above it.
                        massagistAdapter.addData(massagistList);
                    }else{
                        massagistList.addAll(data.getData());
                        massagistAdapter.addData(data.getData());
                    }
                    if (data.getData().size() < 20) {
                        massagistAdapter.loadMoreEnd(true);
                    } else {
                        massagistAdapter.loadMoreComplete();
                    }
                }
                // Only reached for non-empty pages, so the next load-more asks for the following
                // page.
                page++;

            }
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failed refresh stops the spinner and re-enables load-more; a failed load-more
                // puts the adapter in its failure state, and page stays the same for the retry.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    massagistAdapter.setEnableLoadMore(true);
                } else {
                    massagistAdapter.loadMoreFail();
                }
            }
        });

    }

    @EventBus.EventSubscribe(tag = "refresh_masseur_list")
    public  void onEvent(){
        loadMassagists(true);
    }
    @Override
    public void initData() {
        // The extras are read before the first load because loadMassagists sends masseurId and
        // orderId; type defaults to 0 when absent.
        masseurId = getIntent().getStringExtra(MASSEUR_ID_KEY);
        orderId = getIntent().getStringExtra(ORDER_ID_KEY);
        type = getIntent().getIntExtra(TYPE_KEY,0);
        massagistList = new ArrayList<>();
        massagistRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the same list object as the field, so item positions index the
        // field directly.
        massagistAdapter = new MasseurListAdapter(massagistList);

        massagistRecyclerView.setAdapter(massagistAdapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMassagists(true);
            }
        });
        massagistAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMassagists(false);
            }
        });
        massagistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The name falls back to the true name when the nickname is null or empty; the
                // name and id return under the extra keys that start reads.
                String nickName = TextUtils.isEmpty(massagistList.get(i).getNickName()) ? massagistList.get(i).getTrueName() : massagistList.get(i).getNickName();
                setResult(RESULT_OK, new Intent().putExtra(MASSEUR_NAME_KEY, nickName).putExtra(MASSEUR_ID_KEY, massagistList.get(i).getMassagistId()));
                finish();
            }
        });

        loadMassagists(true);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    public interface OnMasseurInfoListener {
        void onMasseurSelected(String nickName, String massagistId);
    }

}
