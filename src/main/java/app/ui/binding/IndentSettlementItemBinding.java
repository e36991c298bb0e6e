/*
 * Gives callers typed references to the eleven required child views of the settlement list item
 * layout, plus its ConstraintLayout root. Both inflate overloads funnel into bind, and bind can
 * also take a root that is already inflated, such as a recycled item view. bind looks up each id
 * in turn and stops at the first missing one, so no partly filled binding is ever built. Every
 * reference is final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.weltezo.app.R;

/**
 * ViewBinding for R.layout.admin_recycler_item_manger_indent_settlement
 */
public final class IndentSettlementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualMoney;

  @NonNull
  public final LinearLayout addProTimeGroup;

  @NonNull
  public final LinearLayout addTimeGroup;

  @NonNull
  public final LinearLayout appendGroup;

  @NonNull
  public final LinearLayout appendProGroup;

  @NonNull
  public final LinearLayout goodsGroup;

  @NonNull
  public final ShapeableImageView indentLogo;

  @NonNull
  public final TextView leaveTv;

  @NonNull
  public final TextView orderPreTime;

  @NonNull
  public final TextView serviceTimeLong;

  @NonNull
  public final LinearLayout topView;

  private IndentSettlementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualMoney, @NonNull LinearLayout addProTimeGroup,
      @NonNull LinearLayout addTimeGroup, @NonNull LinearLayout appendGroup,
      @NonNull LinearLayout appendProGroup, @NonNull LinearLayout goodsGroup,
      @NonNull ShapeableImageView indentLogo, @NonNull TextView leaveTv,
      @NonNull TextView orderPreTime, @NonNull TextView serviceTimeLong,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.actualMoney = actualMoney;
    this.addProTimeGroup = addProTimeGroup;
    this.addTimeGroup = addTimeGroup;
    this.appendGroup = appendGroup;
    this.appendProGroup = appendProGroup;
    this.goodsGroup = goodsGroup;
    this.indentLogo = indentLogo;
    this.leaveTv = leaveTv;
    this.orderPreTime = orderPreTime;
    this.serviceTimeLong = serviceTimeLong;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // bind casts the root to ConstraintLayout, so this returns that type; a layout whose root is
    // anything else fails in bind with ClassCastException.
    return rootView;
  }

  @NonNull
  public static IndentSettlementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndentSettlementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching is
    // done by hand below. This means attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.admin_recycler_item_manger_indent_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndentSettlementItemBinding bind(@NonNull View rootView) {
    // id holds the id being looked up when each lookup starts, so the exception below names
    // exactly the view that was not found.
    int id;
    missingId: {
      // The lookups run in this fixed order. If several views are missing, only the first in this
      // order is reported; for example, with both goods_group and top_view absent, the message
      // names goods_group.
      id = R.id.actualMoney;
      TextView actualMoney = rootView.findViewById(id);
      if (actualMoney == null) {
        break missingId;
      }

      id = R.id.add_pro_time_group;
      LinearLayout addProTimeGroup = rootView.findViewById(id);
      if (addProTimeGroup == null) {
        break missingId;
      }

      id = R.id.add_time_group;
      LinearLayout addTimeGroup = rootView.findViewById(id);
      if (addTimeGroup == null) {
        break missingId;
      }

      id = R.id.append_group;
      LinearLayout appendGroup = rootView.findViewById(id);
      if (appendGroup == null) {
        break missingId;
      }

      id = R.id.append_pro_group;
      LinearLayout appendProGroup = rootView.findViewById(id);
      if (appendProGroup == null) {
        break missingId;
      }

      id = R.id.goods_group;
      LinearLayout goodsGroup = rootView.findViewById(id);
      if (goodsGroup == null) {
        break missingId;
      }

      id = R.id.indent_logo;
      ShapeableImageView indentLogo = rootView.findViewById(id);
      if (indentLogo == null) {
        break missingId;
      }

      id = R.id.leaveTv;
      TextView leaveTv = rootView.findViewById(id);
      if (leaveTv == null) {
        break missingId;
      }

      id = R.id.order_pre_time;
      TextView orderPreTime = rootView.findViewById(id);
      if (orderPreTime == null) {
        break missingId;
      }

      id = R.id.serviceTimeLong;
      TextView serviceTimeLong = rootView.findViewById(id);
      if (serviceTimeLong == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new IndentSettlementItemBinding((ConstraintLayout) rootView, actualMoney,
          addProTimeGroup, addTimeGroup, appendGroup, appendProGroup, goodsGroup, indentLogo,
          leaveTv, orderPreTime, serviceTimeLong, topView);
    }
    // Only a break reaches this line; turning the int into its resource name makes the failing
    // view identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
