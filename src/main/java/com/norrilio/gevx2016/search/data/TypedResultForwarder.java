/*
 * Relays a findByType result to the typed use-case callback after recording it as the interactor's
 * results, the same path SearchResultForwarder takes for text searches. As a result, results holds
 * the list from whichever query finished last.
 */
package com.norrilio.gevx2016.search.data;

import com.norrilio.gevx2016.search.SearchableItem;

import java.util.List;

class TypedResultForwarder implements SearchDataSource.DataCallback<List<? extends SearchableItem>> {
    final SearchInteractor interactor;
    final SearchUseCase.TypedSearchResultCallback callback;

    TypedResultForwarder(SearchInteractor interactor, SearchUseCase.TypedSearchResultCallback callback) {
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public void onResult(List<? extends SearchableItem> result) {
        this.interactor.results = (List<SearchableItem>) result;
        this.callback.onResult(this.interactor.results);
    }
}
