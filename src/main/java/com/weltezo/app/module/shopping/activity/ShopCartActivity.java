/*
 * Shows the shopping cart for one platform as a paged list with a bottom bar for the count and
 * total. start() passes platformId and a money string as extras, and initData reads them and fires
 * two independent requests: one for the paged cart list and one for the cart count and total.
 * Quantity changes and deletes go through server calls whose success handlers reload the count,
 * and for deletes the list too, so the bottom bar shows server-reported totals rather than local
 * sums. goodsList is shared with the adapter and indexed by adapter position to find goods ids.
 * Submitting opens ShopCartSubmitActivity with the displayed money text and closes the cart when
 * the order is submitted.
 */
package com.weltezo.app.module.shopping.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.module.shopping.adapter.CartGoodsListAdapter;
import com.weltezo.app.module.shopping.adapter.GoodsListAdapter;
import com.weltezo.app.module.shopping.http.api.CarGoodsAddApi;
import com.weltezo.app.module.shopping.http.api.CarGoodsDeleteApi;
import com.weltezo.app.module.shopping.http.api.CarGoodsListApi;
import com.weltezo.app.module.shopping.http.api.GoodsGetNumApi;
import com.weltezo.app.module.shopping.http.bean.CarGoodBean;
import com.weltezo.app.view.SimpleNumberPicker;
import com.weltezo.core.action.StatusAction;
import com.weltezo.core.annotation.LogMethod;
import com.weltezo.core.base.BaseActivity;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 电商购物车页面
 */
public class ShopCartActivity extends BaseActivity implements StatusAction {

    /**
     * Extra keys written by start() and read back in initData.
     */
    public final static String TOTAL_MONEY_KEY = "totalMoney";
    public final static String PLATFORM_ID_KEY = "platformId";
    private final static int MAX_COUNT = 100;

    private StatusLayout statusLayout;
    private RecyclerView goodsListView;

    private LinearLayout bottomBar;
    private TextView moneyView;
    private Button submitButton;

    private GoodsListAdapter goodsListAdapter;
    /**
     * The same list instance the adapter is built on; the activity indexes it by adapter position
     * to get goods ids, so it must stay in step with the adapter's data.
     */
    private List<CarGoodBean> goodsList;
    private CartGoodsListAdapter adapter;

    /**
     * Item count reported by the server; the bottom bar is shown only while it is above zero.
     */
    private Integer goodsCount = 0;
    /**
     * Stays null until loadGoodsCount first succeeds.
     */
    private Double totalPrice;
    /**
     * Next page to request, counting from 1; it is reset to 1 on refresh and advanced only after a
     * non-empty page arrives.
     */
    private int pageNum = 1;

    private String platformId;
    private String totalMoney;

    @LogMethod
    public static void start(Context context, String platformId, String totalMoney) {
        Intent intent = new Intent(context, ShopCartActivity.class);
        intent.putExtra(PLATFORM_ID_KEY, platformId);
        intent.putExtra(TOTAL_MONEY_KEY, totalMoney);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return statusLayout;
    }

