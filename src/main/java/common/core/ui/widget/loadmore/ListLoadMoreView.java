// The app's list load-more footer: loading / failed (tap to retry) / no more data.
package common.core.ui.widget.loadmore;

import android.graphics.Color;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public class ListLoadMoreView extends SimpleLoadMoreView {

    public ListLoadMoreView() {
        super(new String[]{"加载中...", "加载失败，点击重试", "没有更多了"}, 44, Color.parseColor("#999999"));
    }
}
