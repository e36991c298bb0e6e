/*
 * Shows the technician's shop: goods for the currently chosen platform in a two-column paged grid,
 * with add and reduce buttons that change cart quantities on the server. The platform comes from
 * the shared PlatformManager selection or from this fragment's own picker. It is held in
 * platformId, and each change reloads both the cart summary (loadCartCount) and the first goods
 * page (loadGoods(true)). Every cart change, pull-to-refresh and the "shop_cart_number_refresh"
 * bus event trigger that same pair of reloads. View clicks are routed through SingleClickAspect
 * before handleViewClick-style dispatch, and bindViews must run before initAdapter because
 * initAdapter uses the views it looks up.
 */
package app.module.technician.shop;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.weltezo.app.R;
import com.weltezo.app.http.model.BaseHttpListData;
import com.weltezo.app.mode.technician.MainActivity;
import com.weltezo.app.module.shopping.activity.ShopCartActivity;
import com.weltezo.app.module.shopping.activity.ShopCartSubmitActivity;
import com.weltezo.app.module.shopping.adapter.GoodsListAdapter;
import com.weltezo.app.module.shopping.http.api.CarGoodsAddApi;
import com.weltezo.app.module.shopping.http.api.GoodsGetNumApi;
import com.weltezo.app.module.shopping.http.api.PlatGoodsListApi;
import com.weltezo.app.module.shopping.http.api.PlatListApi;
import com.weltezo.app.module.shopping.http.bean.CarGoodBean;
import com.weltezo.app.module.shopping.http.bean.PlatListBean;
import com.weltezo.core.aop.SingleClickAspect;
import com.weltezo.core.http.glide.GlideUtils;
import com.weltezo.core.http.model.HttpData;
import com.weltezo.core.widget.StatusLayout;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import app.cart.CartFlyAnimator;
import app.dialog.PlatformManager;
import com.weltezo.core.action.StatusAction;
import com.app.base.action.StatusLayoutHelper;
import com.weltezo.core.aop.SingleClick;
import core.base.BaseFragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import okhttp3.Call;

/**
 * 商城
 */
