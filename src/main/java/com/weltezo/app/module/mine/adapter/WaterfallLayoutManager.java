/*
 * Lays out every adapter item in a fixed number of columns, placing each one in turn at the top of
 * whichever column is currently shortest. Each layout pass resets the per-column heights, scraps
 * the attached views, then measures and places all items from position 0 onward.
 */
package com.weltezo.app.module.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>描述：自定义瀑布流排布布局管理</p>
 */

public class WaterfallLayoutManager extends RecyclerView.LayoutManager {
    // 显示列数
    private int columnCount = 2;
    // 每列已布局高度
    private int[] columnHeights;
    private static final String TAG = "WaterfallLayoutManager";
    private boolean preLayout = false;

    /**
     * columnCount must be at least 1, because the layout pass always reads columnHeights[0].
     */
    public WaterfallLayoutManager(int columnCount) {
        this.columnCount = columnCount;
        columnHeights = new int[columnCount];
    }

    /**
     * 获取布局可用宽度
     */
    private int getAvailableWidth() {
        // Example: width 1080, no padding, two columns gives 1080 - 10 = 1070, so each column step
        // below is 535.
        return calculateWidthWithoutGaps(getPaddingLeft(), getWidth() - getPaddingRight());
    }

    /**
     * 获取减去间距之后的宽度
     */
    private int calculateWidthWithoutGaps(int start, int end) {
        return end - start - (columnCount - 1) * getColumnSpacing();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With an empty adapter, old views are scrapped and no column state is touched.
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        if (state.isPreLayout()) {
            preLayout = true;
        }
        // 1. 初始化计算布局宽高
        for (int i = 0; i < columnCount; i++) {
            columnHeights[i] = 0;
        }
        detachAndScrapAttachedViews(recycler);
        // 2. 判断每个item的排布位置
        for (int i = 0; i < getItemCount(); i++) {
            // 获取子view
            View view = recycler.getViewForPosition(i);
            // 添加子view
            addView(view);
            // 测量子view
            measureChildWithMargins(view, 0, 0);
            // 获取测量后的宽和高
            int itemWidth = getDecoratedMeasuredWidth(view);
            // 拿到高度最小的列
            int column = 0;
            // The strict comparison means ties go to the lower column index, so equal columns fill
            // from left to right.
            for (int j = 1; j < columnCount; j++) {
                if (columnHeights[j] < columnHeights[column]) {
                    column = j;
                }
            }
            // 3. 布局
            int l = getPaddingLeft() + column * (getAvailableWidth() / columnCount + getColumnSpacing());
            int t = getPaddingTop() + columnHeights[column];
            int r = l + itemWidth;
            int b = t + getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, l, t, r, b);
            // 4. 更新最小列的高度
            columnHeights[column] += (getDecoratedMeasuredHeight(view) + getRowSpacing());
        }
        preLayout = false;
    }

    /**
     * 获取列间距
     */
    private int getColumnSpacing() {
        return 10;
    }

    /**
     * 获取行间距
     */
    private int getRowSpacing() {
        return 10;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return true;
    }
}
