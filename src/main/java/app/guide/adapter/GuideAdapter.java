/*
 * Shows guide pages in a list: each item is an Integer used as a drawable resource id, and each
 * holder inflates the guide item layout and displays that drawable in it.
 */
package app.guide.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.weltezo.app.R;

import app.adapter.BaseListAdapter;
import app.base.BaseRecyclerAdapter;

/**
 *    desc   : 引导页适配器
 */
public final class GuideAdapter extends BaseListAdapter<Integer> {

    public GuideAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideViewHolder();
    }

    public final class GuideViewHolder extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.BaseHolder>.BaseHolder {
        private final ImageView imageView;

        private GuideViewHolder() {
            super(R.layout.guide_item);
            // 条目布局本身就是图片控件
            imageView = (ImageView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            // The Integer item at this position goes straight to setImageResource, so every item
            // must be a valid drawable resource id.
            imageView.setImageResource(getItem(position));
        }
    }
}
