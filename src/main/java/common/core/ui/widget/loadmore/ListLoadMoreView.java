// Stand-in for the list load-more footer: loading / failed (tap to retry) / no more data, built in code.
package common.core.ui.widget.loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class ListLoadMoreView extends LoadMoreView {
    private static final int LOADING = View.generateViewId();
    private static final int FAIL = View.generateViewId();
    private static final int END = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * parent.getResources().getDisplayMetrics().density)));
        String[] texts = {"加载中...", "加载失败，点击重试", "没有更多了"};
        int[] ids = {LOADING, FAIL, END};
        for (int i = 0; i < ids.length; i++) {
            TextView text = new TextView(parent.getContext());
            text.setId(ids[i]);
            text.setText(texts[i]);
            text.setTextSize(13);
            text.setTextColor(Color.parseColor("#999999"));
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
