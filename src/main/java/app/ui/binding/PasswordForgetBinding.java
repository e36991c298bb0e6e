/*
 * Binds the password reset screen's layout, exposing its commit button, countdown view, code field
 * and phone field as typed fields on one object. The layout is inflated through either inflate
 * overload, or an existing root is passed to bind. Every path runs the same lookups, and no
 * instance exists unless all four views are present. Fields are final and set once in the private
 * constructor, so a caller holding a binding can rely on every reference being non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.view.CountdownView;
import com.weltezo.core.widget.view.RegexEditText;

public final class PasswordForgetBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnPasswordForgetCommit;

    @NonNull
    public final CountdownView cvPasswordForgetCountdown;

    @NonNull
    public final AppCompatEditText etPasswordForgetCode;

    @NonNull
    public final RegexEditText etPasswordForgetPhone;

    private PasswordForgetBinding(@NonNull LinearLayout rootView,
                                  @NonNull AppCompatButton btnPasswordForgetCommit,
                                  @NonNull CountdownView cvPasswordForgetCountdown, @NonNull AppCompatEditText etPasswordForgetCode, @NonNull RegexEditText etPasswordForgetPhone) {
        this.rootView = rootView;
        this.btnPasswordForgetCommit = btnPasswordForgetCommit;
        this.cvPasswordForgetCountdown = cvPasswordForgetCountdown;
        this.etPasswordForgetCode = etPasswordForgetCode;
        this.etPasswordForgetPhone = etPasswordForgetPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout root, which
        // bind expects. Adding to the parent happens afterwards only when the caller asks.
        View root = inflater.inflate(R.layout.password_forget_activity, parent, false);
        // When this is true the caller must pass a parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordForgetBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // The lookups run in a fixed order, and each one overwrites id first. A missing view jumps
        // past the constructor call with id still holding that view's ID. For example, if the code
        // field is absent, id is R.id.et_password_forget_code when the block exits.
        missingId: {
            id = R.id.btn_password_forget_commit;
            AppCompatButton btnPasswordForgetCommit = rootView.findViewById(id);
            if (btnPasswordForgetCommit == null) {
                break missingId;
            }

            id = R.id.cv_password_forget_countdown;
            CountdownView cvPasswordForgetCountdown = rootView.findViewById(id);
            if (cvPasswordForgetCountdown == null) {
                break missingId;
            }

            id = R.id.et_password_forget_code;
            AppCompatEditText etPasswordForgetCode = rootView.findViewById(id);
            if (etPasswordForgetCode == null) {
                break missingId;
            }

            id = R.id.et_password_forget_phone;
            RegexEditText etPasswordForgetPhone = rootView.findViewById(id);
            if (etPasswordForgetPhone == null) {
                break missingId;
            }

            // Only reached when all four lookups returned views. The root itself must be a
            // LinearLayout for this cast to succeed.
            return new PasswordForgetBinding((LinearLayout) rootView, btnPasswordForgetCommit,
                    cvPasswordForgetCountdown, etPasswordForgetCode, etPasswordForgetPhone);
        }
        // The ID recorded by the failed lookup is resolved to its resource name to build the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
