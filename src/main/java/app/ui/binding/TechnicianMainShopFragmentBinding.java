/*
 * Binds the technician shop fragment's layout to typed references. These cover a StatusLayout, the
 * platform icon and name, the select-platform and tips rows, a bottom bar with money, number and
 * submit views, the goods RecyclerView inside a SwipeRefreshLayout, and a shop-count text. inflate
 * builds the tree unattached, optionally adds it to the parent, then calls bind. bind looks up
 * eleven children in a fixed order, casts the root to LinearLayout, and throws a
 * NullPointerException naming the first id not found. Both rootLayout and the public rootView
 * field end up referring to the same root view.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TechnicianMainShopFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final StatusLayout shopStatusHint;


    @NonNull
    public final ImageView platformIcon;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout selectPlatLayout;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final RecyclerView goodsList;
    @NonNull
    public final SwipeRefreshLayout swipeContent;
    /**
     * Receives the cast root from bind, so it is the same LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton submitOrder;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView platName;
    @NonNull
    public final TextView shopCount;

    /**
     * The parameter order differs from the field declaration order: rootView comes after llTips
     * and before rvGoodsList. Several parameters share the types LinearLayout and TextView, so a
     * misordered call still compiles and silently binds the wrong views.
     */
    private TechnicianMainShopFragmentBinding(@NonNull LinearLayout llRoot,
            @NonNull StatusLayout hlShopStatusHint, @NonNull ImageView ivPlatform,
            @NonNull LinearLayout llBottomBar,@NonNull LinearLayout llSelectPlat,
                                              @NonNull LinearLayout llTips,
                                              @NonNull LinearLayout rootView,
            @NonNull RecyclerView rvGoodsList, @NonNull AppCompatButton submitOrder,
            @NonNull SwipeRefreshLayout swipeContent, @NonNull TextView tvMoney,
            @NonNull TextView tvNumber,
            @NonNull TextView tvPlatName, @NonNull TextView tvShopCount) {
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

    @NonNull
    public static TechnicianMainShopFragmentBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so breaking out of the labeled block on a null result
        // leaves the failing id for the message below.
        int id;
        missingId: {
            // Lookup order is hl_shop_status_hint, iv_platform, ll_bottom_bar, ll_select_plat,
            // ll_tips, rv_goods_list, submit_order, swipe_content, tv_money, tv_number,
            // tv_plat_name, tv_shop_count. If ll_tips and tv_money are both missing, only ll_tips
            // is named.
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

            // The root is cast after the first five lookups succeed. A root that is not a
            // LinearLayout throws ClassCastException here, before rv_goods_list and the later ids
            // are checked.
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
            // The result is assigned to a SwipeRefreshLayout, so a view of another type under
            // swipe_content throws ClassCastException rather than the missing-view exception.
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

            // The root is passed twice, once as (LinearLayout) rootView for rootLayout and once as
            // llRoot for the rootView field, so both fields hold the same object.
            return new TechnicianMainShopFragmentBinding((LinearLayout) rootView, hlShopStatusHint,
                    ivPlatform, llBottomBar,  llSelectPlat, llTips, llRoot, rvGoodsList,
                    submitOrder, swipeContent, tvMoney, tvNumber, tvPlatName,
                    tvShopCount);
        }
        // The message carries the resource name of the first missing view, for example one ending
        // in "id/tv_shop_count".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TechnicianMainShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout params are not resolved against a container and
        // the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TechnicianMainShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in the inflater call; a true attachToParent is handled by addView
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.technician_main_shop_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
