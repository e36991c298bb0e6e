/*
 * Binds a payment settings layout, a LinearLayout root holding two SettingBar rows and a
 * SwipeRefreshLayout, to typed final fields. inflate delegates to inflateWithParent, which
 * inflates, optionally attaches and then calls bind. bind resolves the three children in order and
 * constructs the instance only when all are found. It throws a NullPointerException naming the
 * resource of the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.core.widget.layout.SettingBar;

public final class PaySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SettingBar sbSecret;
    @NonNull
    public final SettingBar sbVerify;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so every instance comes from bind with all three children already resolved.
     */
    private PaySettingBinding(@NonNull LinearLayout rootView, @NonNull SettingBar sbSecret, @NonNull SettingBar sbVerify,
                              @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.sbSecret = sbSecret;
        this.sbVerify = sbVerify;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and false, which yields a detached root.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static PaySettingBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false leaves attaching to the addView below, so the view is never added twice.
        View view = inflater.inflate(R.layout.activity_pay_setting, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PaySettingBinding bind(@NonNull View view) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out with id set to that child's ID; for example, a missing
        // sb_verify row leaves id equal to R.id.sb_verify.
        missingId:
        {
            id = R.id.sb_secret;
            SettingBar sbSecret = view.findViewById(id);
            if (sbSecret == null) {
                break missingId;
            }
            id = R.id.sb_verify;
            SettingBar sbVerify = view.findViewById(id);
            if (sbVerify == null) {
                break missingId;
            }
            // This is the same R.id.swipeRefreshLayout constant that AdminMainOrderBinding looks
            // up, so both layouts share that ID name.
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = view.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout, or the cast throws ClassCastException.
            return new PaySettingBinding((LinearLayout) view, sbSecret, sbVerify, swipeRefreshLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
