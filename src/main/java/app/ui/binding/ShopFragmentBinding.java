/*
 * Binds the fragment_shop layout, whose root is a RelativeLayout, to typed fields for its platform
 * selector TextView and group, shop RecyclerView, tip group, SwipeRefreshLayout and title
 * TextView. bind looks up the six children by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The root is cast directly rather than looked
 * up. It ends up in two fields: the private rootLayout, returned by getRoot, and the public
 * rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/** ViewBinding binding of {@code fragment_shop}. */
public final class ShopFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot. It holds the same RelativeLayout as the public rootView field.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView platformSel;

    @NonNull
    public final LinearLayout platformSelGroup;

    /**
     * This is the root itself, stored by bind from a cast rather than from a findViewById lookup,
     * so it is the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView shopList;

    @NonNull
    public final LinearLayout shopSelTipGroup;

    @NonNull
    public final SwipeRefreshLayout swipeContent;

    @NonNull
    public final TextView titleCart;

    private ShopFragmentBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull TextView platformSel,
            @NonNull LinearLayout platformSelGroup,
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView shopList,
            @NonNull LinearLayout shopSelTipGroup,
            @NonNull SwipeRefreshLayout swipeContent,
            @NonNull TextView titleCart) {
        this.rootLayout = rootLayout;
        this.platformSel = platformSel;
        this.platformSelGroup = platformSelGroup;
        this.rootView = rootView;
        this.shopList = shopList;
        this.shopSelTipGroup = shopSelTipGroup;
        this.swipeContent = swipeContent;
        this.titleCart = titleCart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShopFragmentBinding bind(@NonNull View rootView) {

        // id always names the lookup in progress. The root cast further down does not touch it, so
        // a later failure still reports the child that was missing.
        int id;
        missingId:
        {
            id = R.id.platform_sel;
            TextView platformSel = (TextView) rootView.findViewById(id);
            if (platformSel == null) {
                break missingId;
            }

            id = R.id.platform_sel_group;
            LinearLayout platformSelGroup = (LinearLayout) rootView.findViewById(id);
            if (platformSelGroup == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, and this step does not change id. A
            // root that is not a RelativeLayout fails with ClassCastException, not the missing-id
            // message.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.shop_list;
            RecyclerView shopList = (RecyclerView) rootView.findViewById(id);
            if (shopList == null) {
                break missingId;
            }

            id = R.id.shop_sel_tip_group;
            LinearLayout shopSelTipGroup = (LinearLayout) rootView.findViewById(id);
            if (shopSelTipGroup == null) {
                break missingId;
            }

            id = R.id.swipe_content;
            SwipeRefreshLayout swipeContent = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeContent == null) {
                break missingId;
            }

            id = R.id.title_cart;
            TextView titleCart = (TextView) rootView.findViewById(id);
            if (titleCart == null) {
                break missingId;
            }

            // The root is cast a second time for rootLayout, so both root fields refer to one
            // object.
            return new ShopFragmentBinding((RelativeLayout) rootView, platformSel, platformSelGroup, rootView_, shopList, shopSelTipGroup, swipeContent, titleCart);
        }
        // id still holds the id whose lookup returned null. For example, it is R.id.swipe_content
        // if only the SwipeRefreshLayout was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView. Otherwise
        // parent only supplies layout parameters during inflation.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
