/*
 * Binds the phone-change layout's root LinearLayout and five required children to final fields: a
 * submit button, a countdown view, the phone and code edit texts, and an inner login layout.
 * inflate creates the tree from the layout resource without attaching it, optionally adds it to
 * the given parent, then calls bind. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first id it did not find. Once a binding is constructed, every
 * field is non-null and refers to a view in the same tree as getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.weltezo.app.R;
import com.weltezo.core.widget.view.ClearEditText;
import com.weltezo.core.widget.view.CountdownView;
import com.weltezo.core.widget.view.RegexEditText;
import com.weltezo.core.widget.view.SubmitButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityModifyPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final SubmitButton loginCommitButton;

    @NonNull
    public final CountdownView codeCountdown;

    @NonNull
    public final ClearEditText loginPhone;

    @NonNull
    public final RegexEditText verifyCode;

    @NonNull
    public final LinearLayout loginLayout;

    private ActivityModifyPhoneBinding(@NonNull LinearLayout llRoot,
            @NonNull SubmitButton btnLoginCommit, @NonNull CountdownView cvCodeCountdown,
            @NonNull ClearEditText etLoginPhone, @NonNull RegexEditText etVerifyCode,
            @NonNull LinearLayout llLogin) {
        this.rootLayout = llRoot;
        this.loginCommitButton = btnLoginCommit;
        this.codeCountdown = cvCodeCountdown;
        this.loginPhone = etLoginPhone;
        this.verifyCode = etVerifyCode;
        this.loginLayout = llLogin;
    }

    @NonNull
    public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so breaking out of the labeled block on a null result
        // leaves it holding the id that failed, which the exception message then names.
        int id;
        missingId: {
            // Lookup order is btn_login_commit, cv_code_countdown, et_login_phone, et_verify_code,
            // ll_login. If both the countdown and the code field are missing, only
            // cv_code_countdown is reported, because checking stops at the first failure.
            id = R.id.btn_login_commit;

            SubmitButton btnLoginCommit = rootView.findViewById(R.id.btn_login_commit);
            if (btnLoginCommit == null) {
                break missingId;
            }

            id = R.id.cv_code_countdown;
            CountdownView cvCodeCountdown = rootView.findViewById(R.id.cv_code_countdown);
            if (cvCodeCountdown == null) {
                break missingId;
            }

            id = R.id.et_login_phone;
            ClearEditText etLoginPhone = rootView.findViewById(R.id.et_login_phone);
            if (etLoginPhone == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            RegexEditText etVerifyCode = rootView.findViewById(R.id.et_verify_code);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.ll_login;
            LinearLayout llLogin = rootView.findViewById(R.id.ll_login);
            if (llLogin == null) {
                break missingId;
            }

            // All five children were found; the root itself must be a LinearLayout, or this cast
            // throws ClassCastException rather than the missing-view exception.
            return new ActivityModifyPhoneBinding((LinearLayout) rootView, btnLoginCommit,
                    cvCodeCountdown, etLoginPhone, etVerifyCode, llLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's own layout params are not resolved against any
        // container and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; when attachToParent is true the root is
        // added below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
