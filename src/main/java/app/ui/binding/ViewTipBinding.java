/*
 * Gives typed access to an ImageView and a TextView under the LinearLayout root of the
 * view_tip_layout layout. inflate creates the tree, and bind resolves iv_hint_img, then
 * tv_hint_text. bind fails with a NullPointerException that names the first id not found.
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

public final class ViewTipBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind requires the layout's top element to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView hintImage;

    @NonNull
    public final TextView hintText;

    private ViewTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView hintImage,
                           @NonNull TextView hintText) {
        this.rootView = rootView;
        this.hintImage = hintImage;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflated detached so that a given parent only sets the root's layout params; it is added
        // to that parent below only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTipBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_hint_img;
            ImageView hintImage = (ImageView) rootView.findViewById(id);
            if (hintImage == null) {
                break missingId;
            }

            id = R.id.tv_hint_text;
            TextView hintText = (TextView) rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            // Reached only when both lookups returned views; leaving the labeled block early means
            // one of them was null.
            return new ViewTipBinding((LinearLayout) rootView, hintImage, hintText);
        }
        // id still holds the id of the failed lookup, turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
