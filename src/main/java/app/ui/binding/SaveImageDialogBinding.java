/*
 * Binds a save-image dialog layout, a LinearLayout root holding a cancel TextView and a save
 * TextView, to typed final fields. The parentless inflate forwards to the three-argument inflate,
 * which inflates, optionally attaches and calls bind. bind looks up both children and builds the
 * instance only if both exist; otherwise it throws with the missing resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class SaveImageDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView save;

    private SaveImageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                   @NonNull TextView save) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.save = save;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveImageDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only shapes layout params; false leaves attaching to the addView below.
        View root = inflater.inflate(R.layout.view_saveimage_dialog, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveImageDialogBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // If cancel is missing, the break leaves id at R.id.cancel and the save lookup is never
        // attempted.
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; other types throw
            // ClassCastException.
            return new SaveImageDialogBinding((LinearLayout) rootView, cancel, save);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
