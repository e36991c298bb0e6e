// BaseListAdapter: A BaseRecyclerAdapter over a list of items.
package app.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import app.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<BaseRecyclerAdapter<?>.BaseHolder> {

    /**
     * The adapter keeps its own list: setData copies into it rather than keeping the caller's
     * list. getData hands out this same list, so changes made through it are not announced to the
     * RecyclerView.
     */
    private final List<T> mData = new ArrayList<>();

    public BaseListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return mData.size();
    }

    /** One column per item (a row of tabs). */
    public int getSpanCount() {
        // This is at least 1, so an empty list still gives a valid span count; three items give
        // three columns.
        return Math.max(1, getCount());
    }

    public List<T> getData() {
        return mData;
    }

    public void setData(@Nullable List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void addItem(T item) {
        mData.add(item);
        // The new item is last, so its position is the size after adding minus one.
        notifyItemInserted(mData.size() - 1);
    }
}
