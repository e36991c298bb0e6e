/*
 * Gives typed access to the views of the dialog_pay layout under its LinearLayout root: two
 * TextView buttons, six password ImageViews, two LinearLayouts, an EditText and two more
 * TextViews. inflate builds the view tree and hands it to bind. bind looks up the thirteen
 * children in declaration order and returns a binding only when every one is present. The first
 * absent id stops the lookup and is reported in a NullPointerException, so ids after it are not
 * checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/**
 * 支付弹窗
 */
public final class DialogPayBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout, so the dialog_pay
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnDisagree;

    /**
     * Six separate fields, one per id iv_password1 to iv_password6, not an array; code that walks
     * them by position has to map each index to its field itself.
     */
    @NonNull
    public final ImageView passwordIcon1;

    @NonNull
    public final ImageView passwordIcon2;

    @NonNull
    public final ImageView passwordIcon3;

    @NonNull
    public final ImageView passwordIcon4;

    @NonNull
    public final ImageView passwordIcon5;

    @NonNull
    public final ImageView passwordIcon6;

    @NonNull
    public final LinearLayout llPassword;

    @NonNull
    public final LinearLayout passwordContent;

    /**
     * Bound from the transparent_edittext id; the binding adds no listeners to it or to any other
     * view, so all input handling is left to the caller.
     */
    @NonNull
    public final EditText transparentEditText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind after every view has been found. The parameter
     * order must match the call in bind, because swapping two views of the same type would still
     * compile.
     */
    private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
                             @NonNull TextView btnDisagree, @NonNull ImageView passwordIcon1,
                             @NonNull ImageView passwordIcon2, @NonNull ImageView passwordIcon3,
                             @NonNull ImageView passwordIcon4, @NonNull ImageView passwordIcon5,
                             @NonNull ImageView passwordIcon6, @NonNull LinearLayout llPassword,
                             @NonNull LinearLayout passwordContent, @NonNull EditText transparentEditText,
                             @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.passwordIcon1 = passwordIcon1;
        this.passwordIcon2 = passwordIcon2;
        this.passwordIcon3 = passwordIcon3;
        this.passwordIcon4 = passwordIcon4;
        this.passwordIcon5 = passwordIcon5;
        this.passwordIcon6 = passwordIcon6;
        this.llPassword = llPassword;
        this.passwordContent = passwordContent;
        this.transparentEditText = transparentEditText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created with no parent and stays
     * detached.
     */
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false: a given parent only lets the inflater build layout
        // params for the root, and attaching happens in the next step, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId:
        {
            // Lookups run in a fixed order; if both btn_agree and btn_disagree were absent, only
            // btn_agree would appear in the exception.
            id = R.id.btn_agree;
            TextView btnAgree = (TextView) rootView.findViewById(id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_disagree;
            TextView btnDisagree = (TextView) rootView.findViewById(id);
            if (btnDisagree == null) {
                break missingId;
            }

            // Each cast assumes the layout declares the matching widget type. A different type
            // under this id fails with ClassCastException instead of the NullPointerException
            // below.
            id = R.id.iv_password1;
            ImageView passwordIcon1 = (ImageView) rootView.findViewById(id);
            if (passwordIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_password2;
            ImageView passwordIcon2 = (ImageView) rootView.findViewById(id);
            if (passwordIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_password3;
            ImageView passwordIcon3 = (ImageView) rootView.findViewById(id);
            if (passwordIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_password4;
            ImageView passwordIcon4 = (ImageView) rootView.findViewById(id);
            if (passwordIcon4 == null) {
                break missingId;
            }

            id = R.id.iv_password5;
            ImageView passwordIcon5 = (ImageView) rootView.findViewById(id);
            if (passwordIcon5 == null) {
                break missingId;
            }

            id = R.id.iv_password6;
            ImageView passwordIcon6 = (ImageView) rootView.findViewById(id);
            if (passwordIcon6 == null) {
                break missingId;
            }

            id = R.id.ll_password;
            LinearLayout llPassword = (LinearLayout) rootView.findViewById(id);
            if (llPassword == null) {
                break missingId;
            }

            id = R.id.password_content;
            LinearLayout passwordContent = (LinearLayout) rootView.findViewById(id);
            if (passwordContent == null) {
                break missingId;
            }

            id = R.id.transparent_edittext;
            EditText transparentEditText = (EditText) rootView.findViewById(id);
            if (transparentEditText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = (TextView) rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all thirteen lookups succeed, so a root
            // of another type fails here with ClassCastException.
            return new DialogPayBinding((LinearLayout) rootView, btnAgree, btnDisagree,
                    passwordIcon1, passwordIcon2, passwordIcon3, passwordIcon4, passwordIcon5,
                    passwordIcon6, llPassword, passwordContent, transparentEditText, contentText,
                    titleText);
        }
        // id is the last value assigned before the break, naming the first view not found;
        // getResourceName gives its full package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
