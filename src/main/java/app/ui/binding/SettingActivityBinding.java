/*
 * Wraps the views of the activity_setting2 layout in one object with a typed final field per
 * widget. The static inflate methods build the view tree and pass its root to bind, which checks
 * every required id in a fixed order and either builds the object through the private constructor
 * or throws a NullPointerException naming the first missing id. Instances hold only view
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.weltezo.app.R;
import com.weltezo.core.widget.layout.SettingBar;
import com.weltezo.core.widget.view.SwitchButton;

/**
 * Built only through bind, because the constructor is private, so every field refers to a view
 * found under the same LinearLayout root.
 */
public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginOut;

  @NonNull
  public final SettingBar sbAboutApp;

  @NonNull
  public final SettingBar sbCash;

  @NonNull
  public final SettingBar sbGrade;

  @NonNull
  public final SettingBar sbHetonggl;

  @NonNull
  public final SettingBar sbPlatformPromotion;

  @NonNull
  public final SettingBar sbSecret;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final SettingBar sbToggleOnline;

  @NonNull
  public final SettingBar sbVerify;

  @NonNull
  public final SettingBar sbYinsi;

  @NonNull
  public final SettingBar sbZhuxiao;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final ShapeTextView tvNewVersion;

  /**
   * Stores references without checks, since bind rejects any null lookup before calling here.
   */
  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoginOut, @NonNull SettingBar sbAboutApp,
      @NonNull SettingBar sbCash, @NonNull SettingBar sbGrade, @NonNull SettingBar sbHetonggl,
      @NonNull SettingBar sbPlatformPromotion, @NonNull SettingBar sbSecret,
      @NonNull SwitchButton sbSwitch, @NonNull SettingBar sbToggleOnline,
      @NonNull SettingBar sbVerify, @NonNull SettingBar sbYinsi, @NonNull SettingBar sbZhuxiao,
      @NonNull TextView tvAppVersion, @NonNull ShapeTextView tvNewVersion) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.sbAboutApp = sbAboutApp;
    this.sbCash = sbCash;
    this.sbGrade = sbGrade;
    this.sbHetonggl = sbHetonggl;
    this.sbPlatformPromotion = sbPlatformPromotion;
    this.sbSecret = sbSecret;
    this.sbSwitch = sbSwitch;
    this.sbToggleOnline = sbToggleOnline;
    this.sbVerify = sbVerify;
    this.sbYinsi = sbYinsi;
    this.sbZhuxiao = sbZhuxiao;
    this.tvAppVersion = tvAppVersion;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the layout root for bind; parent is still passed
    // so layout params fit it, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login_out;
      AppCompatButton btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.sb_about_app;
      SettingBar sbAboutApp = rootView.findViewById(id);
      if (sbAboutApp == null) {
        break missingId;
      }

      id = R.id.sb_cash;
      SettingBar sbCash = rootView.findViewById(id);
      if (sbCash == null) {
        break missingId;
      }

      id = R.id.sb_grade;
      SettingBar sbGrade = rootView.findViewById(id);
      if (sbGrade == null) {
        break missingId;
      }

      id = R.id.sb_hetonggl;
      SettingBar sbHetonggl = rootView.findViewById(id);
      if (sbHetonggl == null) {
        break missingId;
      }

      id = R.id.sb_platform_promotion;
      SettingBar sbPlatformPromotion = rootView.findViewById(id);
      if (sbPlatformPromotion == null) {
        break missingId;
      }

      id = R.id.sb_secret;
      SettingBar sbSecret = rootView.findViewById(id);
      if (sbSecret == null) {
        break missingId;
      }

      // Unlike its neighbouring sb_ ids, this one is read as a SwitchButton, so a SettingBar
      // placed under sb_switch would fail with a ClassCastException rather than the missing-view
      // error.
      id = R.id.sb_switch;
      SwitchButton sbSwitch = rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.sb_toggle_online;
      SettingBar sbToggleOnline = rootView.findViewById(id);
      if (sbToggleOnline == null) {
        break missingId;
      }

      id = R.id.sb_verify;
      SettingBar sbVerify = rootView.findViewById(id);
      if (sbVerify == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast requires the view passed to
      // bind to be a LinearLayout.
      return new SettingActivityBinding((LinearLayout) rootView, btnLoginOut, sbAboutApp, sbCash,
          sbGrade, sbHetonggl, sbPlatformPromotion, sbSecret, sbSwitch, sbToggleOnline, sbVerify,
          sbYinsi, sbZhuxiao, tvAppVersion, tvNewVersion);
    }
    // Converts the id left by the break into its resource name, so the exception message
    // identifies the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
