/*
 * Binds the item_mall_layout tree, a CardView holding an image view, name and price texts, a
 * number text, and add and reduce buttons, to typed fields. The inflate overloads create the tree
 * and pass it to bind. Bind runs six id lookups in field order and builds the binding only when
 * all of them succeed. Otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class MallItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton add;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final AppCompatButton reduce;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsPrice;

  /**
   * Reachable only from bind, so all six views are non-null once an instance exists.
   */
  private MallItemLayoutBinding(@NonNull CardView rootView, @NonNull AppCompatButton add,
      @NonNull TextView goodsNumber, @NonNull ImageView imageGoods, @NonNull AppCompatButton reduce,
      @NonNull TextView textGoodsName, @NonNull TextView textGoodsPrice) {
    this.rootView = rootView;
    this.add = add;
    this.goodsNumber = goodsNumber;
    this.imageGoods = imageGoods;
    this.reduce = reduce;
    this.textGoodsName = textGoodsName;
    this.textGoodsPrice = textGoodsPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params that suit that
    // parent. Passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_mall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add;
      AppCompatButton add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.goods_number;
      TextView goodsNumber = rootView.findViewById(id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.image_goods;
      ImageView imageGoods = rootView.findViewById(id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.reduce;
      AppCompatButton reduce = rootView.findViewById(id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = rootView.findViewById(id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_goods_price;
      TextView textGoodsPrice = rootView.findViewById(id);
      if (textGoodsPrice == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; any other root throws ClassCastException.
      return new MallItemLayoutBinding((CardView) rootView, add, goodsNumber, imageGoods, reduce,
          textGoodsName, textGoodsPrice);
    }
    // When, say, reduce is missing, the first three lookups pass and id holds R.id.reduce. The
    // name and price lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
