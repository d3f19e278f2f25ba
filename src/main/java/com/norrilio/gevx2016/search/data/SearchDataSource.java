package com.norrilio.gevx2016.search.data;

import com.norrilio.gevx2016.search.SearchableItem;

import java.util.List;

public interface SearchDataSource {
    /**
     * Receives results from the data source; the value may be null.
     */
    interface DataCallback<T> {
        void onResult(T result);
    }

    /**
     * Initialize the data source
     */
    void init();

    /**
     * Matching ignores case and checks each item's searchable content.
     */
    void search(String query, DataCallback<List<SearchableItem>> callback);

    /**
     * Return the indexed items of the given type
     *
     * @param type     item type filter
     * @param callback callback for returning results
     */
    void findByType(SearchableItem.ItemType type, DataCallback<List<? extends SearchableItem>> callback);
}
