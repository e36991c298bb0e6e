// Stand-in for SectionedRecyclerViewAdapter's EmptyViewHolder, under the name this app's copy uses.
package io.github.luizgrp.sectionedrecyclerviewadapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BlankViewHolder extends RecyclerView.ViewHolder {
    public BlankViewHolder(View itemView) {
        super(itemView);
    }
}
