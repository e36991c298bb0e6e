// Stand-in for SectionedRecyclerViewAdapter's Section, under the names this app's copy uses: an optional
// header row followed by getContentCount() item rows.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.holder.BlankViewHolder;

public abstract class Section {
    final SectionParams params;

    public Section(SectionParams params) {
        this.params = params;
    }

    public boolean hasHeader() {
        return params.headerLayout != 0;
    }

    public abstract int getContentCount();

    public abstract RecyclerView.ViewHolder createItemHolder(View view);

    public abstract void onBindItem(RecyclerView.ViewHolder holder, int position);

    public RecyclerView.ViewHolder createHeaderHolder(View view) {
        return new BlankViewHolder(view);
    }

    public void onBindHeader(RecyclerView.ViewHolder holder) {
    }
}
