/*
 * Binds the activity_shop_cart_submit layout to an object holding its root LinearLayout and nine
 * required child views found by ID. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass a view that is already inflated straight to
 * bind. bind checks the views in a fixed order and returns only when every one is present. The
 * first missing one ends the search with a NullPointerException that names its resource.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ShopCartSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final CardView shopSubmitAddressSel;

  @NonNull
  public final TextView shopSubmitAddressSelL1;

  @NonNull
  public final TextView shopSubmitAddressSelL2;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ShopCartSubmitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llBottomBar, @NonNull RecyclerView rvGoodsList,
      @NonNull CardView shopSubmitAddressSel, @NonNull TextView shopSubmitAddressSelL1,
      @NonNull TextView shopSubmitAddressSelL2, @NonNull AppCompatButton submit,
      @NonNull TextView tvMoney, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llBottomBar = llBottomBar;
    this.rvGoodsList = rvGoodsList;
    this.shopSubmitAddressSel = shopSubmitAddressSel;
    this.shopSubmitAddressSelL1 = shopSubmitAddressSelL1;
    this.shopSubmitAddressSelL2 = shopSubmitAddressSelL2;
    this.submit = submit;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_cart_submit, parent, false);
    if (attachToParent) {
      // parent is marked nullable but must be non-null on this path. addView runs after inflation,
      // so the binding still wraps the root view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartSubmitBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing, because only the
    // first in this sequence is named. For example, with both rv_goods_list and tv_money absent,
    // the message names rv_goods_list.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = (LinearLayout) rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = (RecyclerView) rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.shop_submit_address_sel;
      CardView shopSubmitAddressSel = (CardView) rootView.findViewById(id);
      if (shopSubmitAddressSel == null) {
        break missingId;
      }

      id = R.id.shop_submit_address_sel_l1;
      TextView shopSubmitAddressSelL1 = (TextView) rootView.findViewById(id);
      if (shopSubmitAddressSelL1 == null) {
        break missingId;
      }

      id = R.id.shop_submit_address_sel_l2;
      TextView shopSubmitAddressSelL2 = (TextView) rootView.findViewById(id);
      if (shopSubmitAddressSelL2 == null) {
        break missingId;
      }

      id = R.id.submit;
      // If a view with this ID exists but is not an AppCompatButton, the cast fails with
      // ClassCastException rather than the missing-ID error.
      AppCompatButton submit = (AppCompatButton) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind also throws ClassCastException when it is handed
      // a view whose root type is not LinearLayout.
      return new ShopCartSubmitBinding((LinearLayout) rootView, ivLocation, llBottomBar, rvGoodsList,
          shopSubmitAddressSel, shopSubmitAddressSelL1, shopSubmitAddressSelL2, submit, tvMoney,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
