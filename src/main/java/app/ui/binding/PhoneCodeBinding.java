/*
 * Binds the phone code screen's layout and keeps six views as fields: its root, a submit button, a
 * countdown view, a code input, an inner LinearLayout and a text view for the phone. Inflating
 * through either overload or passing an existing root to bind always ends in the same five
 * lookups. The first view that cannot be found aborts construction with an exception naming it, so
 * a binding that exists has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.view.CountdownView;
import com.weltezo.core.widget.view.RegexEditText;
import com.weltezo.core.widget.view.SubmitButton;

public final class PhoneCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SubmitButton btnLoginCommit;

    @NonNull
    public final CountdownView cvCodeCountdown;

    @NonNull
    public final RegexEditText etVerifyCode;

    /**
     * A LinearLayout found inside the root, distinct from rootView, which is the layout's
     * top-level view.
     */
    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final TextView tvPhone;

    private PhoneCodeBinding(@NonNull LinearLayout rootView,
                             @NonNull SubmitButton btnLoginCommit,
                             @NonNull CountdownView cvCodeCountdown,
                             @NonNull RegexEditText etVerifyCode, @NonNull LinearLayout llLogin,
                             @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.btnLoginCommit = btnLoginCommit;
        this.cvCodeCountdown = cvCodeCountdown;
        this.etVerifyCode = etVerifyCode;
        this.llLogin = llLogin;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout's top view and not the
        // parent. A true attachToParent then requires a non-null parent for the manual addView.
        View root = inflater.inflate(R.layout.activity_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneCodeBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // A labeled block replaces nested ifs here. Any break skips the constructor and falls
        // through to the throw below, with id left at the last ID tried. For example, if tv_phone
        // is the only missing view, four lookups succeed and id ends as R.id.tv_phone.
        missingId: {
            id = R.id.btn_login_commit;
            SubmitButton btnLoginCommit = rootView.findViewById(id);
            if (btnLoginCommit == null) {
                break missingId;
            }

            id = R.id.cv_code_countdown;
            CountdownView cvCodeCountdown = rootView.findViewById(id);
            if (cvCodeCountdown == null) {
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

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // Runs only after all five lookups succeed, and the cast requires the root view to be
            // a LinearLayout.
            return new PhoneCodeBinding((LinearLayout) rootView, btnLoginCommit, cvCodeCountdown,
                    etVerifyCode, llLogin, tvPhone);
        }
        // Resolves the recorded ID to a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
