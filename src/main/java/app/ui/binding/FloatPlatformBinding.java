/*
 * Inflates or wraps the float_platform layout and keeps typed references to its root LinearLayout,
 * image view and text view. Both inflate overloads end in bind, which looks up each child by ID
 * and throws a NullPointerException naming the first one it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;

import com.weltezo.app.R;

public final class FloatPlatformBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView ivTagImage;

    @NonNull
    public final TextView tvTag;

    private FloatPlatformBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivTagImage,
            @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.ivTagImage = ivTagImage;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatPlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the inflated root rather than
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.float_platform, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatPlatformBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that was not
        // found, so the error names it; for example, a missing tv_tag reports that ID.
        missingId: {
            id = R.id.iv_tag_image;
            ShapeableImageView ivTagImage = rootView.findViewById(id);
            if (ivTagImage == null) {
                break missingId;
            }
            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // A root view that is not a LinearLayout fails this cast with a ClassCastException.
            return new FloatPlatformBinding((LinearLayout) rootView, ivTagImage, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
