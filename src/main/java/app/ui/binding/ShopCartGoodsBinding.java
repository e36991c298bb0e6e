/*
 * Binds one shopping-cart entry from the item_shop_cart_goods layout: a goods image, a remove
 * icon, a SimpleNumberPicker, and name and price texts. The inflate overloads create the layout
 * and pass its root to bind, which looks up these five views and constructs the binding only if
 * each is present. A missing view ends bind with a NullPointerException naming the first absent
 * id, so every public field of a returned binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.SimpleNumberPicker;

public final class ShopCartGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final ImageView removeIcon;

  /**
   * The layout must declare this view with a compatible type, since findViewById's result is cast
   * on assignment in bind and a mismatch throws ClassCastException.
   */
  @NonNull
  public final SimpleNumberPicker numberPicker;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsPrice;

  /**
   * The remove icon arrives as ivRemove, matching the iv_remove id, and is stored as removeIcon.
   */
  private ShopCartGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageGoods,
      @NonNull ImageView ivRemove, @NonNull SimpleNumberPicker numberPicker,
      @NonNull TextView textGoodsName, @NonNull TextView textGoodsPrice) {
    this.root = rootView;
    this.imageGoods = imageGoods;
    this.removeIcon = ivRemove;
    this.numberPicker = numberPicker;
    this.textGoodsName = textGoodsName;
    this.textGoodsPrice = textGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gets the layout root back for bind; attaching happens below only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.image_goods;
      ImageView imageGoods = rootView.findViewById(R.id.image_goods);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView removeIcon = rootView.findViewById(R.id.iv_remove);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.number_picker;
      SimpleNumberPicker numberPicker = rootView.findViewById(R.id.number_picker);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = rootView.findViewById(R.id.text_goods_name);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_goods_price;
      TextView textGoodsPrice = rootView.findViewById(R.id.text_goods_price);
      if (textGoodsPrice == null) {
        break missingId;
      }

      return new ShopCartGoodsBinding((LinearLayout) rootView, imageGoods, removeIcon, numberPicker,
          textGoodsName, textGoodsPrice);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to the resources, but
    // each id assigned above comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
