/*
 * Reserves a gap after every list item, below it for VERTICAL and to its right otherwise, and
 * paints the divider drawable into that gap. getItemOffsets and onDraw both take the gap's
 * thickness from size(), so the space kept and the space painted stay equal. The setters return
 * this for chaining, and nothing here requests a new pass, so new values take effect on the next
 * layout and draw.
 */
package com.weltezo.core.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** The app's list divider: a drawable between items, inset at both ends. */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final Context context;
    private final int orientation;
    private Drawable divider = new ColorDrawable(0xFFECECEC);
    private int startInset;
    private int endInset;

    public DividerDecoration(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    public DividerDecoration setDrawable(@DrawableRes int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable != null) {
            divider = drawable;
        }
        return this;
    }

    public DividerDecoration setMargin(int start, int end) {
        startInset = start;
        endInset = end;
        return this;
    }

    public DividerDecoration setPadding(int start, int end) {
        return setMargin(start, end);
    }

    private int size() {
        // Drawables without an intrinsic size report -1, as the default ColorDrawable does, so the
        // divider then falls back to 1 pixel.
        int size = orientation == VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (orientation == VERTICAL) {
            // Every item gets the gap, the last one included, and any orientation value other than
            // VERTICAL is handled as horizontal.
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == VERTICAL) {
                int top = child.getBottom();
                // The cross-axis span is the parent's padded width shrunk by the insets: width
                // 1080, no padding and insets 32 and 32 give 32 to 1048, running from the child's
                // bottom edge down size pixels.
                divider.setBounds(parent.getPaddingLeft() + startInset, top,
                        parent.getWidth() - parent.getPaddingRight() - endInset, top + size);
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop() + startInset,
                        left + size, parent.getHeight() - parent.getPaddingBottom() - endInset);
            }
            divider.draw(canvas);
        }
    }
}
