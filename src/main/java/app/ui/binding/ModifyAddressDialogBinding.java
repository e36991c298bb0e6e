/*
 * Binds the dialog_modify_adress layout: a LinearLayout root holding two TextViews and an
 * AppCompatEditText. bind finds cancel_bt, input and submit in that order and throws a
 * NullPointerException naming the first one missing. inflate creates the tree, optionally attaches
 * it, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/** ViewBinding binding of {@code dialog_modify_adress}. */
public final class ModifyAddressDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBt;

    /**
     * Typed as AppCompatEditText, so the view with id input must be that class or a subclass, or
     * the cast in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final TextView submit;

    private ModifyAddressDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView cancelBt,
            @NonNull AppCompatEditText input,
            @NonNull TextView submit) {
        this.rootView = rootView;
        this.cancelBt = cancelBt;
        this.input = input;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyAddressDialogBinding bind(@NonNull View rootView) {

        // id tracks the current lookup. If cancel_bt is found but input is absent, the break
        // leaves id as R.id.input and the message names input.
        int id;
        missingId:
        {
            id = R.id.cancel_bt;
            TextView cancelBt = (TextView) rootView.findViewById(id);
            if (cancelBt == null) {
                break missingId;
            }

            id = R.id.input;
            AppCompatEditText input = (AppCompatEditText) rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = (TextView) rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            return new ModifyAddressDialogBinding((LinearLayout) rootView, cancelBt, input, submit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ModifyAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyAddressDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent so it gets matching layout parameters, but not attached.
        // Attaching happens below only when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_modify_adress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
