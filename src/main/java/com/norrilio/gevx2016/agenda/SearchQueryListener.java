/*
 * Sends each text change and each submit to the fragment's searchSessions, so results follow the
 * typing. Submit also clears focus from the search view. Returning true marks each event as
 * handled.
 */
package com.norrilio.gevx2016.agenda;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final AgendaSearchListingFragment fragment;

    SearchQueryListener(AgendaSearchListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String input) {
        fragment.searchView.clearFocus();
        // pass up
        fragment.searchSessions(input);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String input) {
        // pass up
        fragment.searchSessions(input);
        return true;
    }
}
