/*
 * Binds the activity_pay_password layout: six password ImageViews, two LinearLayout groups, an
 * EditText and a phone TextView. Either inflate overload inflates the layout and delegates to
 * bind. bind resolves the ten children by id one after another and passes them, with the root, to
 * the private constructor. The first child that cannot be found ends the search and raises a
 * NullPointerException carrying that id's resource name, so a partly filled binding is never
 * returned. The six icons are separate fields numbered 1 to 6, matching six separate ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class PayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView passwordIcon1;

  @NonNull
  public final ImageView passwordIcon2;

  @NonNull
  public final ImageView passwordIcon3;

  @NonNull
  public final ImageView passwordIcon4;

  @NonNull
  public final ImageView passwordIcon5;

  @NonNull
  public final ImageView passwordIcon6;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final EditText transparentEditText;

  @NonNull
  public final TextView phoneText;

  /**
   * Arguments map in order onto the fields: ivPassword1 through ivPassword6 go to passwordIcon1
   * through passwordIcon6, and transparentEdittext goes to transparentEditText. Any reordering of
   * parameters here must be matched in the call inside bind.
   */
  private PayPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPassword1,
      @NonNull ImageView ivPassword2, @NonNull ImageView ivPassword3,
      @NonNull ImageView ivPassword4, @NonNull ImageView ivPassword5,
      @NonNull ImageView ivPassword6, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llPassword, @NonNull EditText transparentEdittext,
      @NonNull TextView tvPhone) {
    this.rootView_ = rootView;
    this.passwordIcon1 = ivPassword1;
    this.passwordIcon2 = ivPassword2;
    this.passwordIcon3 = ivPassword3;
    this.passwordIcon4 = ivPassword4;
    this.passwordIcon5 = ivPassword5;
    this.passwordIcon6 = ivPassword6;
    this.loginLayout = llLogin;
    this.passwordLayout = llPassword;
    this.transparentEditText = transparentEdittext;
    this.phoneText = tvPhone;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order and the first null result breaks out. For example, if
    // iv_password4 is missing, icons 1 to 3 are found, id holds iv_password4 when the error is
    // built, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.iv_password1;
      ImageView ivPassword1 = rootView.findViewById(id);
      if (ivPassword1 == null) {
        break missingId;
      }

      id = R.id.iv_password2;
      ImageView ivPassword2 = rootView.findViewById(id);
      if (ivPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_password3;
      ImageView ivPassword3 = rootView.findViewById(id);
      if (ivPassword3 == null) {
        break missingId;
      }

      id = R.id.iv_password4;
      ImageView ivPassword4 = rootView.findViewById(id);
      if (ivPassword4 == null) {
        break missingId;
      }

      id = R.id.iv_password5;
      ImageView ivPassword5 = rootView.findViewById(id);
      if (ivPassword5 == null) {
        break missingId;
      }

      id = R.id.iv_password6;
      ImageView ivPassword6 = rootView.findViewById(id);
      if (ivPassword6 == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.transparent_edittext;
      EditText transparentEdittext = rootView.findViewById(id);
      if (transparentEdittext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different top element fails here with
      // ClassCastException.
      return new PayPasswordBinding((LinearLayout) rootView, ivPassword1, ivPassword2, ivPassword3,
          ivPassword4, ivPassword5, ivPassword6, llLogin, llPassword, transparentEdittext, tvPhone);
    }
    // The message joins a fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
