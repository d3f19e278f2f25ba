/*
 * Sits between the presenter and a SearchDataSource. The constructor requires a non-null source
 * and calls its init at once, so the index is built per interactor. A blank query gets a null
 * result with no lookup. Otherwise both search methods pass the caller's callback through a
 * forwarder that records the list in results first.
 */
package com.norrilio.gevx2016.search.data;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.search.SearchableItem;
import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

/**
 * Interactor to search the repository and save the search result
 */
public class SearchInteractor implements SearchUseCase {
    private final SearchDataSource dataSource;
    /**
     * Holds the list delivered by the latest completed search of either kind, including a null.
     */
    List<SearchableItem> results;

    public SearchInteractor(SearchDataSource dataSource) {
        this.dataSource = $Gson$Preconditions.checkNotNull(dataSource);
        this.dataSource.init();
    }

    @Override
    public void search(String query, SearchResultCallback callback) {
        $Gson$Preconditions.checkNotNull(callback);

        if (ValidationUtils.isBlank(query)) {
            callback.onResult(null);
            return;
        }

        this.dataSource.search(query, new SearchResultForwarder(this, callback));
    }

    public void searchByType(SearchableItem.ItemType type, TypedSearchResultCallback callback) {
        $Gson$Preconditions.checkNotNull(callback);

        this.dataSource.findByType(type, new TypedResultForwarder(this, callback));
    }
}
