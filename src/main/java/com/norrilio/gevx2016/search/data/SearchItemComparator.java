/*
 * Orders search results by item view type, lowest first. Items of the same type compare as 0, and
 * because Collections.sort is stable they keep the order they had in the input.
 */
package com.norrilio.gevx2016.search.data;

import com.norrilio.gevx2016.search.SearchableItem;

import java.util.Comparator;

class SearchItemComparator implements Comparator<SearchableItem> {
    final SearchRepository repository;

    SearchItemComparator(SearchRepository delegate) {
        repository = delegate;
    }

    @Override
    public int compare(SearchableItem one, SearchableItem two) {
        if (one.getItemViewType() == two.getItemViewType()) return 0;

        if (one.getItemViewType() < two.getItemViewType()) {
            return -1;
        } else if (one.getItemViewType() > two.getItemViewType()) {
            return 1;
        } else {
            return -1;
        }
    }
}
