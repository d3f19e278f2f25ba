package com.norrilio.gevx2016.search;

import androidx.appcompat.widget.SearchView;

/**
 * Each text change and each submit runs a search over the cached items.
 */
class SearchQueryListener implements SearchView.OnQueryTextListener {
    final SearchListFragment fragment;

    SearchQueryListener(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        fragment.search(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fragment.search(newText);
        return true;
    }
}
