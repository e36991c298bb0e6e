/*
 * Holds typed references to the views of the admin_main_mine_fragment layout, so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind can also be called directly on a root that was inflated elsewhere. It looks
 * up each required child by id and passes all of them to the private constructor. A lookup that
 * returns null stops the search, and bind throws NullPointerException naming that id, so a binding
 * object exists only when every view is present. All fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;
import com.weltezo.core.widget.layout.SettingBar;
import com.weltezo.core.widget.view.SwitchButton;

public final class AdminMainMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it must be a LinearLayout, because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatButton loginOutButton;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final SettingBar accountingSetting;

  @NonNull
  public final SettingBar accountingApprovalSetting;

  @NonNull
  public final SettingBar orderSetting;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final SettingBar toggleOnlineSetting;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Parameters arrive in the order bind finds them and map one to one onto the public fields, for
   * example btnLoginOut to loginOutButton and hlMineStatusHint to statusLayout. The constructor is
   * private, so only bind creates an instance, and only after every lookup has succeeded.
   */
  private AdminMainMineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoginOut, @NonNull StatusLayout hlMineStatusHint,
      @NonNull View line, @NonNull View line1, @NonNull RelativeLayout rlHeader,
      @NonNull SettingBar sbSettingAccounting, @NonNull SettingBar sbSettingAccountingApproval,
      @NonNull SettingBar sbSettingOrder, @NonNull SwitchButton sbSwitch,
      @NonNull SettingBar sbToggleOnline, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootView_ = rootView;
    this.loginOutButton = btnLoginOut;
    this.statusLayout = hlMineStatusHint;
    this.lineFirst = line;
    this.lineSecond = line1;
    this.header = rlHeader;
    this.accountingSetting = sbSettingAccounting;
    this.accountingApprovalSetting = sbSettingAccountingApproval;
    this.orderSetting = sbSettingOrder;
    this.switchButton = sbSwitch;
    this.toggleOnlineSetting = sbToggleOnline;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AdminMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets parent supply layout parameters while the inflated root
    // itself is returned rather than the parent. When attachToParent is true, parent must not be
    // null, or the addView call below throws.
    View root = inflater.inflate(R.layout.admin_main_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminMainMineBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view. For example, if
    // btn_login_out is found but hl_mine_status_hint is not, the message names hl_mine_status_hint
    // and no later lookups run.
    int id;
    // Each failed lookup breaks out of this block to the error path below; reaching the return
    // inside it means all twelve views were found.
    missingId: {
      id = R.id.btn_login_out;
      AppCompatButton btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.hl_mine_status_hint;
      StatusLayout hlMineStatusHint = rootView.findViewById(id);
      if (hlMineStatusHint == null) {
        break missingId;
      }

      id = R.id.line_;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.sb_setting_accounting;
      SettingBar sbSettingAccounting = rootView.findViewById(id);
      if (sbSettingAccounting == null) {
        break missingId;
      }

      id = R.id.sb_setting_accounting_approval;
      SettingBar sbSettingAccountingApproval = rootView.findViewById(id);
      if (sbSettingAccountingApproval == null) {
        break missingId;
      }

      id = R.id.sb_setting_order;
      SettingBar sbSettingOrder = rootView.findViewById(id);
      if (sbSettingOrder == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      // findViewById is generic, so its result is cast to the local's declared type; a view with
      // this id but of another class fails with ClassCastException rather than returning null.
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.sb_toggle_online;
      SettingBar sbToggleOnline = rootView.findViewById(id);
      if (sbToggleOnline == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AdminMainMineBinding((LinearLayout) rootView, btnLoginOut, hlMineStatusHint,
          line, line1, rlHeader, sbSettingAccounting, sbSettingAccountingApproval, sbSettingOrder,
          sbSwitch, sbToggleOnline, userIcon, userName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
