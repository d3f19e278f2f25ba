/*
 * Relays a text-search result to the use-case callback after saving it in the interactor's results
 * field, so the interactor keeps the latest list; a null is stored and passed on as it is.
 */
package com.norrilio.gevx2016.search.data;

import com.norrilio.gevx2016.search.SearchableItem;

import java.util.List;

class SearchResultForwarder implements SearchDataSource.DataCallback<List<SearchableItem>> {
    final SearchInteractor interactor;
    final SearchUseCase.SearchResultCallback callback;

    SearchResultForwarder(SearchInteractor interactor, SearchUseCase.SearchResultCallback callback) {
        this.interactor = interactor;
        this.callback = callback;
    }

    @Override
    public void onResult(List<SearchableItem> result) {
        this.interactor.results = result;
        this.callback.onResult(this.interactor.results);
    }
}
