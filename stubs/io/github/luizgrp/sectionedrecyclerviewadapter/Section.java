// Stand-in for SectionedRecyclerViewAdapter's Section: an optional header row followed by
// getContentItemsTotal() item rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder;

public abstract class Section {
    final SectionParameters params;

    public Section(SectionParameters params) {
        this.params = params;
    }

    public boolean hasHeader() {
        return params.headerResourceId != 0;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Returns an empty holder, whereas the library's default throws UnsupportedOperationException.
     */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new EmptyViewHolder(view);
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}
