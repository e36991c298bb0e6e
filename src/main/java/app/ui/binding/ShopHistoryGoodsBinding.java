/*
 * Holds typed references to the views of the item_shop_history_goods layout: a LinearLayout root,
 * a CircleImageView and three TextViews. Either inflate overload builds the tree and passes it to
 * bind. bind resolves all four children by id and throws if any is missing, so a returned instance
 * never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;

public final class ShopHistoryGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the lookup result to CircleImageView at assignment, so a different view class under
   * goods_icon throws ClassCastException.
   */
  @NonNull
  public final CircleImageView goodsIcon;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  private ShopHistoryGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView goodsIcon, @NonNull TextView goodsName,
      @NonNull TextView goodsNum, @NonNull TextView goodsPrice) {
    this.rootView = rootView;
    this.goodsIcon = goodsIcon;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHistoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHistoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root, with the parent used only for
    // layout params. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_history_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHistoryGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break carries the failing id. If goods_num is
    // missing, goods_icon and goods_name were found, goods_price is never looked up, and the
    // message names goods_num.
    missingId: {
      id = R.id.goods_icon;
      CircleImageView goodsIcon = rootView.findViewById(id);
      if (goodsIcon == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ShopHistoryGoodsBinding((LinearLayout) rootView, goodsIcon, goodsName, goodsNum,
          goodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
