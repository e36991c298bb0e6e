/*
 * Gives typed access to the views of a shop history order item: a card holding order texts, a
 * bottom bar with a confirm button, and a nested RecyclerView for the goods. Inflation always goes
 * through bind, which resolves nine children by id before the private constructor stores them. The
 * first child missing from the tree ends binding with a named error. The resulting object only
 * holds fixed references into that card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/**
 * Each instance belongs to exactly one inflated card, and the public fields are final, so the same
 * views are returned for as long as the binding is kept.
 */
public final class ShopHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton confirmGoods;

  @NonNull
  public final RelativeLayout llBottomBar;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView shopHistoryStatus;

  @NonNull
  public final TextView textOrderAddress;

  @NonNull
  public final TextView textOrderSn;

  @NonNull
  public final TextView textOrderTime;

  @NonNull
  public final TextView textSubtotal;

  @NonNull
  public final TextView tvPlatName;

  private ShopHistoryOrderBinding(@NonNull CardView rootView, @NonNull AppCompatButton confirmGoods,
      @NonNull RelativeLayout llBottomBar, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView shopHistoryStatus, @NonNull TextView textOrderAddress,
      @NonNull TextView textOrderSn, @NonNull TextView textOrderTime,
      @NonNull TextView textSubtotal, @NonNull TextView tvPlatName) {
    this.rootView = rootView;
    this.confirmGoods = confirmGoods;
    this.llBottomBar = llBottomBar;
    this.rvGoodsList = rvGoodsList;
    this.shopHistoryStatus = shopHistoryStatus;
    this.textOrderAddress = textOrderAddress;
    this.textOrderSn = textOrderSn;
    this.textOrderTime = textOrderTime;
    this.textSubtotal = textSubtotal;
    this.tvPlatName = tvPlatName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the card detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the parent, when given, only shapes the
    // layout parameters of the card, and the card is returned rather than the parent.
    View root = inflater.inflate(R.layout.item_shop_history_order, parent, false);
    if (attachToParent) {
      // A parent must be supplied whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHistoryOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first failure; if only tv_platName is
    // missing, eight lookups succeed before the break, and id is left as tv_platName for the
    // message below.
    missingId: {
      id = R.id.confirm_goods;
      AppCompatButton confirmGoods = rootView.findViewById(id);
      if (confirmGoods == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      RelativeLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.shop_history_status;
      TextView shopHistoryStatus = rootView.findViewById(id);
      if (shopHistoryStatus == null) {
        break missingId;
      }

      id = R.id.text_order_address;
      TextView textOrderAddress = rootView.findViewById(id);
      if (textOrderAddress == null) {
        break missingId;
      }

      id = R.id.text_order_sn;
      TextView textOrderSn = rootView.findViewById(id);
      if (textOrderSn == null) {
        break missingId;
      }

      id = R.id.text_order_time;
      TextView textOrderTime = rootView.findViewById(id);
      if (textOrderTime == null) {
        break missingId;
      }

      id = R.id.text_subtotal;
      TextView textSubtotal = rootView.findViewById(id);
      if (textSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_platName;
      TextView tvPlatName = rootView.findViewById(id);
      if (tvPlatName == null) {
        break missingId;
      }

      // The root passed to bind must itself be a CardView, otherwise this cast fails even when all
      // nine children were found.
      return new ShopHistoryOrderBinding((CardView) rootView, confirmGoods, llBottomBar,
          rvGoodsList, shopHistoryStatus, textOrderAddress, textOrderSn, textOrderTime,
          textSubtotal, tvPlatName);
    }
    // This runs only after a break, so id names the first child that could not be found, not every
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
