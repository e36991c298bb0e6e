/*
 * Binds a dialog layout rooted at a LinearLayoutCompat and exposes its agree and disagree Buttons,
 * a bottom container and the title and content TextViews. inflate builds the hierarchy from the
 * layout resource, and bind resolves every child by id in one pass. If a child is missing, bind
 * throws a NullPointerException that names the first missing id. All six references, root
 * included, are fixed at construction, so callers can use them without further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class PrivacyDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnDisagree;

    @NonNull
    public final LinearLayoutCompat llBtnBottom;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private PrivacyDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnAgree,
            @NonNull Button btnDisagree, @NonNull LinearLayoutCompat llBtnBottom,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.llBtnBottom = llBtnBottom;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout parameters that match
        // the parent but leaves attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_privacy_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each lookup sets id before searching, so when the block is left early, id is exactly the
        // id whose view was not found.
        missingId: {
            id = R.id.btn_agree;
            Button btnAgree = rootView.findViewById(id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_disagree;
            Button btnDisagree = rootView.findViewById(id);
            if (btnDisagree == null) {
                break missingId;
            }

            // findViewById is generic, so this assignment casts to LinearLayoutCompat; the view
            // with this id must be that class or a subclass, or a ClassCastException is thrown
            // here.
            id = R.id.ll_btn_bottom;
            LinearLayoutCompat llBtnBottom = rootView.findViewById(id);
            if (llBtnBottom == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast then also requires the layout
            // root itself to be a LinearLayoutCompat.
            return new PrivacyDialogBinding((LinearLayoutCompat) rootView, btnAgree, btnDisagree,
                    llBtnBottom, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
