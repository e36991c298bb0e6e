package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class ItemAddModifyGoodsBinding implements c_2 {
    @n0
    private final LinearLayout rootLayout;

    @n0
    public final AppCompatButton addButton;

    @n0
    public final TextView goodsName;

    @n0
    public final TextView goodsNumber;

    @n0
    public final CircleImageView goodsPic;

    @n0
    public final TextView goodsPrice;

    @n0
    public final AppCompatButton reduceButton;

    private ItemAddModifyGoodsBinding(@n0 LinearLayout llRoot, @n0 AppCompatButton add,
            @n0 TextView goodsName, @n0 TextView goodsNumber,
            @n0 CircleImageView goodsPic, @n0 TextView goodsPrice,
            @n0 AppCompatButton reduce) {
        this.rootLayout = llRoot;
        this.addButton = add;
        this.goodsName = goodsName;
        this.goodsNumber = goodsNumber;
        this.goodsPic = goodsPic;
        this.goodsPrice = goodsPrice;
        this.reduceButton = reduce;
    }

    @n0
    public static ItemAddModifyGoodsBinding bind(@n0 View rootView) {
        int id;
        missingId: {
            id = R.id.add;

            AppCompatButton add = rootView.findViewById(R.id.add);
            if (add == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = rootView.findViewById(R.id.goods_name);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_number;
            TextView goodsNumber = rootView.findViewById(R.id.goods_number);
            if (goodsNumber == null) {
                break missingId;
            }

            id = R.id.goods_pic;
            CircleImageView goodsPic = rootView.findViewById(R.id.goods_pic);
            if (goodsPic == null) {
                break missingId;
            }

            id = R.id.goods_price;
            TextView goodsPrice = rootView.findViewById(R.id.goods_price);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.reduce;
            AppCompatButton reduce = rootView.findViewById(R.id.reduce);
            if (reduce == null) {
                break missingId;
            }

            return new ItemAddModifyGoodsBinding((LinearLayout) rootView, add, goodsName,
                    goodsNumber, goodsPic, goodsPrice, reduce);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @n0
    public static ItemAddModifyGoodsBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static ItemAddModifyGoodsBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_modify_goods, parent, false);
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
