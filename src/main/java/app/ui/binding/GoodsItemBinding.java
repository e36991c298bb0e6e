/*
 * Holds typed references to eleven views of the item_goods layout, found once so that callers can
 * reach them without further lookups. Both inflate overloads lead to bind, which checks every
 * required id in a fixed order and throws on the first one that is missing. The root view is kept
 * as a LinearLayout and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;
import com.weltezo.core.widget.view.DrawableTextView;

public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView goodsIcon;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsPriceUnit;

  @NonNull
  public final TextView goodsTime;

  @NonNull
  public final RelativeLayout invalidIndent;

  @NonNull
  public final ImageView orderStateIv;

  /**
   * The three payment views share the DrawableTextView type, but each is found and cast
   * separately, and all three must be present.
   */
  @NonNull
  public final DrawableTextView tvPaymentCash;

  @NonNull
  public final DrawableTextView tvPaymentFail;

  @NonNull
  public final DrawableTextView tvPaymentSuccess;

  private GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView goodsIcon,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView goodsPriceUnit, @NonNull TextView goodsTime,
      @NonNull RelativeLayout invalidIndent, @NonNull ImageView orderStateIv,
      @NonNull DrawableTextView tvPaymentCash, @NonNull DrawableTextView tvPaymentFail,
      @NonNull DrawableTextView tvPaymentSuccess) {
    this.rootView = rootView;
    this.goodsIcon = goodsIcon;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.goodsPriceUnit = goodsPriceUnit;
    this.goodsTime = goodsTime;
    this.invalidIndent = invalidIndent;
    this.orderStateIv = orderStateIv;
    this.tvPaymentCash = tvPaymentCash;
    this.tvPaymentFail = tvPaymentFail;
    this.tvPaymentSuccess = tvPaymentSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent and does not attach, so the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout params be built for that parent.
    // addView below then attaches the root only when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported, so the lookup order decides which
    // view is named when several are absent. For example, with goods_name and goods_time both
    // missing, goods_name is reported.
    int id;
    missingId: {
      id = R.id.goods_icon;
      // findViewById searches rootView and its descendants, and null means the id is absent from
      // this hierarchy.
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

      id = R.id.goods_price;
      TextView goodsPrice = (TextView) rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_price_unit;
      TextView goodsPriceUnit = (TextView) rootView.findViewById(id);
      if (goodsPriceUnit == null) {
        break missingId;
      }

      id = R.id.goods_time;
      TextView goodsTime = (TextView) rootView.findViewById(id);
      if (goodsTime == null) {
        break missingId;
      }

      id = R.id.invalid_indent;
      RelativeLayout invalidIndent = (RelativeLayout) rootView.findViewById(id);
      if (invalidIndent == null) {
        break missingId;
      }

      id = R.id.orderStateIv;
      ImageView orderStateIv = (ImageView) rootView.findViewById(id);
      if (orderStateIv == null) {
        break missingId;
      }

      id = R.id.tv_payment_cash;
      DrawableTextView tvPaymentCash = (DrawableTextView) rootView.findViewById(id);
      if (tvPaymentCash == null) {
        break missingId;
      }

      id = R.id.tv_payment_fail;
      DrawableTextView tvPaymentFail = (DrawableTextView) rootView.findViewById(id);
      if (tvPaymentFail == null) {
        break missingId;
      }

      id = R.id.tv_payment_success;
      DrawableTextView tvPaymentSuccess = (DrawableTextView) rootView.findViewById(id);
      if (tvPaymentSuccess == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed, and rootView must be a
      // LinearLayout or this cast throws.
      return new GoodsItemBinding((LinearLayout) rootView, goodsIcon, goodsName, goodsNum,
          goodsPrice, goodsPriceUnit, goodsTime, invalidIndent, orderStateIv, tvPaymentCash,
          tvPaymentFail, tvPaymentSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id surfaces as a NullPointerException carrying the resource name, never as a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
