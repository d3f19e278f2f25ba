// Replaces SectionedRecyclerViewAdapter (io.github.luizgrp, not served; the app names it
// f.a.a.a.d_2): a RecyclerView adapter made of sections laid one after another, each a header
// followed by its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Map<String, StatelessSection> sections = new LinkedHashMap<>();
    private final Map<StatelessSection, Integer> viewTypes = new HashMap<>();
    private int viewTypeCount;

    /**
     * The section gets two view types of its own, so no row made by another section is bound to it.
     */
    public void addSection(String tag, StatelessSection section) {
        // Every section here always has a header followed by its items and gets two view types;
        // the library's sections can also go without a header, add a footer, show loading, failed
        // or empty states and be made invisible, and get six view types each.
        sections.put(tag, section);
        viewTypes.put(section, viewTypeCount);
        viewTypeCount += 2;
    }

    public void removeAllSections() {
        sections.clear();
        viewTypes.clear();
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
     * The section's own two view types: its header, then its items.
     */
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (StatelessSection section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return viewTypes.get(section) + (position == start ? 0 : 1);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatelessSection section = null;
        for (StatelessSection s : sections.values()) {
            if (viewTypes.get(s) == viewType - viewType % 2) section = s;
        }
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
