/*
 * Binds the check dialog's layout. bind finds the rv_content list and the update_cancel image by
 * id, and uses the root LinearLayout itself as updateLayout. If either lookup fails, it throws a
 * NullPointerException naming that id. inflate creates the tree, optionally attaches it, then
 * calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the same LinearLayout as getRoot, because bind passes the root view for both
     * constructor arguments.
     */
    @NonNull
    public final LinearLayout updateLayout;

    @NonNull
    public final ImageView updateCancel;

    private DialogCheckBinding(@NonNull LinearLayout llRoot, @NonNull RecyclerView rvContent,
            @NonNull LinearLayout update,
            @NonNull ImageView updateCancel) {
        this.rootLayout = llRoot;
        this.recyclerView = rvContent;
        this.updateLayout = update;
        this.updateCancel = updateCancel;
    }

    @NonNull
    public static DialogCheckBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only two children are looked up; the third constructor argument comes from the root
            // itself.
            id = R.id.rv_content;

            RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
            if (rvContent == null) {
                break missingId;
            }

            // The cast happens after rv_content is found but before update_cancel is looked up. A
            // root that is not a LinearLayout therefore throws ClassCastException here even when
            // update_cancel is also missing.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.update_cancel;
            ImageView updateCancel = rootView.findViewById(R.id.update_cancel);
            if (updateCancel == null) {
                break missingId;
            }


            // The root is passed twice, once as the binding's root and once as updateLayout, so
            // both refer to one view.
            return new DialogCheckBinding((LinearLayout) rootView,
                    rvContent,llRoot, updateCancel);
        }
        // id still holds whichever of the two lookups failed, so the message names it by its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
