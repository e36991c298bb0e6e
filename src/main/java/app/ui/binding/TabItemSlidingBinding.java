/*
 * Binds the tab_item_sliding layout, a FrameLayout root holding a title text view and an underline
 * view, to typed fields. Both inflate overloads inflate the layout and then hand the root to bind.
 * bind looks up both child views by ID and fails if either one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.weltezo.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TabItemSlidingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeTextView titleView;

    @NonNull
    public final ShapeView lineView;

    private TabItemSlidingBinding(@NonNull FrameLayout frameLayout, @NonNull ShapeTextView shapeTextView,
                                  @NonNull ShapeView shapeView) {
        this.rootView = frameLayout;
        this.titleView = shapeTextView;
        this.lineView = shapeView;
    }

    @NonNull
    public static TabItemSlidingBinding bind(@NonNull View view) {
        // id is kept in a variable and reassigned before each lookup, so on failure it names the
        // first view that was not found.
        int id = R.id.tv_tab_sliding_title;
        ShapeTextView shapeTextView = (ShapeTextView) view.findViewById(id);
        if (shapeTextView != null) {
            id = R.id.v_tab_sliding_line;
            ShapeView shapeView = (ShapeView) view.findViewById(id);
            if (shapeView != null) {
                // The cast assumes the bound view is the layout's FrameLayout root; any other root
                // type throws ClassCastException.
                return new TabItemSlidingBinding((FrameLayout) view, shapeTextView, shapeView);
            }
        }
        // This point is reached only when a lookup returned null. For example, if the title is
        // found but the line is not, the message names v_tab_sliding_line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TabItemSlidingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TabItemSlidingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
    ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which bind needs. A non-null parent still supplies the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.tab_item_sliding, viewGroup, false);
        if (attachToParent) {
            // Attaching is done by hand here, so attachToParent true with a null viewGroup throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
