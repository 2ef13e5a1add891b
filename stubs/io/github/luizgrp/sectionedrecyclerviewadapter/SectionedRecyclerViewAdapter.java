/*
 * Stand-in for SectionedRecyclerViewAdapter of the library of that name (io.github.luizgrp), which
 * no registry here serves: a RecyclerView adapter that shows its sections one after another, each
 * as its header row and then its items, in the order they were added.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * Sections in the order added, each under the header view type of its own; its item view type
     * is the next number. Types are never reused, so a recycled holder is only rebound by the
     * section that made it, even after removeAllSections.
     */
    private final Map<Integer, Section> sections = new LinkedHashMap<>();
    private int nextViewType = 0;

    public void addSection(Section section) {
        sections.put(nextViewType, section);
        nextViewType += 2;
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (Map.Entry<Integer, Section> entry : sections.entrySet()) {
            int total = entry.getValue().getSectionItemsTotal();
            if (position < total) {
                return entry.getKey() + (position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM);
            }
            position -= total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Section section = sections.get(viewType - viewType % 2);
        boolean isHeader = viewType % 2 == VIEW_TYPE_HEADER;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isHeader ? section.headerResourceId : section.itemResourceId, parent, false);
        return isHeader ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < total) {
                if (position == 0) {
                    section.onBindHeaderViewHolder(holder);
                } else {
                    section.onBindItemViewHolder(holder, position - 1);
                }
                return;
            }
            position -= total;
        }
    }
}
