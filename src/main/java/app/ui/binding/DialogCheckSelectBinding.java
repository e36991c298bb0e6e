/*
 * Gives typed access to the views of the check-select dialog layout: a title TextView, a
 * RecyclerView, two more TextViews, and cancel and confirm buttons. inflate builds the tree from
 * dialog_check_select and passes it to bind. bind looks up the six children in order and either
 * wraps them or throws a NullPointerException naming the first id it did not find. Nothing in this
 * file fills the list or attaches listeners; callers do that through the public fields after the
 * binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/**
 * dialog_check_select.xml
 */
public final class DialogCheckSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final RecyclerView checkList;

    @NonNull
    public final AppCompatButton confirm;

    @NonNull
    public final TextView selAllListCheck;

    @NonNull
    public final TextView selAllListUnCheck;

    @NonNull
    public final TextView txtTitle;

    /**
     * Reached only from bind, with six children that are already checked as non-null.
     */
    private DialogCheckSelectBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancel,
            @NonNull RecyclerView checkList, @NonNull AppCompatButton confirm,
            @NonNull TextView selAllListCheck, @NonNull TextView selAllListUnCheck,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.checkList = checkList;
        this.confirm = confirm;
        this.selAllListCheck = selAllListCheck;
        this.selAllListUnCheck = selAllListUnCheck;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds an unattached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, even when attaching is requested, so parent only
        // supplies layout params. The attach happens below, and it fails with a
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.dialog_check_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckSelectBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each id is written to id before its lookup, so whichever null triggers the break leaves
        // the right id behind. With cancel, check_list and confirm present but sel_all_list_check
        // absent, id ends as R.id.sel_all_list_check.
        missingId: {
            id = R.id.cancel;
            AppCompatButton cancel = (AppCompatButton) rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.check_list;
            RecyclerView checkList = (RecyclerView) rootView.findViewById(id);
            if (checkList == null) {
                break missingId;
            }

            id = R.id.confirm;
            AppCompatButton confirm = (AppCompatButton) rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.sel_all_list_check;
            TextView selAllListCheck = (TextView) rootView.findViewById(id);
            if (selAllListCheck == null) {
                break missingId;
            }

            id = R.id.sel_all_list_un_check;
            TextView selAllListUnCheck = (TextView) rootView.findViewById(id);
            if (selAllListUnCheck == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a LinearLayout.
            return new DialogCheckSelectBinding((LinearLayout) rootView, cancel, checkList, confirm,
                    selAllListCheck, selAllListUnCheck, txtTitle);
        }
        // The id is turned into its resource name for the exception text, so the message shows the
        // missing id's name instead of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
