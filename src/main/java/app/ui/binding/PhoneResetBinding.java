/*
 * Gives typed access to the commit AppCompatButton, the CountdownView, an AppCompatEditText, a
 * RegexEditText and the LinearLayout root of the phone_reset_activity layout. Both inflate
 * overloads lead to bind, which resolves the four children in a fixed order. bind returns a
 * binding only if all four are present. The binding only keeps references and sets no text,
 * listeners or state on any view.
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

/**
 * 手机号重置界面
 */
public final class PhoneResetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton phoneResetCommit;

    @NonNull
    public final CountdownView phoneResetCountdown;

    @NonNull
    public final AppCompatEditText phoneResetCode;

    /**
     * Declared as RegexEditText, so the view under et_phone_reset_phone must be that class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final RegexEditText phoneResetPhone;

    /**
     * Reachable only through bind, so every field is non-null once an instance exists.
     */
    private PhoneResetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton phoneResetCommit,
                              @NonNull CountdownView phoneResetCountdown, @NonNull AppCompatEditText phoneResetCode,
                              @NonNull RegexEditText phoneResetPhone) {
        this.rootView = rootView;
        this.phoneResetCommit = phoneResetCommit;
        this.phoneResetCountdown = phoneResetCountdown;
        this.phoneResetCode = phoneResetCode;
        this.phoneResetPhone = phoneResetPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneResetBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params here; the root is attached
        // below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.phone_reset_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneResetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_phone_reset_commit;
            AppCompatButton phoneResetCommit = (AppCompatButton) rootView.findViewById(id);
            if (phoneResetCommit == null) {
                break missingId;
            }

            // The cast to CountdownView is checked at run time. If the layout uses another widget
            // under this id, the result is a ClassCastException, not the NullPointerException for
            // a missing view.
            id = R.id.cv_phone_reset_countdown;
            CountdownView phoneResetCountdown = (CountdownView) rootView.findViewById(id);
            if (phoneResetCountdown == null) {
                break missingId;
            }

            id = R.id.et_phone_reset_code;
            AppCompatEditText phoneResetCode = (AppCompatEditText) rootView.findViewById(id);
            if (phoneResetCode == null) {
                break missingId;
            }

            id = R.id.et_phone_reset_phone;
            RegexEditText phoneResetPhone = (RegexEditText) rootView.findViewById(id);
            if (phoneResetPhone == null) {
                break missingId;
            }

            return new PhoneResetBinding((LinearLayout) rootView, phoneResetCommit, phoneResetCountdown,
                    phoneResetCode, phoneResetPhone);
        }
        // id holds the first id whose lookup returned null; its full resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
