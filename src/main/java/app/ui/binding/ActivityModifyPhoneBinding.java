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

import b.b.n0;
import b.b.p0;
import b.i0.c_2;

public final class ActivityModifyPhoneBinding implements c_2 {
    @n0
    private final LinearLayout rootLayout;

    @n0
    public final SubmitButton loginCommitButton;

    @n0
    public final CountdownView codeCountdown;

    @n0
    public final ClearEditText loginPhone;

    @n0
    public final RegexEditText verifyCode;

    @n0
    public final LinearLayout loginLayout;

    private ActivityModifyPhoneBinding(@n0 LinearLayout llRoot,
            @n0 SubmitButton btnLoginCommit, @n0 CountdownView cvCodeCountdown,
            @n0 ClearEditText etLoginPhone, @n0 RegexEditText etVerifyCode,
            @n0 LinearLayout llLogin) {
        this.rootLayout = llRoot;
        this.loginCommitButton = btnLoginCommit;
        this.codeCountdown = cvCodeCountdown;
        this.loginPhone = etLoginPhone;
        this.verifyCode = etVerifyCode;
        this.loginLayout = llLogin;
    }

    @n0
    public static ActivityModifyPhoneBinding bind(@n0 View rootView) {
        int id;
        missingId: {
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

            return new ActivityModifyPhoneBinding((LinearLayout) rootView, btnLoginCommit,
                    cvCodeCountdown, etLoginPhone, etVerifyCode, llLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @n0
    public static ActivityModifyPhoneBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @n0
    public static ActivityModifyPhoneBinding inflate(@n0 LayoutInflater inflater,
            @p0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @n0
    @Override
    public LinearLayout a() {
        return rootLayout;
    }
}
