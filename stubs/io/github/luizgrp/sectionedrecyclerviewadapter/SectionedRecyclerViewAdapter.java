// Stand-in for SectionedRecyclerViewAdapter: the adapter of Sections.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Section> sections = new ArrayList<>();

    @SuppressWarnings("NotifyDataSetChanged")
    public void addSection(Section section) {
        sections.add(section);
        notifyDataSetChanged();
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public void removeAllSections() {
        sections.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += (section.hasHeader() ? 1 : 0) + section.getContentItemsTotal();
        }
        return count;
    }

    /** view type = section index * 2, +1 for item rows. */
    @Override
    public int getItemViewType(int position) {
        // The library spaces view types six apart per section: header, footer, and the loaded,
        // loading, failed and empty states.
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            if (section.hasHeader()) {
                if (position == 0) {
                    return i * 2;
                }
                position--;
            }
            if (position < section.getContentItemsTotal()) {
                return i * 2 + 1;
            }
            position -= section.getContentItemsTotal();
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = sections.get(viewType / 2);
        boolean item = viewType % 2 == 1;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(item ? section.params.itemResourceId : section.params.headerResourceId, parent, false);
        return item ? section.getItemViewHolder(view) : section.getHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (Section section : sections) {
            if (section.hasHeader()) {
                if (position == 0) {
                    section.onBindHeaderViewHolder(holder);
                    return;
                }
                position--;
            }
            if (position < section.getContentItemsTotal()) {
                section.onBindItemViewHolder(holder, position);
                return;
            }
            position -= section.getContentItemsTotal();
        }
    }
}
