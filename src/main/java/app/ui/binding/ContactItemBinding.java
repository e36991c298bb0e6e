/*
 * Wraps the contact item layout and holds its icon and three text views as typed fields, so
 * callers need no findViewById calls of their own. Both inflate overloads and direct calls with an
 * existing root end in bind, which builds an instance only once every view is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class ContactItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView authStateIv;

    @NonNull
    public final TextView duringTimeTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView statusTv;

    private ContactItemBinding(@NonNull LinearLayout rootView,
                               @NonNull ImageView authStateIv, @NonNull TextView duringTimeTv,
                               @NonNull TextView nameTv, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.authStateIv = authStateIv;
        this.duringTimeTv = duringTimeTv;
        this.nameTv = nameTv;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is always the layout's own
        // root. A non-null parent still supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.item_contact_layout, parent, false);
        // A true attachToParent requires a non-null parent. The one-argument overload passes null
        // with false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message
        int id;
        // Each lookup stores its ID in id before searching, so the break at the first null leaves
        // id naming that view. For example, if nameTv is absent, id ends as R.id.nameTv and
        // statusTv is never searched.
        missingId: {
            id = R.id.authStateIv;
            ImageView authStateIv = rootView.findViewById(id);
            if (authStateIv == null) {
                break missingId;
            }

            id = R.id.duringTimeTv;
            TextView duringTimeTv = rootView.findViewById(id);
            if (duringTimeTv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.statusTv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            return new ContactItemBinding((LinearLayout) rootView, authStateIv, duringTimeTv,
                    nameTv, statusTv);
        }
        // Turns the numeric ID into its resource name so the exception text names the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
