/*
 * Binds mine_activity_withdrawal_manage, a LinearLayout screen with a list, a status layout, four
 * text views and a ShapeTextView, to typed public fields. Both inflate methods build the tree and
 * delegate to bind. bind walks the seven required IDs in order, records each ID before searching
 * for it, and either builds the binding or throws with the name of the first ID it could not find.
 * All fields are final, so a binding always refers to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MineActivityWithdrawalManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWithdrawalList;

  @NonNull
  public final StatusLayout slStatusLayout;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalDesc;

  @NonNull
  public final ShapeTextView tvWithdrawalDetail;

  /**
   * Private constructor: only bind creates instances, and it does so only once all seven lookups
   * have returned non-null.
   */
  private MineActivityWithdrawalManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWithdrawalList, @NonNull StatusLayout slStatusLayout,
      @NonNull TextView tvMoneyAmount, @NonNull TextView tvMoneyDesc,
      @NonNull TextView tvWithdrawalAmount, @NonNull TextView tvWithdrawalDesc,
      @NonNull ShapeTextView tvWithdrawalDetail) {
    this.rootView = rootView;
    this.rvWithdrawalList = rvWithdrawalList;
    this.slStatusLayout = slStatusLayout;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalDesc = tvWithdrawalDesc;
    this.tvWithdrawalDetail = tvWithdrawalDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityWithdrawalManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are taken from any container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityWithdrawalManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching later keeps the returned view as this layout's
    // root rather than the parent. The parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.mine_activity_withdrawal_manage, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityWithdrawalManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing. Here
      // rv_withdrawal_list is checked first.
      id = R.id.rv_withdrawal_list;
      RecyclerView rvWithdrawalList = rootView.findViewById(R.id.rv_withdrawal_list);
      if (rvWithdrawalList == null) {
        break missingId;
      }

      // The same sl_status_layout ID also appears in ActivityModifyPlatformBinding. The search
      // covers only this rootView's subtree, so each binding finds its own view.
      id = R.id.sl_status_layout;
      StatusLayout slStatusLayout = rootView.findViewById(R.id.sl_status_layout);
      if (slStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_money_amount;
      TextView tvMoneyAmount = rootView.findViewById(R.id.tv_money_amount);
      if (tvMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_money_desc;
      TextView tvMoneyDesc = rootView.findViewById(R.id.tv_money_desc);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      TextView tvWithdrawalAmount = rootView.findViewById(R.id.tv_withdrawal_amount);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_desc;
      TextView tvWithdrawalDesc = rootView.findViewById(R.id.tv_withdrawal_desc);
      if (tvWithdrawalDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_detail;
      // The declared class of the field sets the cast. If the view under this ID is not a
      // ShapeTextView, this assignment throws ClassCastException.
      ShapeTextView tvWithdrawalDetail = rootView.findViewById(R.id.tv_withdrawal_detail);
      if (tvWithdrawalDetail == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another class passes every lookup and then
      // throws ClassCastException here.
      return new MineActivityWithdrawalManageBinding((LinearLayout) rootView, rvWithdrawalList,
          slStatusLayout, tvMoneyAmount, tvMoneyDesc, tvWithdrawalAmount, tvWithdrawalDesc,
          tvWithdrawalDetail);
    }
    // For example, if tv_money_desc is missing, id still holds it and the message ends in
    // id/tv_money_desc. The three lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
