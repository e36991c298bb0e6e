/*
 * Binds a goods row layout to typed references: add and reduce buttons, name, number and price
 * texts, and a CircleImageView picture, all under a root LinearLayout. inflate creates the row
 * from the layout resource unattached, optionally adds it to the parent, then calls bind. bind
 * looks up each child in a fixed order and throws a NullPointerException naming the first missing
 * id. A binding only exists once all six children were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemAddModifyGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatButton addButton;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsNumber;

    @NonNull
    public final CircleImageView goodsPic;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final AppCompatButton reduceButton;

    /**
     * The parameters add and reduce are stored as addButton and reduceButton. Three TextView
     * parameters appear in a row, so their order must match the call in bind, since swapping them
     * still compiles.
     */
    private ItemAddModifyGoodsBinding(@NonNull LinearLayout llRoot, @NonNull AppCompatButton add,
            @NonNull TextView goodsName, @NonNull TextView goodsNumber,
            @NonNull CircleImageView goodsPic, @NonNull TextView goodsPrice,
            @NonNull AppCompatButton reduce) {
        this.rootLayout = llRoot;
        this.addButton = add;
        this.goodsName = goodsName;
        this.goodsNumber = goodsNumber;
        this.goodsPic = goodsPic;
        this.goodsPrice = goodsPrice;
        this.reduceButton = reduce;
    }

    @NonNull
    public static ItemAddModifyGoodsBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a null result that breaks out of the labeled block
        // leaves id naming that view for the exception message.
        int id;
        missingId: {
            // Lookup order is add, goods_name, goods_number, goods_pic, goods_price, reduce. When
            // goods_price and reduce are both absent, the message names goods_price only.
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
            // findViewById's result is cast to CircleImageView by the assignment, so a view of
            // another type under goods_pic throws ClassCastException instead of the missing-view
            // exception.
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

            // Reached only with all six children found; the row's root must be a LinearLayout for
            // this cast to succeed.
            return new ItemAddModifyGoodsBinding((LinearLayout) rootView, add, goodsName,
                    goodsNumber, goodsPic, goodsPrice, reduce);
        }
        // The numeric id is turned back into its resource name, for example one ending in
        // "id/reduce" when that button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAddModifyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving placement of the row to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddModifyGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; it is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_modify_goods, parent, false);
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
