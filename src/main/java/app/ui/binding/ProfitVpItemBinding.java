/*
 * Binds the item_profit_vp layout, giving typed access to a RecyclerView found by grid_time and a
 * TextView found by tv_withdrawal_amount1 under a LinearLayout root. inflate delegates to bind,
 * which looks up both children in that order. The binding is built only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ProfitVpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView gridTime;

  /**
   * Filled from the tv_withdrawal_amount1 id; the field name drops that id's trailing digit.
   */
  @NonNull
  public final TextView withdrawalAmount;

  private ProfitVpItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gridTime,
      @NonNull TextView tvWithdrawalAmount1) {
    this.rootView_ = rootView;
    this.gridTime = gridTime;
    this.withdrawalAmount = tvWithdrawalAmount1;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ProfitVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profit_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitVpItemBinding bind(@NonNull View rootView) {
    int id;
    // If grid_time is missing, the block is left at once and the message names grid_time even if
    // tv_withdrawal_amount1 is missing too; only the first absent id is ever reported.
    missingId: {
      id = R.id.grid_time;
      RecyclerView gridTime = rootView.findViewById(id);
      if (gridTime == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount1;
      TextView tvWithdrawalAmount1 = rootView.findViewById(id);
      if (tvWithdrawalAmount1 == null) {
        break missingId;
      }

      return new ProfitVpItemBinding((LinearLayout) rootView, gridTime, tvWithdrawalAmount1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
