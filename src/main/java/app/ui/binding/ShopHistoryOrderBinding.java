package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

import com.weltezo.app.R;

public final class ShopHistoryOrderBinding implements c_2 {
  @n0
  private final CardView rootView;

  @n0
  public final AppCompatButton confirmGoods;

  @n0
  public final RelativeLayout llBottomBar;

  @n0
  public final RecyclerView rvGoodsList;

  @n0
  public final TextView shopHistoryStatus;

  @n0
  public final TextView textOrderAddress;

  @n0
  public final TextView textOrderSn;

  @n0
  public final TextView textOrderTime;

  @n0
  public final TextView textSubtotal;

  @n0
  public final TextView tvPlatName;

  private ShopHistoryOrderBinding(@n0 CardView rootView, @n0 AppCompatButton confirmGoods,
      @n0 RelativeLayout llBottomBar, @n0 RecyclerView rvGoodsList,
      @n0 TextView shopHistoryStatus, @n0 TextView textOrderAddress,
      @n0 TextView textOrderSn, @n0 TextView textOrderTime,
      @n0 TextView textSubtotal, @n0 TextView tvPlatName) {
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
  @n0
  public CardView a() {
    return rootView;
  }

  @n0
  public static ShopHistoryOrderBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static ShopHistoryOrderBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static ShopHistoryOrderBinding bind(@n0 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      return new ShopHistoryOrderBinding((CardView) rootView, confirmGoods, llBottomBar,
          rvGoodsList, shopHistoryStatus, textOrderAddress, textOrderSn, textOrderTime,
          textSubtotal, tvPlatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
