/*
 * Binds a money-input dialog layout whose root is a LinearLayout and holds six typed child
 * references: a cancel TextView, an EditText, an inner LinearLayout, a submit TextView and two
 * text views. Inflation goes through inflateWithParent into bind. bind resolves each child in
 * declaration order, and only a complete set reaches the private constructor. Otherwise the first
 * absent child ends the call with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class MoneyInputDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancelBt;
    @NonNull
    public final EditText inputEt;
    /**
     * This inner LinearLayout is found by ID under the root and is a separate view from rootView,
     * though both have the same type.
     */
    @NonNull
    public final LinearLayout passwordContent;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes arguments in the same order as its lookups.
     */
    private MoneyInputDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBt,
                                    @NonNull EditText inputEt, @NonNull LinearLayout passwordContent,
                                    @NonNull TextView submit, @NonNull TextView tvContent,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cancelBt = cancelBt;
        this.inputEt = inputEt;
        this.passwordContent = passwordContent;
        this.submit = submit;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root without container layout params.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MoneyInputDialogBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; adding the view is done explicitly
        // below.
        View view = inflater.inflate(R.layout.dialog_money_input, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MoneyInputDialogBinding bind(@NonNull View view) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break out of this labeled block means the current id could not be found, and control
        // falls through to the throw.
        missingId:
        {
            id = R.id.cancel_bt;
            TextView cancelBt = view.findViewById(id);
            if (cancelBt == null) {
                break missingId;
            }
            // The view under R.id.input is stored as inputEt, so the field name differs from the
            // layout ID.
            id = R.id.input;
            EditText input = view.findViewById(id);
            if (input == null) {
                break missingId;
            }
            id = R.id.password_content;
            LinearLayout passwordContent = view.findViewById(id);
            if (passwordContent == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = view.findViewById(id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = view.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = view.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the root passed to bind to be a LinearLayout; other types throw
            // ClassCastException.
            return new MoneyInputDialogBinding((LinearLayout) view, cancelBt, input, passwordContent, submit, tvContent, tvTitle);
        }
        // id holds the ID from the failed lookup; for example, a missing submit view yields
        // R.id.submit's full resource name in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