public final class ShopFragment extends BaseFragment<MainActivity> implements StatusAction,
        PlatformManager.PlatformChangeListener{


    private SwipeRefreshLayout refreshLayout;
    private RecyclerView goodsList;
    private StatusLayout statusLayout;

    /**
     * Rows shown in the grid; item-child clicks look up the tapped goods by adapter position in
     * this list, so its order must match the adapter's rows.
     */
    private List<CarGoodBean> carGoods;
    /**
     * Platforms fetched by loadPlatforms; showPlatformPicker lists their names in this order, so a
     * picked position maps back to the same index here.
     */
    private List<PlatListBean> platforms;

    private GoodsListAdapter goodsAdapter;
    /**
     * Next 1-based page to request; reset to 1 on refresh and advanced only after a page that
     * returned rows.
     */
    private int pageNum = 1;
    private LinearLayout bottomBar;
    private LinearLayout tipsLayout;
    private TextView cartCountView, platformNameView;

    /**
     * Cart item count from the last loadCartCount response; zero hides the bottom bar and stops
     * the cart label from opening the cart screen.
     */
    private Integer goodsNum = 0;
    private int pendingCount;
    /**
     * Cart total from the last loadCartCount response; shown in the bottom bar and passed as text
     * to the cart screens.
     */
    private Double totalMoney;
    private LinearLayout platformSelector;
    private LinearLayout rootView;
    /**
     * Copy of PlatformManager's selection, refreshed in handleChangePlatform.
     */
    public PlatListBean selectedPlatform;


    /**
     * Dept id of the chosen platform, sent with every goods and cart request; 0 means none is
     * chosen, and loadGoods and the cart label refuse to continue then.
     */
    private int platformId;


    /**
     * Posts a cart change for the current platform, with ids and counts sent as strings; callers
     * use type "0" with num 1 for a first add and type "1" with the new absolute quantity
     * otherwise. On success it reloads page 1 of goods and the cart count, so shown quantities and
     * totals always come back from the server rather than being edited locally.
     */
    private void addGoodsToCart(final int goodsId, int num, final String type) {
        PostRequest request = EasyHttp.post(this).api((new CarGoodsAddApi()).setPlatformId("" + this.platformId).setNum("" + num).setGoodsId("" + goodsId).setType(type));
        request.request(new HttpCallback<HttpData<CarGoodsAddApi.Bean>>(this) {
            @Override
            public void onEnd(Call call) {
            }

            @Override
            public void onStart(Call call) {
            }

            @Override
            public void onSucceed(HttpData<CarGoodsAddApi.Bean> result) {
                // A response can arrive without an HTTP failure yet carry a non-success code; only
                // CODE_SUCCESS triggers the reloads, anything else shows the server's message.
                if (result.getCode() == HttpData.CODE_SUCCESS) {
                    ShopFragment.this.loadGoods(true);
                    ShopFragment.this.loadCartCount();
                } else {
                    ShopFragment.this.toast(result.getMessage());
                }

            }
        });
    }

    /**
     * Pull-to-refresh handler: restarts the goods list at page 1 and re-reads the cart summary.
     */
    private void refreshAll() {
        this.loadGoods(true);
        this.loadCartCount();
    }

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    /**
     * Click dispatch for the fragment's views, given the fragment explicitly. The platform
     * selector opens the shared picker only when there are at least two platforms, and hides the
     * tips in either case. The cart label needs a chosen platform and a non-zero cart count before
     * it opens the cart, and the submit button is matched by id because no field holds it.
     */
    public static final void handleViewClick(ShopFragment fragment, View view, JoinPoint joinPoint) {
        if (view == fragment.platformSelector) {
            if (PlatformManager.getInstance().getPlatforms().size() > 1) {
                PlatformManager.getInstance().showPlatformPickerFromFragment(fragment);
            }
            fragment.tipsLayout.setVisibility(View.GONE);
        } else {
            //提示
            if (view == fragment.tipsLayout) {
                fragment.tipsLayout.setVisibility(View.GONE);
                return;
            }
            //购物车
            if (view == fragment.cartCountView) {
                if (fragment.platformId == 0) {
                    fragment.toast("请选择平台");
                    return;
                }
                if (fragment.goodsNum == 0) {
                    fragment.toast("没有商品");
                    return;
                }

                // Platform id and total travel as strings, so platformId 12 and total 45.5 arrive
                // as "12" and "45.5".
                ShopCartActivity.start(fragment.getContext(), fragment.platformId + "", fragment.totalMoney + "");
                return;
            }
            //提交订单
            if (view.getId() == R.id.submit_order) {
                ShopCartSubmitActivity.start(fragment.getContext(), fragment.platformId + "", fragment.totalMoney + "");
                return;
            }
        }

    }


    /**
     * Shows the bottom bar only while the cart holds goods. For goodsNum 3 and totalMoney 45.5 it
     * writes "已选3件，" and "总额：￥45.5", colouring from index 3 to the end, which covers the currency
     * sign and the amount and leaves the three-character label in the default colour.
     */
    private void updateBottomBar() {
        if (this.goodsNum > 0) {
            this.bottomBar.setVisibility(View.VISIBLE);
            TextView moneyView = (TextView)this.findViewById(R.id.tv_money);
            String numberText = new StringBuilder("已选").append(this.goodsNum).append("件，").toString();
            TextView numberView = (TextView)this.findViewById(R.id.tv_number);
            numberView.setText(numberText);
            String totalText = "总额：￥" + this.totalMoney;
            SpannableStringBuilder builder = new SpannableStringBuilder(totalText);
            ForegroundColorSpan span = new ForegroundColorSpan(this.getResources().getColor(R.color.red_deep));
            builder.setSpan(span, 3, totalText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            moneyView.setText(builder);
        } else {
            this.bottomBar.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the grid and its adapter over carGoods, then subscribes to platform changes and calls
     * handleChangePlatform once at once, so the first goods and cart loads use whatever platform
     * is already selected.
     */
    @Override
    public void initAdapter() {
        this.carGoods = new ArrayList();
        this.platforms = new ArrayList();
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With no gap handling the layout manager will not move items between the two columns to
        // close gaps, so cells stay where they were first laid out.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        this.goodsList.setLayoutManager(manager);
        this.goodsAdapter = new GoodsListAdapter(this.carGoods);
        this.goodsList.setAdapter(this.goodsAdapter);
        this.goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                ShopFragment.this.loadGoods(false);
            }
        });
        this.goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                CarGoodBean bean = ShopFragment.this.carGoods.get(position);
                // Add plays the fly-to-cart animation toward the cart label, then sends a new
                // quantity: a goods at 0 gets num 1 with type "0"; one at 2 gets num 3 with type
                // "1".
                if (view.getId() == R.id.add) {
                    CartFlyAnimator.animateAddToCart(ShopFragment.this.getContext(), view, ShopFragment.this.cartCountView, ShopFragment.this.rootView);
                    if (bean.getNum() < 1) {
                        ShopFragment.this.addGoodsToCart(ShopFragment.this.carGoods.get(position).getId(), 1, "0");
                    } else {
                        ShopFragment.this.addGoodsToCart(ShopFragment.this.carGoods.get(position).getId(), bean.getNum() + 1, "1");
                    }

                } else if (view.getId() == R.id.reduce && bean.getNum() > 0) {
                    ShopFragment.this.addGoodsToCart(ShopFragment.this.carGoods.get(position).getId(), bean.getNum() - 1, "1");
                }
            }
        });
        // Later selection changes in PlatformManager call handleChangePlatform on this fragment.
        PlatformManager.getInstance().setListener(this::handleChangePlatform);
        this.handleChangePlatform();
        this.tipsLayout.setVisibility(View.GONE);
    }

    /**
     * Looks up every view this fragment uses and wires the fixed click targets. The platform
     * selector gets its click listener later, in handleChangePlatform, and only when more than one
     * platform exists.
     */
    @Override
    public void bindViews() {
        rootView = this.findViewById(R.id.rootView);
        platformSelector = this.findViewById(R.id.ll_select_plat);
        this.bottomBar = this.findViewById(R.id.ll_bottom_bar);
        this.platformNameView = this.findViewById(R.id.tv_plat_name);
        this.cartCountView = this.findViewById(R.id.tv_shop_count);
        this.statusLayout = this.findViewById(R.id.hl_shop_status_hint);
        this.refreshLayout = this.findViewById(R.id.swipe_content);
        this.goodsList = this.findViewById(R.id.rv_goods_list);
        this.tipsLayout = this.findViewById(R.id.ll_tips);
        this.setOnClickListener(R.id.submit_order);
        this.setOnClickListener(this.tipsLayout, this.cartCountView);
        this.refreshLayout.setOnRefreshListener(() -> {
            refreshAll();
        });
    }

    /**
     * StatusAction hook returning the status view found in bindViews; it is null until bindViews
     * runs.
     */
    @Override
    public StatusLayout getStatusLayout() {
        return this.statusLayout;
    }

    /**
     * Fetches the cart count and total for platformId, then redraws the cart label and the bottom
     * bar. A count of 3 gives "购物车(3件)" and a count of 0 gives the plain "购物车". The response data
     * is read without a null check.
     */
    public void loadCartCount() {
        GetRequest request = EasyHttp.get(this).api((new GoodsGetNumApi()).setPlatformId("" + this.platformId));
        request.request(new HttpCallback<HttpData<GoodsGetNumApi.Bean>>(this) {
            @Override
            public void onStart(Call call) {
            }

            @Override
            public void onSucceed(HttpData<GoodsGetNumApi.Bean> result) {
                ShopFragment.this.goodsNum = result.getData().getNum();
                ShopFragment.this.totalMoney = result.getData().getGoodsMoney();
                if (ShopFragment.this.goodsNum > 0) {
                    TextView countView = ShopFragment.this.cartCountView;
                    Locale locale = Locale.getDefault();
                    String format = "购物车(%s件)";
                    Object[] formatArgs = new Object[]{ShopFragment.this.goodsNum};
                    countView.setText(String.format(locale, format, formatArgs));
                } else {
                    ShopFragment.this.cartCountView.setText("购物车");
                }

                ShopFragment.this.updateBottomBar();
            }
        });
    }

    /**
     * Loads one page of 20 goods. With refresh the page goes back to 1 and load-more is switched
     * off until the reply arrives, so a scroll cannot request page 2 while page 1 is being
     * replaced. With platformId 0 it only toasts and sends no request.
     */
    public void loadGoods(final boolean refresh) {
        if (refresh) {
            this.pageNum = 1;
            this.goodsAdapter.setEnableLoadMore(false);
        }

        if (this.platformId == 0) {
            this.toast("请选择平台");
        } else {
            GetRequest request = EasyHttp.get(this).api((new PlatGoodsListApi()).setPlatformId("" + this.platformId).setPageNum("" + this.pageNum).setPageSize("20"));
            request.request(new HttpCallback<BaseHttpListData<CarGoodBean>>(this) {
                // Undoes what the start of the request changed: a refresh stops the spinner and
                // re-enables load-more, while a page load marks load-more as failed.
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    if (refresh) {
                        ShopFragment.this.refreshLayout.setRefreshing(false);
                        ShopFragment.this.goodsAdapter.setEnableLoadMore(true);
                    } else {
                        ShopFragment.this.goodsAdapter.loadMoreFail();
                    }

                }

                @Override
                public void onSucceed(BaseHttpListData<CarGoodBean> result) {
                    // The spinner is stopped on every successful reply, whether or not rows came
                    // back.
                    ShopFragment.this.refreshLayout.setRefreshing(false);
                    if (result.getData() != null) {
                        // No rows on a refresh means the platform has no goods, so the empty view
                        // is shown; no rows on a later page means the list has ended.
                        if (CollectionUtils.isEmpty(result.getData().getRecords())) {
                            if (refresh) {
                                ShopFragment.this.showEmptyView();
                            } else {
                                ShopFragment.this.goodsAdapter.loadMoreEnd(true);
                            }

                        } else {
                            List goods;
                            if (refresh) {
                                ShopFragment.this.carGoods.clear();
                                goods = ShopFragment.this.carGoods;
                                List records = result.getData().getRecords();
                                goods.addAll(records);
                                ShopFragment.this.goodsAdapter.setNewData(result.getData().getRecords());
                                // Fewer than 20 rows marks the last page; 15 rows end load-more,
                                // while exactly 20 keep it open, and if the next page is empty the
                                // branch above ends it.
                                if (result.getData().getRecords().size() < 20) {
                                    ShopFragment.this.goodsAdapter.loadMoreEnd(true);
                                } else {
                                    ShopFragment.this.goodsAdapter.loadMoreComplete();
                                }

                                // Re-enables the load-more that was turned off when the refresh
                                // started.
                                ShopFragment.this.goodsAdapter.setEnableLoadMore(true);
                            } else {
                                goods = ShopFragment.this.carGoods;
                                List records = result.getData().getRecords();
                                goods.addAll(records);
                                ShopFragment.this.goodsAdapter.addData(result.getData().getRecords());
                                if (result.getData().getRecords().size() < 20) {
                                    ShopFragment.this.goodsAdapter.loadMoreEnd(true);
                                } else {
                                    ShopFragment.this.goodsAdapter.loadMoreComplete();
                                }
                            }

                            // Advances only after rows arrived, so a failed or empty page leaves
                            // the same page number to be asked for again.
                            ShopFragment.this.pageNum += 1;
                            ShopFragment.this.finishLoad();
                        }
                    } else {
                        // A reply with no data object shows the empty view in both refresh and
                        // paging mode.
                        ShopFragment.this.showEmptyView();
                    }
                }
            });
        }
    }

    /**
     * Applies the shared platform selection. With more than one platform it shows a dropdown arrow
     * and makes the selector clickable; with a selection it copies its id, name and round icon. It
     * then always reloads the cart summary and page 1; with no selection those requests use the
     * previous platformId.
     */
    @Override
    public void handleChangePlatform() {
        this.selectedPlatform = PlatformManager.getInstance().selectedPlatform;
        if (PlatformManager.getInstance().platformList.size() > 1) {
            Drawable drawable = this.getResources().getDrawable(R.mipmap.more_white);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.platformNameView.setCompoundDrawables(null, null, drawable, null);
            this.setOnClickListener(this.platformSelector);
        } else {
            // With one platform or none, no arrow is drawn; the selector's click listener is not
            // removed here, so one set earlier stays in place.
            this.platformNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (this.selectedPlatform != null) {
            this.platformId = this.selectedPlatform.getDeptId();
            this.platformNameView.setText(this.selectedPlatform.getDeptName());
            ImageView iconView = this.findViewById(R.id.iv_platform);
            GlideUtils.loadCircleImage(this.getContext(), this.selectedPlatform.getPlatformIcon(), iconView);
        }

        this.loadCartCount();
        this.loadGoods(true);
    }

    /**
     * Fetches the platform list into platforms. With showPicker it opens this fragment's own
     * picker; otherwise it selects the first platform and reloads only the goods, or toasts when
     * the list is empty.
     */
    public void loadPlatforms(final boolean showPicker) {
        GetRequest request = EasyHttp.get(this).api(new PlatListApi());
        request.request(new HttpCallback<BaseHttpListData<PlatListBean>>(this) {
            @Override
            public void onSucceed(BaseHttpListData<PlatListBean> result) {
                // Guards against the list not having been created yet, since this can be called
                // apart from initAdapter.
                if (ShopFragment.this.platforms == null) {
                    ShopFragment.this.platforms = new ArrayList();
                }

                ShopFragment.this.platforms.clear();
                List list = ShopFragment.this.platforms;
                List records = result.getData().getRecords();
                list.addAll(records);
                if (showPicker) {
                    ShopFragment.this.showPlatformPicker();
                } else if (!CollectionUtils.isEmpty(ShopFragment.this.platforms)) {
                    ShopFragment.this.platformId = ShopFragment.this.platforms.get(0).getDeptId();
                    ShopFragment.this.platformNameView.setText(ShopFragment.this.platforms.get(0).getDeptName());
                    ShopFragment.this.loadGoods(true);
                } else {
                    ShopFragment.this.toast("没有可选平台");
                }
            }
        });
    }

    /**
     * Opens a wheel picker listing platform names in platforms order. A pick updates the name, the
     * icon and this fragment's platformId, then reloads the cart summary and page 1; it does not
     * change PlatformManager's selection.
     */
    public void showPlatformPicker() {
        OptionPicker picker = new OptionPicker(this.getAttachActivity());
        picker.getWheelView().setTextColor(Color.BLACK);
        picker.getOkView().setTextColor(this.getResources().getColor(R.color.colorPrimary));
        picker.setTitle("请选择下单平台");
        ArrayList names = new ArrayList();

        PlatListBean platform;
        // The update clause runs after each body, so each name is added right after next() assigns
        // its platform, one name per element.
        for(Iterator iterator = this.platforms.iterator(); iterator.hasNext(); names.add(platform.getDeptName())) {
            platform = (PlatListBean)iterator.next();
        }

        picker.setData(names);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                PlatListBean bean = ShopFragment.this.platforms.get(position);
                ShopFragment.this.platformNameView.setText(bean.getDeptName());
                ImageView iconView = ShopFragment.this.findViewById(R.id.iv_platform);
                GlideUtils.loadCircleImage(ShopFragment.this.getContext(), bean.getPlatformIcon(), iconView);
                ShopFragment.this.platformId = bean.getDeptId();
                ShopFragment.this.loadCartCount();
                ShopFragment.this.loadGoods(true);
            }
        });
        picker.show();
    }

    /**
     * Builds, once in the static initializer, the static join-point description of onClick that
     * every click reuses.
     */
    private static void initJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("ShopFragment.java", ShopFragment.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "e.v.a.h.g.b.b", "android.view.View", "view", "", "void"), 388);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = (new ShopFragmentClickAction(state)).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickAnnotation;
            // The annotation is looked up by reflection only on the first click and cached in a
            // static field for later clicks.
            if (annotation == null) {
                Method method = ShopFragment.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(SingleClick.class);
                clickAnnotation = annotation;
            }

            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick)annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * Subscribed through BusUtils to the "shop_cart_number_refresh" tag; reloads the cart summary
     * and page 1 so cart changes made on other screens appear here.
     */
    @BusUtils.Bus(tag = "shop_cart_number_refresh")
    public void onEventBus() {
        this.loadCartCount();
        this.loadGoods(true);
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts throwing any
     * throwable without declaring it; the RuntimeException return type only lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set once by initJoinPoints during class initialization.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Lazily filled by the first onClick call.
     */
    private static Annotation clickAnnotation;

    static {
        initJoinPoints();
    }

    @Override
    public int getLayoutId() {
        return R.layout.technician_main_shop_fragment;
    }

    /**
     * StatusAction methods from here to the end each forward to StatusLayoutHelper with this
     * fragment as the first argument.
     */
    @Override
    public void showStatus(int drawableId, int stringId, StatusLayout.StatusCallback callback) {
        StatusLayoutHelper.showStatus(this, drawableId, stringId, callback);
    }

    @Override
    public void showContent(StatusLayout.StatusCallback callback) {
        StatusLayoutHelper.showContent(this, callback);
    }

    @Override
    public void showEmptyView() {
        StatusLayoutHelper.showEmptyView(this);
    }

    @Override
    public void showError(Drawable drawable, CharSequence hint, StatusLayout.StatusCallback callback) {
        StatusLayoutHelper.showError(this, drawable, hint, callback);
    }

    @Override
    public void finishLoad() {
        StatusLayoutHelper.finishLoad(this);
    }

    @Override
    public void showRetry(StatusLayout.StatusCallback callback) {
        StatusLayoutHelper.showRetry(this, callback);
    }

    @Override
    public void showLoading() {
        StatusLayoutHelper.showLoading(this);
    }

    @Override
    public void setLoadingProgress(int progress) {
        StatusLayoutHelper.setLoadingProgress(this, progress);
    }
}
