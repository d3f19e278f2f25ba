/*
 * Filters the sponsor search list live: every text change and every submit runs filterCompanies,
 * and a submit first clears the search view's focus. Both methods return true, so SearchView
 * treats the event as handled.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import androidx.appcompat.widget.SearchView;

class SponsorSearchQueryListener implements SearchView.OnQueryTextListener {
    final SponsorSearchListingFragment fragment;

    SponsorSearchQueryListener(SponsorSearchListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        fragment.filterCompanies(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        fragment.searchView.clearFocus();
        fragment.filterCompanies(query);
        return true;
    }
}
