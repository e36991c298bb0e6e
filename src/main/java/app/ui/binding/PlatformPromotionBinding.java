/*
 * Gives typed access to an ImageView and an InputItem held under the LinearLayout root of the
 * activity_platform_promotion layout. The inflate overloads create the view tree and pass it to
 * bind, which looks up iv_promotion_bg and then ll_plat. bind builds the binding only if both
 * exist; otherwise it throws a NullPointerException that names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.InputItem;

/**
 * 平台推广
 */
public final class PlatformPromotionBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast means the layout's top element has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView promotionBackground;

    /**
     * Typed as InputItem although its id is ll_plat; bind casts whatever view carries that id to
     * InputItem.
     */
    @NonNull
    public final InputItem platformInput;

    private PlatformPromotionBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView promotionBackground, @NonNull InputItem platformInput) {
        this.rootView = rootView;
        this.promotionBackground = promotionBackground;
        this.platformInput = platformInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlatformPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlatformPromotionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params for the root; attaching happens in the next
        // step when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_platform_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlatformPromotionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_promotion_bg;
            ImageView promotionBackground = (ImageView) rootView.findViewById(id);
            if (promotionBackground == null) {
                break missingId;
            }

            id = R.id.ll_plat;
            InputItem platformInput = (InputItem) rootView.findViewById(id);
            if (platformInput == null) {
                break missingId;
            }

            return new PlatformPromotionBinding((LinearLayout) rootView, promotionBackground,
                    platformInput);
        }
        // Reached by breaking out of the block, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
