/*
 * Gives typed access to the four views of the item_shop_goods layout, an ImageButton, an ImageView
 * and two TextViews, found once when the binding is made. Both inflate overloads end in bind. bind
 * accepts only a root that is a LinearLayout and in which every id is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ShopGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cartAddBt;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsPrice;

  private ShopGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton cartAddBt,
      @NonNull ImageView imageGoods, @NonNull TextView textGoodsName,
      @NonNull TextView textGoodsPrice) {
    this.rootView = rootView;
    this.cartAddBt = cartAddBt;
    this.imageGoods = imageGoods;
    this.textGoodsName = textGoodsName;
    this.textGoodsPrice = textGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached, so the caller
    // places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view. For example, if
    // text_goods_name is absent, cart_add_bt and image_goods are found first and the error names
    // text_goods_name.
    missingId: {
      id = R.id.cart_add_bt;
      ImageButton cartAddBt = (ImageButton) rootView.findViewById(id);
      if (cartAddBt == null) {
        break missingId;
      }

      id = R.id.image_goods;
      ImageView imageGoods = (ImageView) rootView.findViewById(id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = (TextView) rootView.findViewById(id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_goods_price;
      TextView textGoodsPrice = (TextView) rootView.findViewById(id);
      if (textGoodsPrice == null) {
        break missingId;
      }

      return new ShopGoodsItemBinding((LinearLayout) rootView, cartAddBt, imageGoods, textGoodsName,
          textGoodsPrice);
    }
    // getResourceName turns the int id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
