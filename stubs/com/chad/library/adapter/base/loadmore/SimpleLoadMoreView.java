// Stand-in for BaseRecyclerViewAdapterHelper 2.x SimpleLoadMoreView: default footer, built in code (no library layout).
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING = View.generateViewId(), FAIL = View.generateViewId(), END = View.generateViewId();
    private final String[] texts;
    private final int heightDp;
    private final int textColor;

    public SimpleLoadMoreView() {
        this(new String[]{"正在加载中...", "加载失败，请点我重试", "没有更多数据"}, 40, 0);
    }

    /** A footer with its own texts (loading, failed, end), height and text colour (0 keeps the theme's). */
    protected SimpleLoadMoreView(String[] texts, int heightDp, int textColor) {
        this.texts = texts;
        this.heightDp = heightDp;
        this.textColor = textColor;
    }

    @Override
    public View createView(ViewGroup parent) {
        // Views are built here, so getLayoutId gives 0 where the library returns its footer
        // layout, and the loading state is text only, with no progress spinner.
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * parent.getResources().getDisplayMetrics().density)));
        int[] ids = {LOADING, FAIL, END};
        for (int i = 0; i < ids.length; i++) {
            TextView text = new TextView(parent.getContext());
            text.setId(ids[i]);
            text.setText(texts[i]);
            if (textColor != 0) {
                text.setTextSize(13);
                text.setTextColor(textColor);
            }
            text.setGravity(Gravity.CENTER);
            text.setVisibility(View.GONE);
            root.addView(text, new FrameLayout.LayoutParams(-1, -1));
        }
        return root;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL;
    }

    @Override
    protected int getLoadEndViewId() {
        return END;
    }
}
