/*
 * Gives typed access to the views of the platform list item layout (item_platform_layout): an
 * ImageView and a TextView inside a RelativeLayout root. inflate builds the tree and passes it to
 * bind. bind finds both children by id and wraps them, or throws a NullPointerException naming the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

public final class PlatformItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlatImage;

    @NonNull
    public final TextView platformNameTv;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private PlatformItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlatImage,
            @NonNull TextView platformNameTv) {
        this.rootView = rootView;
        this.ivPlatImage = ivPlatImage;
        this.platformNameTv = platformNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlatformItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds an unattached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlatformItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only shapes the layout params. A true
        // attachToParent with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_platform_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlatformItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // If iv_plat_image is absent, the block is left at once with id set to R.id.iv_plat_image,
        // and platformNameTv is never looked up.
        missingId: {
            id = R.id.iv_plat_image;
            ImageView ivPlatImage = (ImageView) rootView.findViewById(id);
            if (ivPlatImage == null) {
                break missingId;
            }

            // The id constant platformNameTv is in camel case, and the layout must define it with
            // that exact spelling.
            id = R.id.platformNameTv;
            TextView platformNameTv = (TextView) rootView.findViewById(id);
            if (platformNameTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new PlatformItemBinding((RelativeLayout) rootView, ivPlatImage, platformNameTv);
        }
        // Reached only through a break. The id's resource name is put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
