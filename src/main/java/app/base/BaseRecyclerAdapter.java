// BaseRecyclerAdapter: A RecyclerView adapter with inflating view holders, item clicks and a default layout manager.
package app.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for adapters whose holders are inner BaseHolder objects, so each holder reaches the
 * adapter's context, its current RecyclerView and its click listener.
 */
public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerAdapter<?>.BaseHolder> extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    /**
     * Set only while the adapter is attached to a RecyclerView, so it is null before attachment
     * and after detachment. It is the parent used when holders inflate their layout and the view
     * passed to click listeners.
     */
    private RecyclerView mRecyclerView;
    @Nullable
    private OnItemClickListener mItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public String getString(int id) {
        return mContext.getString(id);
    }

    public int getColor(int id) {
        return ContextCompat.getColor(mContext, id);
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Binding is handed to the holder, so subclasses put their per-item code in the holder's
        // bind rather than here.
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // A layout manager already set on the RecyclerView is kept. Only when none is set is the
        // one from createLayoutManager installed, and a null from an override leaves it unset.
        if (recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(mContext);
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public abstract class BaseHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseHolder(int layoutId) {
            // The inflated view takes its layout params from the attached RecyclerView but is not
            // added to it (false). When the adapter is not attached, the parent is null and the
            // layout's root parameters are not applied.
            this(LayoutInflater.from(mContext).inflate(layoutId, mRecyclerView, false));
        }

        public BaseHolder(View itemView) {
            super(itemView);
            // Each holder is its own click listener for the whole item view.
            itemView.setOnClickListener(this);
        }

        public void onBindView(int position) {
            bind(position);
        }

        public void bind(int position) {
        }

        public final View getItemView() {
            return itemView;
        }

        public final View getView() {
            return itemView;
        }

        public final <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            int position = getBindingAdapterPosition();
            // NO_POSITION is returned while the item is being removed or the data is changing, so
            // such clicks are dropped.
            if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(mRecyclerView, view, position);
            }
        }
    }
}
