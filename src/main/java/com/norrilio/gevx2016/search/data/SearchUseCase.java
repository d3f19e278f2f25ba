package com.norrilio.gevx2016.search.data;

import com.norrilio.gevx2016.search.SearchableItem;

import java.util.List;

/**
 * Callbacks may receive null, for example for a blank query.
 */
public interface SearchUseCase {
    interface SearchResultCallback {
        void onResult(List<SearchableItem> result);
    }

    interface TypedSearchResultCallback {
        void onResult(List<? extends SearchableItem> result);
    }

    /**
     * Search the items matching the given query
     *
     * @param query    query string
     * @param callback callback receiving the matching items
     */
    void search(String query, SearchResultCallback callback);
}
