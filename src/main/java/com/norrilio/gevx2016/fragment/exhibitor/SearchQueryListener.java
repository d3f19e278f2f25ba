/*
 * Connects a SearchView to the search fragment's filter. Every text change and every submit
 * refilters the companies, and a submit also removes focus from the search field. Both callbacks
 * return true to mark the query as handled by this listener.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final ExhibitorSearchListingFragment fragment;

     SearchQueryListener(ExhibitorSearchListingFragment exhibitorSearchListingFragment) {
        this.fragment = exhibitorSearchListingFragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.fragment.filterCompanies(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Focus is cleared before filtering, so the field is released even if the filter takes a
        // while.
        this.fragment.searchView.clearFocus();
        this.fragment.filterCompanies(query);
        return true;
    }
}
