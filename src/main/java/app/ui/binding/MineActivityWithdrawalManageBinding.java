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

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class MineActivityWithdrawalManageBinding implements c_2 {
  @n0
  private final LinearLayout rootView;

  @n0
  public final RecyclerView rvWithdrawalList;

  @n0
  public final StatusLayout slStatusLayout;

  @n0
  public final TextView tvMoneyAmount;

  @n0
  public final TextView tvMoneyDesc;

  @n0
  public final TextView tvWithdrawalAmount;

  @n0
  public final TextView tvWithdrawalDesc;

  @n0
  public final ShapeTextView tvWithdrawalDetail;

  private MineActivityWithdrawalManageBinding(@n0 LinearLayout rootView,
      @n0 RecyclerView rvWithdrawalList, @n0 StatusLayout slStatusLayout,
      @n0 TextView tvMoneyAmount, @n0 TextView tvMoneyDesc,
      @n0 TextView tvWithdrawalAmount, @n0 TextView tvWithdrawalDesc,
      @n0 ShapeTextView tvWithdrawalDetail) {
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
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static MineActivityWithdrawalManageBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static MineActivityWithdrawalManageBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_withdrawal_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static MineActivityWithdrawalManageBinding bind(@n0 View rootView) {
    int id;
    missingId: {
      id = R.id.rv_withdrawal_list;
      RecyclerView rvWithdrawalList = rootView.findViewById(R.id.rv_withdrawal_list);
      if (rvWithdrawalList == null) {
        break missingId;
      }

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
      ShapeTextView tvWithdrawalDetail = rootView.findViewById(R.id.tv_withdrawal_detail);
      if (tvWithdrawalDetail == null) {
        break missingId;
      }

      return new MineActivityWithdrawalManageBinding((LinearLayout) rootView, rvWithdrawalList,
          slStatusLayout, tvMoneyAmount, tvMoneyDesc, tvWithdrawalAmount, tvWithdrawalDesc,
          tvWithdrawalDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
