/*
 * Gives typed access to the views of the cart goods list item layout (item_cart_goods). Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up seven child
 * views by id in a fixed order and then either builds the object or throws, naming the first id it
 * could not find. A built instance holds the root and those seven children as final references,
 * and getRoot returns the LinearLayout that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;

/**
 * @Description 购物车商品列表item
 * item_cart_goods.xml
 */
public final class CartGoodsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton add;

    @NonNull
    public final CircleImageView goodsIcon;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsNum;

    @NonNull
    public final TextView goodsPlatform;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final AppCompatButton reduce;

    /**
     * Private, so every instance comes from bind, which has already rejected any null lookup
     * before calling here.
     */
    private CartGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton add,
            @NonNull CircleImageView goodsIcon, @NonNull TextView goodsName,
            @NonNull TextView goodsNum, @NonNull TextView goodsPlatform,
            @NonNull TextView goodsPrice, @NonNull AppCompatButton reduce) {
        this.rootView = rootView;
        this.add = add;
        this.goodsIcon = goodsIcon;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.goodsPlatform = goodsPlatform;
        this.goodsPrice = goodsPrice;
        this.reduce = reduce;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and no attach, so the root
     * gets no layout params from a container.
     */
    @NonNull
    public static CartGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent is only used to build layout
        // params and the view is added by hand below. If attachToParent is true while parent is
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_cart_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Even a freshly inflated tree still goes through bind's checks, so inflate and bind fail
        // the same way on a layout that lacks an id.
        return bind(root);
    }

    @NonNull
    public static CartGoodsItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A null lookup breaks out of this block with id still set to the failing constant, and
        // the later lookups are skipped. For example, if goods_num is absent, add, goods_icon and
        // goods_name are found, and control leaves with id equal to R.id.goods_num.
        missingId: {
            id = R.id.add;
            AppCompatButton add = (AppCompatButton) rootView.findViewById(id);
            if (add == null) {
                break missingId;
            }

            id = R.id.goods_icon;
            CircleImageView goodsIcon = (CircleImageView) rootView.findViewById(id);
            if (goodsIcon == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = (TextView) rootView.findViewById(id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_num;
            TextView goodsNum = (TextView) rootView.findViewById(id);
            if (goodsNum == null) {
                break missingId;
            }

            id = R.id.goods_platform;
            TextView goodsPlatform = (TextView) rootView.findViewById(id);
            if (goodsPlatform == null) {
                break missingId;
            }

            id = R.id.goods_price;
            TextView goodsPrice = (TextView) rootView.findViewById(id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.reduce;
            AppCompatButton reduce = (AppCompatButton) rootView.findViewById(id);
            if (reduce == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout, even
            // when all seven children were found.
            return new CartGoodsItemBinding((LinearLayout) rootView, add, goodsIcon, goodsName,
                    goodsNum, goodsPlatform, goodsPrice, reduce);
        }
        // Only a break reaches this line. getResourceName turns the stored int into its
        // package:type/entry name, so the message names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
