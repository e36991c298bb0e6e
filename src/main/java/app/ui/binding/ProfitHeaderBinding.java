/*
 * Holds typed references to the nine TextViews of the profit_header_view layout so a caller can
 * set them without repeated lookups. Either inflate overload creates the layout and passes its
 * root to bind, which looks the views up in a fixed order and passes them to the private
 * constructor in the same order. An instance exists only when all nine were found; otherwise bind
 * throws a NullPointerException naming the first absent id. Field names differ from the layout
 * ids: each tv_ prefix becomes a View suffix, except withdrawalAmount1, which keeps its digit.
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

public final class ProfitHeaderBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView chefeisyView;

  @NonNull
  public final TextView cuzhikkView;

  @NonNull
  public final TextView fuwufeikkView;

  @NonNull
  public final TextView qitakkView;

  @NonNull
  public final TextView qitasyView;

  @NonNull
  public final TextView qudaokkView;

  @NonNull
  public final TextView tixiankkView;

  @NonNull
  public final TextView withdrawalAmount1;

  @NonNull
  public final TextView xiangmmsyView;

  /**
   * Argument order matches bind's lookup order; since all nine are TextView, swapping two
   * arguments would compile but put text in the wrong view.
   */
  private ProfitHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChefeisy,
      @NonNull TextView tvCuzhikk, @NonNull TextView tvFuwufeikk, @NonNull TextView tvQitakk,
      @NonNull TextView tvQitasy, @NonNull TextView tvQudaokk, @NonNull TextView tvTixiankk,
      @NonNull TextView tvWithdrawalAmount1, @NonNull TextView tvXiangmmsy) {
    this.root = rootView;
    this.chefeisyView = tvChefeisy;
    this.cuzhikkView = tvCuzhikk;
    this.fuwufeikkView = tvFuwufeikk;
    this.qitakkView = tvQitakk;
    this.qitasyView = tvQitasy;
    this.qudaokkView = tvQudaokk;
    this.tixiankkView = tvTixiankk;
    this.withdrawalAmount1 = tvWithdrawalAmount1;
    this.xiangmmsyView = tvXiangmmsy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root of the inflated layout, not parent; parent is only used for layout
    // params and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.profit_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_chefeisy;
      TextView chefeisyView = rootView.findViewById(R.id.tv_chefeisy);
      if (chefeisyView == null) {
        break missingId;
      }

      id = R.id.tv_cuzhikk;
      TextView cuzhikkView = rootView.findViewById(R.id.tv_cuzhikk);
      if (cuzhikkView == null) {
        break missingId;
      }

      id = R.id.tv_fuwufeikk;
      TextView fuwufeikkView = rootView.findViewById(R.id.tv_fuwufeikk);
      if (fuwufeikkView == null) {
        break missingId;
      }

      id = R.id.tv_qitakk;
      TextView qitakkView = rootView.findViewById(R.id.tv_qitakk);
      if (qitakkView == null) {
        break missingId;
      }

      id = R.id.tv_qitasy;
      TextView qitasyView = rootView.findViewById(R.id.tv_qitasy);
      if (qitasyView == null) {
        break missingId;
      }

      id = R.id.tv_qudaokk;
      TextView qudaokkView = rootView.findViewById(R.id.tv_qudaokk);
      if (qudaokkView == null) {
        break missingId;
      }

      id = R.id.tv_tixiankk;
      TextView tixiankkView = rootView.findViewById(R.id.tv_tixiankk);
      if (tixiankkView == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount1;
      TextView withdrawalAmount1 = rootView.findViewById(R.id.tv_withdrawal_amount1);
      if (withdrawalAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_xiangmmsy;
      TextView xiangmmsyView = rootView.findViewById(R.id.tv_xiangmmsy);
      if (xiangmmsyView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ProfitHeaderBinding((LinearLayout) rootView, chefeisyView, cuzhikkView,
          fuwufeikkView, qitakkView, qitasyView, qudaokkView, tixiankkView, withdrawalAmount1,
          xiangmmsyView);
    }
    // With, say, the first eight views present and tv_xiangmmsy absent, id holds tv_xiangmmsy when
    // the break fires, and getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
