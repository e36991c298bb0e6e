package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.weltezo.app.R;

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class ActivityWithdrawBinding implements c_2 {
  @n0
  private final LinearLayout rootView;
  @n0
  public final AppCompatButton btnWithdraw;
  @n0
  public final EditText etWithdrawNum;
  @n0
  public final RelativeLayout rlTips;
  @n0
  public final ImageView titleTipClose;
  @n0
  public final TextView tvAllWithdraw;
  @n0
  public final TextView tvMoneySum;
  @n0
  public final TextView tvPlatName;
  private ActivityWithdrawBinding(@n0 LinearLayout rootView,
      @n0 AppCompatButton btnWithdraw, @n0 EditText etWithdrawNum,
      @n0 RelativeLayout rlTips, @n0 ImageView titleTipClose,
      @n0 TextView tvAllWithdraw, @n0 TextView tvMoneySum,
      @n0 TextView tvPlatName) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.etWithdrawNum = etWithdrawNum;
    this.rlTips = rlTips;
    this.titleTipClose = titleTipClose;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvMoneySum = tvMoneySum;
    this.tvPlatName = tvPlatName;
  }

  @Override
  @n0
  public LinearLayout a() {
    return rootView;
  }

  @n0
  public static ActivityWithdrawBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @n0
  public static ActivityWithdrawBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @n0
  public static ActivityWithdrawBinding bind(@n0 View rootView) {
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      AppCompatButton btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_withdraw_num;
      EditText etWithdrawNum = rootView.findViewById(id);
      if (etWithdrawNum == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = rootView.findViewById(id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.title_tip_close;
      ImageView titleTipClose = rootView.findViewById(id);
      if (titleTipClose == null) {
        break missingId;
      }

      id = R.id.tv_all_withdraw;
      TextView tvAllWithdraw = rootView.findViewById(id);
      if (tvAllWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_money_sum;
      TextView tvMoneySum = rootView.findViewById(id);
      if (tvMoneySum == null) {
        break missingId;
      }

      id = R.id.tv_platName;
      TextView tvPlatName = rootView.findViewById(id);
      if (tvPlatName == null) {
        break missingId;
      }

      return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdraw, etWithdrawNum, rlTips,
          titleTipClose, tvAllWithdraw, tvMoneySum, tvPlatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
