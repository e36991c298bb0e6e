/*
 * Binds the technician_main_mine_fragment layout: a LinearLayout root holding 28 referenced views.
 * These are an AppCompatButton, a StatusLayout, an ImageView, a ShapeableImageView, a
 * LottieAnimationView, seventeen SettingBars, a SwitchButton, a SwipeRefreshLayout and four text
 * views. inflate inflates detached, optionally adds the root to the parent and passes it to bind.
 * bind looks up all 28 ids in a fixed order and builds the holder only if every one is found;
 * otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.weltezo.app.R;
import com.weltezo.core.widget.StatusLayout;
import com.weltezo.core.widget.layout.SettingBar;
import com.weltezo.core.widget.view.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TechnicianMainMineFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view that was passed to bind.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a successful lookup in bind, so none is
   * null after construction.
   */
  @NonNull
  public final AppCompatButton btnLoginOut;

  @NonNull
  public final StatusLayout hlMineStatusHint;

  @NonNull
  public final ImageView ivPhoneState;

  @NonNull
  public final ShapeableImageView ivUserPhoto;

  @NonNull
  public final LottieAnimationView lavLocation;

  @NonNull
  public final SettingBar sbAboutApp;

  @NonNull
  public final SettingBar sbAppointmentTime;

  @NonNull
  public final SettingBar sbContact;

  @NonNull
  public final SettingBar sbFeedback;

  @NonNull
  public final SettingBar sbFinancialStatements;

  @NonNull
  public final SettingBar sbFreeCar;

  @NonNull
  public final SettingBar sbHistoryOrder;

  @NonNull
  public final SettingBar sbModifyData;

  @NonNull
  public final SettingBar sbNotice;

  @NonNull
  public final SettingBar sbOrderComment;

  @NonNull
  public final SettingBar sbPlatformPromotion;

  @NonNull
  public final SettingBar sbPrepareReceive;

  @NonNull
  public final SettingBar sbShopOrders;

  /**
   * Unlike its sb-prefixed neighbours this is a SwitchButton, not a SettingBar, so the view under
   * sb_switch must be of that type.
   */
  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final SettingBar sbToggleOnline;

  @NonNull
  public final SettingBar sbWithdrawalMange;

  @NonNull
  public final SettingBar sbYinsi;

  @NonNull
  public final SettingBar sbZhuxiao;

  /**
   * Shares the id name swipeRefreshLayout with the admin history binding. Lookups are scoped to
   * each root, so each binding finds the one in its own layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Declared as ShapeTextView, so the view with id tv_new_version must be of that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvNewVersion;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found;
   * parameters follow the same order as the lookups.
   */
  private TechnicianMainMineFragmentBinding(
      @androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppCompatButton btnLoginOut,
      @androidx.annotation.NonNull StatusLayout hlMineStatusHint,
      @androidx.annotation.NonNull ImageView ivPhoneState,
      @androidx.annotation.NonNull ShapeableImageView ivUserPhoto,
      @androidx.annotation.NonNull LottieAnimationView lavLocation,
      @androidx.annotation.NonNull SettingBar sbAboutApp,
      @androidx.annotation.NonNull SettingBar sbAppointmentTime,
      @androidx.annotation.NonNull SettingBar sbContact,
      @androidx.annotation.NonNull SettingBar sbFeedback,
      @androidx.annotation.NonNull SettingBar sbFinancialStatements,
      @androidx.annotation.NonNull SettingBar sbFreeCar,
      @androidx.annotation.NonNull SettingBar sbHistoryOrder,
      @androidx.annotation.NonNull SettingBar sbModifyData,
      @androidx.annotation.NonNull SettingBar sbNotice,
      @androidx.annotation.NonNull SettingBar sbOrderComment,
      @androidx.annotation.NonNull SettingBar sbPlatformPromotion,
      @androidx.annotation.NonNull SettingBar sbPrepareReceive,
      @androidx.annotation.NonNull SettingBar sbShopOrders,
      @androidx.annotation.NonNull SwitchButton sbSwitch,
      @androidx.annotation.NonNull SettingBar sbToggleOnline,
      @androidx.annotation.NonNull SettingBar sbWithdrawalMange,
      @androidx.annotation.NonNull SettingBar sbYinsi,
      @androidx.annotation.NonNull SettingBar sbZhuxiao,
      @androidx.annotation.NonNull SwipeRefreshLayout swipeRefreshLayout,
      @androidx.annotation.NonNull TextView tvAppVersion,
      @androidx.annotation.NonNull ShapeTextView tvNewVersion,
      @androidx.annotation.NonNull TextView tvUserAddress,
      @androidx.annotation.NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.hlMineStatusHint = hlMineStatusHint;
    this.ivPhoneState = ivPhoneState;
    this.ivUserPhoto = ivUserPhoto;
    this.lavLocation = lavLocation;
    this.sbAboutApp = sbAboutApp;
    this.sbAppointmentTime = sbAppointmentTime;
    this.sbContact = sbContact;
    this.sbFeedback = sbFeedback;
    this.sbFinancialStatements = sbFinancialStatements;
    this.sbFreeCar = sbFreeCar;
    this.sbHistoryOrder = sbHistoryOrder;
    this.sbModifyData = sbModifyData;
    this.sbNotice = sbNotice;
    this.sbOrderComment = sbOrderComment;
    this.sbPlatformPromotion = sbPlatformPromotion;
    this.sbPrepareReceive = sbPrepareReceive;
    this.sbShopOrders = sbShopOrders;
    this.sbSwitch = sbSwitch;
    this.sbToggleOnline = sbToggleOnline;
    this.sbWithdrawalMange = sbWithdrawalMange;
    this.sbYinsi = sbYinsi;
    this.sbZhuxiao = sbZhuxiao;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAppVersion = tvAppVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root as that type
   * without a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TechnicianMainMineFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TechnicianMainMineFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout parameters. Attachment is done on
    // the next line so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.technician_main_mine_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TechnicianMainMineFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each lookup first stores its id, then breaks on null, so id names the first missing view.
    // For example, if the first four views are found but lav_location is not, the block exits
    // there and the remaining lookups never run.
    missingId: {
      // Lookups run from btn_login_out through tv_user_name, matching the constructor's parameter
      // order.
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

      id = R.id.iv_phone_state;
      ImageView ivPhoneState = rootView.findViewById(id);
      if (ivPhoneState == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      ShapeableImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.lav_location;
      LottieAnimationView lavLocation = rootView.findViewById(id);
      if (lavLocation == null) {
        break missingId;
      }

      // The thirteen setting bars from sb_about_app to sb_shop_orders are checked in sequence.
      // Each is typed SettingBar, so a view of another type under one of these ids fails at its
      // assignment with ClassCastException.
      id = R.id.sb_about_app;
      SettingBar sbAboutApp = rootView.findViewById(id);
      if (sbAboutApp == null) {
        break missingId;
      }

      id = R.id.sb_appointment_time;
      SettingBar sbAppointmentTime = rootView.findViewById(id);
      if (sbAppointmentTime == null) {
        break missingId;
      }

      id = R.id.sb_contact;
      SettingBar sbContact = rootView.findViewById(id);
      if (sbContact == null) {
        break missingId;
      }

      id = R.id.sb_feedback;
      SettingBar sbFeedback = rootView.findViewById(id);
      if (sbFeedback == null) {
        break missingId;
      }

      id = R.id.sb_financial_statements;
      SettingBar sbFinancialStatements = rootView.findViewById(id);
      if (sbFinancialStatements == null) {
        break missingId;
      }

      id = R.id.sb_free_car;
      SettingBar sbFreeCar = rootView.findViewById(id);
      if (sbFreeCar == null) {
        break missingId;
      }

      id = R.id.sb_history_order;
      SettingBar sbHistoryOrder = rootView.findViewById(id);
      if (sbHistoryOrder == null) {
        break missingId;
      }

      id = R.id.sb_modify_data;
      SettingBar sbModifyData = rootView.findViewById(id);
      if (sbModifyData == null) {
        break missingId;
      }

      id = R.id.sb_notice;
      SettingBar sbNotice = rootView.findViewById(id);
      if (sbNotice == null) {
        break missingId;
      }

      id = R.id.sb_order_comment;
      SettingBar sbOrderComment = rootView.findViewById(id);
      if (sbOrderComment == null) {
        break missingId;
      }

      id = R.id.sb_platform_promotion;
      SettingBar sbPlatformPromotion = rootView.findViewById(id);
      if (sbPlatformPromotion == null) {
        break missingId;
      }

      id = R.id.sb_prepare_receive;
      SettingBar sbPrepareReceive = rootView.findViewById(id);
      if (sbPrepareReceive == null) {
        break missingId;
      }

      id = R.id.sb_shop_orders;
      SettingBar sbShopOrders = rootView.findViewById(id);
      if (sbShopOrders == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      // The remaining setting bars, sb_toggle_online, sb_withdrawal_mange, sb_yinsi and
      // sb_zhuxiao, follow the switch and are checked the same way.
      id = R.id.sb_toggle_online;
      SettingBar sbToggleOnline = rootView.findViewById(id);
      if (sbToggleOnline == null) {
        break missingId;
      }

      id = R.id.sb_withdrawal_mange;
      SettingBar sbWithdrawalMange = rootView.findViewById(id);
      if (sbWithdrawalMange == null) {
        break missingId;
      }

      id = R.id.sb_yinsi;
      SettingBar sbYinsi = rootView.findViewById(id);
      if (sbYinsi == null) {
        break missingId;
      }

      id = R.id.sb_zhuxiao;
      SettingBar sbZhuxiao = rootView.findViewById(id);
      if (sbZhuxiao == null) {
        break missingId;
      }

      // Like every lookup here, this searches the root and its descendants, so the refresh
      // container must sit inside the inflated layout to be found.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      ShapeTextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      TextView tvUserAddress = rootView.findViewById(id);
      if (tvUserAddress == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 28 views were found.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The only path that returns; the cast requires the layout root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new TechnicianMainMineFragmentBinding((LinearLayout) rootView, btnLoginOut,
          hlMineStatusHint, ivPhoneState, ivUserPhoto, lavLocation, sbAboutApp, sbAppointmentTime,
          sbContact, sbFeedback, sbFinancialStatements, sbFreeCar, sbHistoryOrder, sbModifyData,
          sbNotice, sbOrderComment, sbPlatformPromotion, sbPrepareReceive, sbShopOrders, sbSwitch,
          sbToggleOnline, sbWithdrawalMange, sbYinsi, sbZhuxiao, swipeRefreshLayout, tvAppVersion,
          tvNewVersion, tvUserAddress, tvUserName);
    }
    // getResourceName turns the stored id into its package:type/entry name. A missing sb_zhuxiao,
    // for example, gives the fixed message followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly bound instance is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
