/*
 * Stand-in for Section of the SectionedRecyclerViewAdapter library (io.github.luizgrp), which no
 * registry here serves: one section of a SectionedRecyclerViewAdapter, a header row followed by
 * the section's items. Subclasses make and bind the view holders of the layouts that their
 * SectionParameters name.
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {
    final int headerResourceId;
    final int itemResourceId;

    public Section(SectionParameters sectionParameters) {
        headerResourceId = sectionParameters.headerResourceId;
        itemResourceId = sectionParameters.itemResourceId;
    }

    /** The number of items, the header not counted. */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    /** position counts from the section's first item. */
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);

    /** The rows the section takes in the adapter: its header and its items. */
    final int getSectionItemsTotal() {
        return getContentItemsTotal() + 1;
    }
}
