/*
 * Adapter for a grid of home navigation items that tracks one selected position and an unread
 * message count. Clicks go through onItemClick, which moves the selection unless the item is
 * already selected or an OnItemSelectListener refuses; each change calls notifyDataSetChanged so
 * every holder rebinds. Holders read selectedPosition and msgCount from the adapter to set the
 * selected state and the badge, which only the first item can show.
 */
package app.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.app.R;

import app.base.BaseRecyclerAdapter;
import app.adapter.BaseListAdapter;
import com.weltezo.app.utils.StringUtils;

/**
 * 首页导航Adapter
 */

public final class HomeNavigationAdapter
        extends BaseListAdapter<HomeNavigationAdapter.NavigationItem>
        implements BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Starts at 0, so the first item looks selected before any click; it is not checked against
     * the item count.
     */
    private int selectedPosition = 0;

    /**
     * Shown only on item 0's badge; 0 hides the badge.
     */
    private int msgCount = 0;

    @Nullable
    private OnItemSelectListener listener;

    public HomeNavigationAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    @NonNull
    @Override
    public NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder();
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
        notifyDataSetChanged();
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setOnItemSelectListener(@Nullable OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    // BaseRecyclerAdapter.OnItemClickListener
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Clicking the current item does nothing, and the listener is not asked.
        if (selectedPosition == position) {
            return;
        }

        // With no listener, every click on another item selects it.
        if (listener == null) {
            selectedPosition = position;
            notifyDataSetChanged();
            return;
        }

        // When canSelect returns false the selection stays where it was.
        if (listener.canSelect(position)) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Vertical grid with getSpanCount() columns, so items fill each row before the next.
        return new GridLayoutManager(context, getSpanCount(), GridLayoutManager.VERTICAL, false);
    }

    public static class NavigationItem {
        private final String title;

        private final Drawable icon;

        public NavigationItem(String title, Drawable icon) {
            this.title = title;
            this.icon = icon;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }

    public interface OnItemSelectListener {
        boolean canSelect(int position);
    }

    /**
     * Inner class so bind can read the adapter's selectedPosition, msgCount and items directly.
     */
    public final class NavigationViewHolder
            extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.BaseHolder>.BaseHolder {

        private final ImageView iconView;
        private final TextView titleView;
        private final TextView msgCountView;

        private NavigationViewHolder() {
            super(R.layout.home_navigation_item);
            iconView = findViewById(R.id.iv_home_navigation_icon);
            titleView = findViewById(R.id.tv_home_navigation_title);
            msgCountView = findViewById(R.id.tv_home_msg_count);
        }

        @Override
        public void bind(int position) {
            NavigationItem item = getItem(position);
            iconView.setImageDrawable(item.getIcon());
            titleView.setText(item.getTitle());

            // 设置选中状态
            iconView.setSelected(selectedPosition == position);
            titleView.setSelected(selectedPosition == position);

            if (position == 0) {
                if (msgCount == 0) {
                    msgCountView.setVisibility(View.GONE);
                } else {
                    msgCountView.setVisibility(View.VISIBLE);
                    // Caps the text: a count of 150 shows "99+", a count of 7 shows "7".
                    if (msgCount > 99) {
                        msgCountView.setText("99+");
                    } else {
                        msgCountView.setText(StringUtils.builderOf("").append(msgCount).toString());
                    }
                }
            } else {
                // Holders are recycled, so the badge is hidden here explicitly or a holder that
                // once bound item 0 could keep showing it.
                msgCountView.setVisibility(View.GONE);
            }
        }
    }
}
