/*
 * Lays out the children of a RadioGroup left to right and wraps them into new rows when a row runs
 * out of width. onMeasure measures each visible child, works out its position and stores the
 * bounds in items. onLayout then places each child at its stored bounds, so it relies on a measure
 * pass having run first.
 */
package com.weltezo.app.module.home.manger;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import app.module.home.service.recorder.ViewBounds;

import java.util.ArrayList;
import java.util.List;

public class CustomRadioGroupFlowLayout extends RadioGroup {

    /**
     * These gaps are in raw pixels, not dp, so they look different on screens with different
     * densities.
     */
    private static final int ITEM_GAP = 80;
    private static final int LINE_GAP = 30;
    private List<ViewBounds> items = new ArrayList<>();

    public CustomRadioGroupFlowLayout(Context context) {
        this(context, null);
    }

    public CustomRadioGroupFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (ViewBounds item : items)
            item.getView().layout(item.getLeft(), item.getTop(), item.getRight(), item.getBottom());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bounds are rebuilt on every measure pass, so onLayout only sees children from the latest
        // pass.
        items.clear();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

        int left = paddingLeft;
        int top = paddingTop;
        int saveHeight = 0x0;

        for (int index=0; index<getChildCount(); index++) {
            View child = getChildAt(index);
            // Hidden children get no bounds, so onLayout never positions them.
            if (!child.isShown()) continue;

            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, layoutParams.width);
            int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, layoutParams.height);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Wraps when the child plus one gap would not fit. For example, with width 600, zero
            // padding, left at 300 and a child 250 wide, 300 + 250 + 80 = 630 > 600, so the child
            // starts a new row.
            if ((left+childWidth+ITEM_GAP+paddingLeft+paddingRight) > maxWidth) {
                top += LINE_GAP+saveHeight;
                left = paddingLeft;
                saveHeight = 0;
            }

            ViewBounds viewBounds = new ViewBounds();
            viewBounds.setView(child);
            // The first child in a row sits at the left padding with no gap. Each later child is
            // placed ITEM_GAP to the right of the previous child's right edge, which left tracks.
            viewBounds.setLeft((left==paddingLeft) ? paddingLeft : left+ITEM_GAP);
            left = (left==paddingLeft) ? left+childWidth : left+childWidth+ITEM_GAP;
            viewBounds.setTop(top);
            viewBounds.setRight(viewBounds.getLeft()+childWidth);
            viewBounds.setBottom(viewBounds.getTop()+childHeight);
            saveHeight = Math.max(saveHeight, childHeight);
            items.add(viewBounds);
        }
        // Always takes the full width of the spec. The height is the last row's top plus its
        // tallest child plus the bottom padding, and the height spec's size is not applied.
        setMeasuredDimension(maxWidth, top + saveHeight + paddingBottom);
    }
}
