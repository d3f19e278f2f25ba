package com.norrilio.gevx2016.helper.model;

import com.norrilio.gevx2016.search.SearchableItem;

/**
 * Listener for RecyclerView Item Click actions
 */
public interface BaseItemClickListener {

    /**
     * Listeners implement this to handle click actions
     *
     * @param searchableItem Item whose item view was clicked
     */
    void onItemClicked(SearchableItem searchableItem);
}
