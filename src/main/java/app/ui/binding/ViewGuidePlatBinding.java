/*
 * Binds the ImageView and TextView of the view_guide_plat layout, whose root is a FrameLayout.
 * inflate passes the new tree to bind. bind checks iv_finger_swipe, then tv_i_know, and throws a
 * NullPointerException naming the first one missing. The returned instance exposes both views,
 * plus the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;

/**
 * 平台滑动引导布局
 */
public final class ViewGuidePlatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFingerSwipe;

    @NonNull
    public final TextView tvIKnow;

    private ViewGuidePlatBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFingerSwipe,
            @NonNull TextView tvIKnow) {
        this.rootView = rootView;
        this.ivFingerSwipe = ivFingerSwipe;
        this.tvIKnow = tvIKnow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGuidePlatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuidePlatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only shapes the root's LayoutParams; attachToParent true then requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.view_guide_plat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGuidePlatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_finger_swipe;
            ImageView ivFingerSwipe = rootView.findViewById(R.id.iv_finger_swipe);
            if (ivFingerSwipe != null) {
                id = R.id.tv_i_know;
                TextView tvIKnow = rootView.findViewById(R.id.tv_i_know);
                if (tvIKnow != null) {
                    // The cast to FrameLayout runs after both lookups succeed. If iv_finger_swipe
                    // is missing, id still holds R.id.iv_finger_swipe and the message names it.
                    return new ViewGuidePlatBinding((FrameLayout) rootView, ivFingerSwipe, tvIKnow);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
