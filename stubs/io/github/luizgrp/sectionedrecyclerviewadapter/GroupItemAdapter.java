// Stand-in for SectionedRecyclerViewAdapter (the adapter of Sections), under the name this app's copy uses.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Section> sections = new ArrayList<>();

    @SuppressWarnings("NotifyDataSetChanged")
    public void add(Section section) {
        sections.add(section);
        notifyDataSetChanged();
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public void clear() {
        sections.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += (section.hasHeader() ? 1 : 0) + section.getContentCount();
        }
        return count;
    }

    /** view type = section index * 2, +1 for item rows. */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            if (section.hasHeader()) {
                if (position == 0) {
                    return i * 2;
                }
                position--;
            }
            if (position < section.getContentCount()) {
                return i * 2 + 1;
            }
            position -= section.getContentCount();
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = sections.get(viewType / 2);
        boolean item = viewType % 2 == 1;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(item ? section.params.itemLayout : section.params.headerLayout, parent, false);
        return item ? section.createItemHolder(view) : section.createHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (Section section : sections) {
            if (section.hasHeader()) {
                if (position == 0) {
                    section.onBindHeader(holder);
                    return;
                }
                position--;
            }
            if (position < section.getContentCount()) {
                section.onBindItem(holder, position);
                return;
            }
            position -= section.getContentCount();
        }
    }
}
