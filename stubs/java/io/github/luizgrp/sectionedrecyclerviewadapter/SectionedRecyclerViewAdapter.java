// Replaces SectionedRecyclerViewAdapter (io.github.luizgrp, not served; the app names it
// f.a.a.a.d_2): a RecyclerView adapter made of sections laid one after another, each a header
// followed by its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Map<String, StatelessSection> sections = new LinkedHashMap<>();

    public void addSection(String tag, StatelessSection section) {
        sections.put(tag, section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    /**
     * The position of an item within its section, not counting the header.
     */
    public int getPositionInSection(int position) {
        int start = 0;
        for (StatelessSection section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return position - start - 1;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    /**
     * Two view types per section, in the order of the sections: its header, then its items.
     */
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        int index = 0;
        for (StatelessSection section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return index * 2 + (position == start ? 0 : 1);
            }
            start += total;
            index++;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatelessSection section = new ArrayList<>(sections.values()).get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                header ? section.headerResourceId : section.itemResourceId, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (StatelessSection section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                if (position == start) {
                    section.onBindHeaderViewHolder(holder);
                } else {
                    section.onBindItemViewHolder(holder, position - start - 1);
                }
                return;
            }
            start += total;
        }
    }
}
