// Replaces StatelessSection of SectionedRecyclerViewAdapter (io.github.luizgrp, not served; the
// app names it f.a.a.a.e_2): a section of a RecyclerView with a header and its items, each from
// its own layout.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StatelessSection {

    final int headerResourceId;
    final int itemResourceId;

    /**
     * A header layout is always required here; the library also builds sections without a header
     * or with a footer.
     */
    public StatelessSection(int headerResourceId, int itemResourceId) {
        this.headerResourceId = headerResourceId;
        this.itemResourceId = itemResourceId;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);

    /**
     * The header and the items.
     */
    final int getSectionItemsTotal() {
        return 1 + getContentItemsTotal();
    }
}
