/*
 * Gives typed, non-null access to the login layout's root LinearLayout and nine child views. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. It builds the
 * binding only when every child is found, and otherwise throws an exception naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.view.ClearEditText;
import com.weltezo.core.widget.view.CountdownView;
import com.weltezo.core.widget.view.RegexEditText;
import com.weltezo.core.widget.view.SubmitButton;

/**
 * Class will be used to access {@link View} references.
 */
public final class LoginActivityBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, while the child fields are public and final
   * and are set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubmitButton btnLoginCommit;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CountdownView cvCodeCountdown;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final RegexEditText etVerifyCode;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLoginHeader;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private LoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SubmitButton btnLoginCommit, @NonNull CheckBox cbAgree,
      @NonNull CountdownView cvCodeCountdown, @NonNull ClearEditText etLoginPhone,
      @NonNull RegexEditText etVerifyCode, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llLoginHeader, @NonNull LinearLayout llPrivacy,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.cbAgree = cbAgree;
    this.cvCodeCountdown = cvCodeCountdown;
    this.etLoginPhone = etLoginPhone;
    this.etVerifyCode = etVerifyCode;
    this.llLogin = llLogin;
    this.llLoginHeader = llLoginHeader;
    this.llPrivacy = llPrivacy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root comes back as the layout's own top view, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails it still holds the id that was
    // not found, for the message below.
    int id;
    // The labeled block is an early exit: any break skips the constructor call and falls through
    // to the throw. For example, if btn_login_commit is found but cb_agree is not, id is
    // R.id.cb_agree and the message names that resource.
    missingId: {
      id = R.id.btn_login_commit;
      SubmitButton btnLoginCommit = rootView.findViewById(id);
      if (btnLoginCommit == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cv_code_countdown;
      CountdownView cvCodeCountdown = rootView.findViewById(id);
      if (cvCodeCountdown == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      RegexEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_header;
      LinearLayout llLoginHeader = rootView.findViewById(id);
      if (llLoginHeader == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, and it
      // runs only after all nine children were found.
      return new LoginActivityBinding((LinearLayout) rootView, btnLoginCommit, cbAgree,
          cvCodeCountdown, etLoginPhone, etVerifyCode, llLogin, llLoginHeader, llPrivacy,
          tvPrivacyPolicy);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
