package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class TechnicianMainShopFragmentBinding implements c_2 {
    @n0
    private final LinearLayout rootLayout;

    @n0
    public final StatusLayout shopStatusHint;


    @n0
    public final ImageView platformIcon;
    @n0
    public final LinearLayout bottomBar;
    @n0
    public final LinearLayout selectPlatLayout;
    @n0
    public final LinearLayout tipsLayout;
    @n0
    public final RecyclerView goodsList;
    @n0
    public final SwipeRefreshLayout swipeContent;
    @n0
    public final LinearLayout rootView;

    @n0
    public final AppCompatButton submitOrder;
    @n0
    public final TextView money;
    @n0
    public final TextView number;
    @n0
    public final TextView platName;
    @n0
    public final TextView shopCount;

    private TechnicianMainShopFragmentBinding(@n0 LinearLayout llRoot,
            @n0 StatusLayout hlShopStatusHint, @n0 ImageView ivPlatform,
            @n0 LinearLayout llBottomBar,@n0 LinearLayout llSelectPlat,
                                              @n0 LinearLayout llTips,
                                              @n0 LinearLayout rootView,
            @n0 RecyclerView rvGoodsList, @n0 AppCompatButton submitOrder,
            @n0 SwipeRefreshLayout swipeContent, @n0 TextView tvMoney,
            @n0 TextView tvNumber,
            @n0 TextView tvPlatName, @n0 TextView tvShopCount) {
        this.rootLayout = llRoot;
        this.shopStatusHint = hlShopStatusHint;
        this.platformIcon = ivPlatform;
        this.bottomBar = llBottomBar;
        this.selectPlatLayout = llSelectPlat;
        this.tipsLayout = llTips;
        this.rootView = rootView;
        this.goodsList = rvGoodsList;
        this.submitOrder = submitOrder;
        this.swipeContent = swipeContent;
        this.money = tvMoney;
        this.number = tvNumber;
        this.platName = tvPlatName;
        this.shopCount = tvShopCount;
    }

    @n0
    public static TechnicianMainShopFragmentBinding bind(@n0 View rootView) {
        int id;
        missingId: {
            id = R.id.hl_shop_status_hint;

            StatusLayout hlShopStatusHint = rootView.findViewById(R.id.hl_shop_status_hint);
            if (hlShopStatusHint == null) {
                break missingId;
            }

            id = R.id.iv_platform;
            ImageView ivPlatform = rootView.findViewById(R.id.iv_platform);
            if (ivPlatform == null) {
                break missingId;
            }
            id = R.id.ll_bottom_bar;
            LinearLayout llBottomBar = rootView.findViewById(R.id.ll_bottom_bar);
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.ll_select_plat;
            LinearLayout llSelectPlat = rootView.findViewById(R.id.ll_select_plat);
            if (llSelectPlat == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayout llTips = rootView.findViewById(R.id.ll_tips);
            if (llTips == null) {
                break missingId;
            }

            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.rv_goods_list;
            RecyclerView rvGoodsList = rootView.findViewById(R.id.rv_goods_list);
            if (rvGoodsList == null) {
                break missingId;
            }

            id = R.id.submit_order;
            AppCompatButton submitOrder = rootView.findViewById(R.id.submit_order);
            if (submitOrder == null) {
                break missingId;
            }

            id = R.id.swipe_content;
            SwipeRefreshLayout swipeContent = rootView.findViewById(R.id.swipe_content);
            if (swipeContent == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(R.id.tv_number);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_plat_name;
            TextView tvPlatName = rootView.findViewById(R.id.tv_plat_name);
            if (tvPlatName == null) {
                break missingId;
            }

            id = R.id.tv_shop_count;
            TextView tvShopCount = rootView.findViewById(R.id.tv_shop_count);
            if (tvShopCount == null) {
                break missingId;
            }

            return new TechnicianMainShopFragmentBinding((LinearLayout) rootView, hlShopStatusHint,
                    ivPlatform, llBottomBar,  llSelectPlat, llTips, llRoot, rvGoodsList,
                    submitOrder, swipeContent, tvMoney, tvNumber, tvPlatName,
                    tvShopCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @n0
    public static TechnicianMainShopFragmentBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static TechnicianMainShopFragmentBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.technician_main_shop_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    @Override
    public LinearLayout a() {
        return rootLayout;
    }
}
