/*
 * Exposes the views of the activity_statistics_list layout as eighteen public final fields plus a
 * private root. They include a TitleBar, a StatusLayout, a SwipeRefreshLayout, a RecyclerView and
 * a set of amount and description TextViews. inflate creates the tree from the layout resource and
 * delegates to bind, which looks up every field by ID in declaration order. If any lookup returns
 * null, bind stops at that point and throws a NullPointerException naming the missing resource, so
 * a returned instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing which layout this
 * instance wraps.
 */
public final class ActivityStatisticsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeaderJiazhong;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvWithdrawalList;

  @NonNull
  public final StatusLayout slStatusLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvMoneyIncomeAmount;

  @NonNull
  public final TextView tvMoneyIncomeDesc;

  /**
   * tvWithdrawalAmount and its numbered variants are four distinct views with distinct IDs; bind
   * requires all four, so a layout without any one of them fails to bind.
   */
  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalAmount1;

  @NonNull
  public final TextView tvWithdrawalAmount2;

  @NonNull
  public final TextView tvWithdrawalAmount3;

  /**
   * The description views follow the same pattern: the unnumbered view and its three numbered
   * variants are all required lookups.
   */
  @NonNull
  public final TextView tvWithdrawalDesc;

  @NonNull
  public final TextView tvWithdrawalDesc1;

  @NonNull
  public final TextView tvWithdrawalDesc2;

  @NonNull
  public final TextView tvWithdrawalDesc3;

  /**
   * Takes the root plus all eighteen views in field order; only bind calls it, after every lookup
   * has succeeded.
   */
  private ActivityStatisticsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderJiazhong, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvWithdrawalList, @NonNull StatusLayout slStatusLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvMoneyAmount, @NonNull TextView tvMoneyDesc,
      @NonNull TextView tvMoneyIncomeAmount, @NonNull TextView tvMoneyIncomeDesc,
      @NonNull TextView tvWithdrawalAmount, @NonNull TextView tvWithdrawalAmount1,
      @NonNull TextView tvWithdrawalAmount2, @NonNull TextView tvWithdrawalAmount3,
      @NonNull TextView tvWithdrawalDesc, @NonNull TextView tvWithdrawalDesc1,
      @NonNull TextView tvWithdrawalDesc2, @NonNull TextView tvWithdrawalDesc3) {
    this.rootView = rootView;
    this.llHeaderJiazhong = llHeaderJiazhong;
    this.llTop = llTop;
    this.rvWithdrawalList = rvWithdrawalList;
    this.slStatusLayout = slStatusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoneyIncomeAmount = tvMoneyIncomeAmount;
    this.tvMoneyIncomeDesc = tvMoneyIncomeDesc;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.tvWithdrawalAmount1 = tvWithdrawalAmount1;
    this.tvWithdrawalAmount2 = tvWithdrawalAmount2;
    this.tvWithdrawalAmount3 = tvWithdrawalAmount3;
    this.tvWithdrawalDesc = tvWithdrawalDesc;
    this.tvWithdrawalDesc1 = tvWithdrawalDesc1;
    this.tvWithdrawalDesc2 = tvWithdrawalDesc2;
    this.tvWithdrawalDesc3 = tvWithdrawalDesc3;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the root with its
   * concrete type and need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from parent
    // without adding the view; a null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_statistics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it identifies which view was missing.
    int id;
    // Each null result breaks out of this labeled block, skipping the remaining lookups and the
    // return, so control falls to the throw below.
    missingId: {
      id = R.id.ll_header_jiazhong;
      LinearLayout llHeaderJiazhong = rootView.findViewById(id);
      if (llHeaderJiazhong == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_withdrawal_list;
      RecyclerView rvWithdrawalList = rootView.findViewById(id);
      if (rvWithdrawalList == null) {
        break missingId;
      }

      id = R.id.sl_status_layout;
      StatusLayout slStatusLayout = rootView.findViewById(id);
      if (slStatusLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // findViewById's generic result is cast to TitleBar on assignment, so a view of a different
      // class under title_bar fails with ClassCastException rather than the missing-view
      // exception.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_money_amount;
      TextView tvMoneyAmount = rootView.findViewById(id);
      if (tvMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_money_desc;
      TextView tvMoneyDesc = rootView.findViewById(id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_money_income_amount;
      TextView tvMoneyIncomeAmount = rootView.findViewById(id);
      if (tvMoneyIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tv_money_income_desc;
      TextView tvMoneyIncomeDesc = rootView.findViewById(id);
      if (tvMoneyIncomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount;
      TextView tvWithdrawalAmount = rootView.findViewById(id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount1;
      TextView tvWithdrawalAmount1 = rootView.findViewById(id);
      if (tvWithdrawalAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount2;
      TextView tvWithdrawalAmount2 = rootView.findViewById(id);
      if (tvWithdrawalAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount3;
      TextView tvWithdrawalAmount3 = rootView.findViewById(id);
      if (tvWithdrawalAmount3 == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_desc;
      TextView tvWithdrawalDesc = rootView.findViewById(id);
      if (tvWithdrawalDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_desc1;
      TextView tvWithdrawalDesc1 = rootView.findViewById(id);
      if (tvWithdrawalDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_desc2;
      TextView tvWithdrawalDesc2 = rootView.findViewById(id);
      if (tvWithdrawalDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_desc3;
      TextView tvWithdrawalDesc3 = rootView.findViewById(id);
      if (tvWithdrawalDesc3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; most are TextViews, so swapping
      // two of them would still compile but bind the wrong views.
      return new ActivityStatisticsListBinding((LinearLayout) rootView, llHeaderJiazhong, llTop,
          rvWithdrawalList, slStatusLayout, swipeRefreshLayout, titleBar, tvMoneyAmount,
          tvMoneyDesc, tvMoneyIncomeAmount, tvMoneyIncomeDesc, tvWithdrawalAmount,
          tvWithdrawalAmount1, tvWithdrawalAmount2, tvWithdrawalAmount3, tvWithdrawalDesc,
          tvWithdrawalDesc1, tvWithdrawalDesc2, tvWithdrawalDesc3);
    }
    // Example: with tv_withdrawal_desc2 absent, every earlier lookup succeeds, id equals
    // R.id.tv_withdrawal_desc2, the message ends in "id/tv_withdrawal_desc2", and
    // tv_withdrawal_desc3 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
