/*
 * Shows a pageable list of service items for one platform and order type, lets the user raise or
 * lower a count per item while keeping a running money total, and posts the chosen items to change
 * the order before opening the payment screen. The services list backs the adapter and holds the
 * counts that submitOrder reads. totalMoney is changed only by the add and reduce clicks and is
 * reset on pull-to-refresh. initView must run before initData, because initData configures the
 * views it finds. The adapter is built in initData before the first loadServiceList call, which
 * uses it.
 */
package com.weltezo.app.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.home.adapter.AddModifyProjectAdapter;
import com.weltezo.app.module.home.http.api.QmdOrderSaveServiceModel;
import com.weltezo.app.module.home.http.api.ServiceChangeApi;
import com.weltezo.app.module.home.http.api.ServiceTypeListApi;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import com.weltezo.core.util.CollectionUtils;
import com.weltezo.core.util.EventBus;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.annotation.LogMethod;
import app.dialog.Analytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

/**
 * 加钟，修改订单界面
 */
public class AddModifyOrderActivity extends BaseActivity implements StatusAction {
    /**
     * Intent extra keys, shared by start() and initData() so both sides read and write the same
     * names.
     */
    private static final String TYPE_KEY="type";
    private static final String TITLE_KEY="title";
    private static final String PLATFORM_ID_KEY="platformId";
    private static final String ORDER_ID_KEY="orderId";
    private static final String MONEY_KEY="money";
    private StatusLayout statusLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView goodsList;
    private LinearLayout typeOneLayout;
    private TextView selectedMoneyView;
    private TableLayout typeOneTable;
    private TextView noCarMoneyView;
    private TextView type1TotalView;
    private TableLayout typeTwoTable;
    private TextView type2TotalView;
    private AppCompatButton submitButton;

    /**
     * Type "1" shows the base-money table and subtracts the passed-in money from the selection
     * total; any other value shows only the plain total.
     */
    private String orderType;
    private String orderId;
    private String money;
    private String platformId;
    /**
     * Sum of price times count over all items, kept up to date one click at a time rather than
     * recomputed from the list.
     */
    private BigDecimal totalMoney;

    private AddModifyProjectAdapter adapter;
    /**
     * The same list instance is given to the adapter, so count changes made here are what the rows
     * display.
     */
    private List<ServiceTypeListApi.Bean> services;

    /**
     * pageStart is where a refresh begins; pageNum is the next page to request and only advances
     * after a non-empty response.
     */
    private int pageStart = 1;
    private int pageNum = 1;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, since starting an activity
     * from another context requires a new task.
     */
    @LogMethod
    public static void start(Context context, String type,String title, String platformId,String orderId, String money) {
        Intent intent = new Intent(context, AddModifyOrderActivity.class);
        intent.putExtra(TYPE_KEY,type);
        intent.putExtra(TITLE_KEY,title);
        intent.putExtra(PLATFORM_ID_KEY,platformId);
        intent.putExtra(ORDER_ID_KEY,orderId);
        intent.putExtra(MONEY_KEY,money);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_modify_order;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_status_hint);
        swipeRefreshLayout = findViewById(R.id.swipe_content);
        goodsList = findViewById(R.id.goods_list);
        typeOneLayout = findViewById(R.id.row1);
        selectedMoneyView = findViewById(R.id.order_money_sel);
        typeOneTable = findViewById(R.id.from_type_1);
        noCarMoneyView = findViewById(R.id.order_money_no_car);
        type1TotalView = findViewById(R.id.order_money_type1_total);
        typeTwoTable = findViewById(R.id.from_type_2);
        type2TotalView = findViewById(R.id.order_money_type2_total);
        submitButton = findViewById(R.id.submit_order);

