/*
 * Binds the activity_withdraw layout: a withdraw button, an amount input, a tips area with a close
 * image, and three text views. inflate creates the tree without attaching it first, attaches it
 * only on request, then calls bind. bind resolves the seven children in a fixed order and either
 * returns a binding with every field set or throws naming the first ID it could not find.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final AppCompatButton btnWithdraw;
  @NonNull
  public final EditText etWithdrawNum;
  @NonNull
  public final RelativeLayout rlTips;
  @NonNull
  public final ImageView titleTipClose;
  @NonNull
  public final TextView tvAllWithdraw;
  @NonNull
  public final TextView tvMoneySum;
  @NonNull
  public final TextView tvPlatName;
  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnWithdraw, @NonNull EditText etWithdrawNum,
      @NonNull RelativeLayout rlTips, @NonNull ImageView titleTipClose,
      @NonNull TextView tvAllWithdraw, @NonNull TextView tvMoneySum,
      @NonNull TextView tvPlatName) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root even when a parent is given. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_withdraw;
      // Passing the ID that was just assigned keeps the searched ID and the reported ID identical.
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

      // Assumes the layout's root is a LinearLayout. A root of another class passes every lookup
      // and then throws ClassCastException here.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnWithdraw, etWithdrawNum, rlTips,
          titleTipClose, tvAllWithdraw, tvMoneySum, tvPlatName);
    }
    // id still holds the failing lookup's ID. For example, a tree without rl_tips yields a message
    // ending in id/rl_tips, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
