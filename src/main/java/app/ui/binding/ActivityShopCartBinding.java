/*
 * Inflates the cart screen layout and keeps typed references to the views callers need. Either
 * inflate path ends in bind, which checks each required view in a fixed order and builds the
 * instance only once all are found. The first missing one aborts with an exception that names its
 * resource. The root is the layout's own top view, cast to LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

public final class ActivityShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout cartStatusLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final AppCompatButton submitOrder;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView numberText;

  private ActivityShopCartBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayout hlCartStatusHint, @NonNull LinearLayout llBottomBar,
      @NonNull RecyclerView rvGoodsList, @NonNull AppCompatButton submitOrder,
      @NonNull TextView tvMoney, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.cartStatusLayout = hlCartStatusHint;
    this.bottomBar = llBottomBar;
    this.goodsList = rvGoodsList;
    this.submitOrder = submitOrder;
    this.moneyText = tvMoney;
    this.numberText = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    // When attachToParent is true the parent must be non-null, since it receives the inflated root
    // through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a view inflated elsewhere, but that view must be a LinearLayout for the cast
   * at construction; otherwise a ClassCastException is raised after all lookups succeed.
   */
  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.hl_cart_status_hint;
      StatusLayout cartStatusLayout = rootView.findViewById(id);
      if (cartStatusLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.submit_order;
      AppCompatButton submitOrder = rootView.findViewById(id);
      if (submitOrder == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both the money and number text views were
      // absent, the exception would name tv_money because its check runs first.
      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      return new ActivityShopCartBinding((LinearLayout) rootView, cartStatusLayout, bottomBar,
          goodsList, submitOrder, moneyText, numberText);
    }
    // getResourceName returns the fully qualified package:type/entry name, so the message
    // identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