    @Override
    public void showEmpty() {
        showLayout(R.mipmap.image_empty_cart, R.string.status_layout_no_data, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    public void initView() {
        statusLayout = findViewById(R.id.hl_cart_status_hint);
        goodsListView = findViewById(R.id.rv_goods_list);
        bottomBar = findViewById(R.id.ll_bottom_bar);
        moneyView = findViewById(R.id.tv_money);
        submitButton = findViewById(R.id.submit_order);
        setOnClickListener(submitButton);
    }

    @Override
    public void initData() {
        totalMoney = getString(TOTAL_MONEY_KEY);
        platformId = getString(PLATFORM_ID_KEY);

        goodsList = new ArrayList<>();

        goodsListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CartGoodsListAdapter(goodsList);
        goodsListView.setAdapter(adapter);

        // Scrolling to the end triggers a non-refresh load, which continues from pageNum.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadGoodsList(false);
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new XPopup.Builder(getContext())
                        .asConfirm("删除", "您确定要删除此商品吗？", "取消", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The position is captured when the dialog opens; deleteGoods
                                // reads goodsList at that index when the request is built.
                                deleteGoods(position);
                            }
                        }, null, false)
                        .show();
                return false;
            }
        });

        adapter.setChangeListener(new CartGoodsListAdapter.ChangeListener() {
            @Override
            public void onNumberChanged(int position, SimpleNumberPicker picker, int number) {
                // Zero or below is refused with a toast and never sent; removing an item goes
                // through the delete paths instead.
                if (number > 0) {
                    goodsList.get(position).setNum(number);
                    adapter.getData().get(position).setNum(number);
                    // The local quantity is set first, then sent to the server; on success the
                    // totals come back through loadGoodsCount.
                    updateGoodsNum(position, number);
                } else {
                    toast("亲，不能再减少了");
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_remove) {
                    new XPopup.Builder(getContext())
                            .asConfirm("删除", "您确定要删除此商品吗？", "取消", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    deleteGoods(position);
                                }
                            }, null, false)
                            .show();
                }

            }
        });

        // The list and the totals are fetched in parallel, and neither request waits for the
        // other.
        loadGoodsList(true);
        loadGoodsCount();
    }

    public void loadGoodsCount() {
        EasyHttp.get(this)
                .api(new GoodsGetNumApi()
                        .setPlatformId(platformId + "")
                )
                .request(new HttpCallback<HttpData<GoodsGetNumApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<GoodsGetNumApi.Bean> data) {
                        // The count and money come from the server's cart summary, not from
                        // summing goodsList.
                        goodsCount = data.getData().getNum();
                        totalPrice = data.getData().getGoodsMoney();

                        updateBottomBar();
                    }
                });
    }

    public void loadGoodsList(final boolean refresh) {

        // A refresh restarts at page 1 and disables load-more while that page is in flight, so a
        // scroll cannot request the next page meanwhile.
        if (refresh) {
            pageNum = 1;
            adapter.setEnableLoadMore(false);
        }

        EasyHttp.get(this)
                .api(new CarGoodsListApi()
                        .setPlatformId(platformId + "")
                        .setPageNum(pageNum + "")
                        .setPageSize("10"))
                .request(new HttpCallback<BaseHttpListData<CarGoodBean>>(this) {

                    @Override
                    public void onSucceed(BaseHttpListData<CarGoodBean> data) {
                        if (data.getData() != null) {
                            if (CollectionUtils.isEmpty(data.getData().getRecords())) {
                                // An empty first page shows the empty-cart status; an empty later
                                // page just ends paging.
                                if (refresh) {
                                    showEmpty();
                                } else {
                                    adapter.loadMoreEnd(true);
                                }
                            } else {
                                if (refresh) {
                                    goodsList.clear();
                                    goodsList.addAll(data.getData().getRecords());
                                    // Hands the adapter the same list object, so the refresh
                                    // replaces the contents in place.
                                    adapter.setNewData(goodsList);
                                    // Example: 10 records keep load-more open for page 2, while 7
                                    // records mean there is no further page, so paging ends.
                                    if (data.getData().getRecords().size() < 10) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                    // Re-enables the load-more that was disabled at the start of
                                    // the refresh.
                                    adapter.setEnableLoadMore(true);
                                } else {
                                    // the adapter holds goodsList itself, so this also fills goodsList
                                    adapter.addData(data.getData().getRecords());
                                    if (data.getData().getRecords().size() < 10) {
                                        adapter.loadMoreEnd(true);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }
                                }
                                // Only non-empty pages advance pageNum, so a page that came back
                                // empty is not skipped past.
                                pageNum++;
                                showComplete();
                            }
                        } else {
                            // A response with no data object is shown as an empty cart.
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed refresh only re-enables load-more and keeps the existing rows;
                        // a failed page load marks the load-more footer as failed.
                        if (refresh) {
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    public void updateGoodsNum(int position, int num) {
        EasyHttp.post(this)
                .api(new CarGoodsAddApi()
                        .setPlatformId(platformId + "")
                        .setType("1")
                        .setGoodsId(goodsList.get(position).getQmdGoodsId() + "")
                        .setNum(num + ""))
                .request(new HttpCallback<HttpData<GoodsGetNumApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<GoodsGetNumApi.Bean> data) {
                        // onSucceed means the request completed; the body code still decides
                        // whether the server accepted the change.
                        if (data.getCode() == HttpData.CODE_SUCCESS) {
                            loadGoodsCount();
                        } else {
                            toast(data.getMessage());
                        }
                    }
                });
    }

    public void deleteGoods(int position) {
        EasyHttp.post(this)
                .api(new CarGoodsDeleteApi()
                        .setPlatformId(platformId + "")
                        .setGoodsId(goodsList.get(position).getQmdGoodsId() + ""))
                .request(new HttpCallback<HttpData<CarGoodsDeleteApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<CarGoodsDeleteApi.Bean> data) {
                        if (data.getCode() == HttpData.CODE_SUCCESS) {
                            // After a delete the list reloads from page 1, the totals reload, and
                            // the bus event lets other listeners refresh their cart counts.
                            loadGoodsList(true);
                            loadGoodsCount();
                            BusUtils.post("shop_cart_number_refresh");
                        } else {
                            toast(data.getMessage());
                        }
                    }

                });
    }

    /**
     * 更新总金额
     */
    private void updateBottomBar() {
        // goodsCount starts at 0, so the bar stays hidden until the first count arrives.
        if (goodsCount > 0) {
            bottomBar.setVisibility(View.VISIBLE);
            String money = "已选" + goodsCount + "件，";
            ((TextView) findViewById(R.id.tv_number)).setText(money);
            // Example: with totalPrice 12.5 the text is "总额：￥12.5"; the span starts at index 3,
            // the ￥ sign, so the sign and amount are red while the three-character label keeps its
            // colour.
            String priceString = "总额：￥" + totalPrice;
            SpannableStringBuilder style = new SpannableStringBuilder(priceString);
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_deep)), 3, priceString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            moneyView.setText(style);
        } else {
            bottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            // Passes the displayed text rather than totalPrice; the listener closes the cart once
            // the order is submitted.
            ShopCartSubmitActivity.start(this, platformId, moneyView.getText().toString(), new ShopCartSubmitActivity.OnSubmitOrderListener() {
                @Override
                public void onSubmitOrder() {
                    finish();
                }
            });
        }
    }
}