        // Refresh reloads page one and zeroes every total label, so the totals match the freshly
        // loaded items.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadServiceList(true);
                totalMoney = BigDecimal.ZERO;
                selectedMoneyView.setText("￥0.0");
                type1TotalView.setText("￥0.0");
                type2TotalView.setText("￥0.0");
            }
        });
        setOnClickListener(submitButton);
    }

    @Override
    public void initData() {
        orderType = getStringExtra(TYPE_KEY);
        orderId = getStringExtra(ORDER_ID_KEY);
        money = getStringExtra(MONEY_KEY);
        platformId = getStringExtra(PLATFORM_ID_KEY);
        String title =  getStringExtra(TITLE_KEY);
        setTitle(TextUtils.isEmpty(title)?"服务项目":title);

        totalMoney = BigDecimal.ZERO;

        // The type decides which table is visible and which total label the click handler updates.
        if (orderType.equals("1")){
            typeOneLayout.setVisibility(View.VISIBLE);
            typeOneTable.setVisibility(View.VISIBLE);
            typeTwoTable.setVisibility(View.GONE);
            // For type 1 the passed-in money string is shown as is, for example "100" becomes
            // "￥100".
            noCarMoneyView.setText(String.format(Locale.getDefault(),"￥%s",money));
        }else {
            typeOneLayout.setVisibility(View.GONE);
            typeOneTable.setVisibility(View.GONE);
            typeTwoTable.setVisibility(View.VISIBLE);
        }

        services = new ArrayList<>();
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddModifyProjectAdapter(services);
        goodsList.setAdapter(adapter);
        // Handles the add and reduce buttons inside each row and updates totalMoney by one unit
        // price per click.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                BigDecimal price = services.get(i).getPrice();
                // count is a local copy; it is written back to the bean only at the end, so the
                // early return on zero leaves the item unchanged.
                int count = services.get(i).getCount();
                if (orderType.equals("1")){
                    if (view.getId() == R.id.add) {
                        totalMoney = totalMoney.add(price);
                        selectedMoneyView.setText(String.format(Locale.getDefault(),"￥%s",totalMoney));
                        count++;
                    } else if (view.getId() == R.id.reduce) {
                        // Stops the count and total from going below zero for this item.
                        if (count==0)return;
                        totalMoney = totalMoney.subtract(price);
                        selectedMoneyView.setText(String.format(Locale.getDefault(),"￥%s",totalMoney));
                        count--;
                    }

                    // Payable amount for type 1 is the selection total minus the base money,
                    // clamped at zero. With money "100", a total of 150 shows "￥50.0" and a total
                    // of 80 shows "￥0.0".
                    BigDecimal money = new BigDecimal(AddModifyOrderActivity.this.money);
                    double v = totalMoney.subtract(money).doubleValue();
                    if (v<0)v =0;
                    type1TotalView.setText(String.format(Locale.getDefault(),"￥%s",v));
                }else {
                    if (view.getId() == R.id.add) {
                        totalMoney = totalMoney.add(price);
                        type2TotalView.setText(String.format(Locale.getDefault(),"￥%s",totalMoney));
                        count++;
                    } else if (view.getId() == R.id.reduce) {
                        if (count==0)return;
                        totalMoney = totalMoney.subtract(price);
                        type2TotalView.setText(String.format(Locale.getDefault(),"￥%s",totalMoney));
                        count--;
                    }
                }
                // Stores the new count and redraws the list so the row shows it.
                services.get(i).setCount(count);
                adapter.setNewData(services);
            }
        });

        loadServiceList(true);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void onClick(View view) {
        if (view == submitButton) {
            submitOrder();//提交
        }
    }

    /**
     * Builds the request from items whose count is above zero and sends each one's id and count.
     */
    private void submitOrder(){
        if (CollectionUtils.isEmpty(services)){
            toast("没有可修改/加钟的项目");
            return;
        }
        List<QmdOrderSaveServiceModel> selected = new ArrayList<>();
        for (int i=0;i<services.size();i++) {
            ServiceTypeListApi.Bean bean = services.get(i);
            // Items left at zero are not sent.
            if (bean.getCount()==0)continue;
            QmdOrderSaveServiceModel model = new QmdOrderSaveServiceModel();
            model.setNum(bean.getCount());
            model.setQmdServiceId(bean.getId());
            selected.add(model);
        }
        // The services list can hold items while none has a count above zero, so both cases get
        // their own message.
        if (selected.size()==0){
            toast("请选择项目");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("payType",0);
        // The order type string is sent as an integer, and pid carries the order id passed to
        // start().
        map.put("orderType",Integer.parseInt(orderType+""));
        map.put("pid",orderId);

        JSONObject jsonObject = new JSONObject(map);
        JSONArray jsonArray = new JSONArray();
        // The selected models are put into a fastjson array, which is then placed into the
        // org.json object under qmdOrderSaveServiceDto.
        jsonArray.addAll(selected);

        try {
            jsonObject.put("qmdOrderSaveServiceDto",jsonArray);
        } catch (JSONException e) {
            Logger.error("dkdjLog解析异常");
        }

        Logger.debug("加钟，升级项目:"+jsonObject.toString());

        // The payload is sent as a raw JSON body, not as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        EasyHttp.post(this)
                .api(new ServiceChangeApi())
                .body(requestBody)
                .request(new HttpCallback<HttpData<ServiceChangeApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ServiceChangeApi.Bean> result) {
                        // The payment screen needs the wx value and the order money from the
                        // response; if either is missing the user only sees a toast and stays
                        // here.
                        if (result.getCode()== HttpData.CODE_SUCCESS) {
                            String wx = result.getData().getWx();
                            Double orderMoney = result.getData().getOrderMoney();
                            int orderPayId = result.getData().getOrderPayId();

                            if (TextUtils.isEmpty(wx) || orderMoney==null){
                                toast("订单信息获取失败");
                                return;
                            }
                            // Tells other screens to reload their order lists before this screen
                            // closes.
                            EventBus.post("refresh_order_list_data");
                            PayDetailActivity.start(getContext(),wx,orderMoney+"",orderId,"1",orderPayId, orderMoney);
                            finish();
                        } else {
                            toast(result.getMessage());
                        }

                        // The analytics event is sent after a success or an error code, but not
                        // when the early return for missing payment data fires.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("service_result",result.getData());
                        Analytics.onEvent(getContext(),"home_order_addclock",map);
                    }
                });
    }

    /**
     * refresh true resets to pageStart and replaces the list; false appends the next page.
     */
    public void loadServiceList(boolean refresh) {
        if (refresh) {
            pageNum = pageStart;
            // Load-more is turned off during a refresh so a page-two request cannot start while
            // page one is reloading.
            adapter.setEnableLoadMore(false);
        }

        EasyHttp.get(this)
                .api(new ServiceTypeListApi()
                        .setPlatformId(platformId + "")
                        .setPageNum(pageNum + "")
                        .setPageSize("20")
                        .setServiceType(orderType + ""))
                .request(new HttpCallback<BaseHttpListData<ServiceTypeListApi.Bean>>(this) {

                    @Override
                    public void onSucceed(BaseHttpListData<ServiceTypeListApi.Bean> result) {
                        swipeRefreshLayout.setRefreshing(false);
                        // A null data object and an empty record list both show the empty state
                        // and leave pageNum unchanged.
                        if (result.getData() != null) {
                            if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                                showEmpty();
                            } else {
                                // services and the adapter are updated together so the click
                                // handler's indexes match the rows shown.
                                if (refresh) {
                                    services.clear();
                                    services.addAll(result.getData().getRecords());
                                    adapter.setNewData(result.getData().getRecords());
                                    // A page shorter than the page size of 20 means no more pages,
                                    // so load-more is ended; a full page of 20 allows another
                                    // request.
                                    if (result.getData().getRecords().size() < 20) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                    adapter.setEnableLoadMore(true);
                                } else {
                                    services.addAll(result.getData().getRecords());
                                    adapter.addData(result.getData().getRecords());
                                    if (result.getData().getRecords().size() < 20) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                }
                                // Advances only after records arrive, so a failed or empty load
                                // retries the same page.
                                pageNum++;
                                showContent();
                            }
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed refresh stops the spinner and turns load-more back on; a failed
                        // page append instead marks that load-more as failed.
                        if (refresh) {
                            swipeRefreshLayout.setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

}
