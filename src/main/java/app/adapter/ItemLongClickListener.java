/*
 * Forwards a long press on a photo grid cell to its adapter, along with the holder it was attached
 * to, so the adapter knows which cell was pressed.
 */
package app.adapter;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PhotoGridAdapter adapter;
    public final PhotoGridAdapter.PhotoGridViewHolder holder;

    public ItemLongClickListener(PhotoGridAdapter photoGridAdapter, PhotoGridAdapter.PhotoGridViewHolder photoGridViewHolder) {
        this.adapter = photoGridAdapter;
        this.holder = photoGridViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        this.adapter.onHolderLongClick(this.holder, view);
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
