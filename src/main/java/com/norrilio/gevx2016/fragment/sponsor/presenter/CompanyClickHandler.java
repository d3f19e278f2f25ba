/*
 * Receives company taps from the sponsor adapter and hands them to the fragment's presenter, which
 * passes them back to the fragment's own onCompanyClicked; generic item clicks are ignored.
 */
package com.norrilio.gevx2016.fragment.sponsor.presenter;

import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.search.SearchableItem;

class CompanyClickHandler
        implements SponsorsFragment.CompanyClickListener {
    final SponsorsFragment fragment;

    CompanyClickHandler(SponsorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompanyClicked(Company c) {
        this.fragment.presenter.onCompanyClicked(c);
    }

    @Override
    public void onItemClicked(SearchableItem item) {

    }
}
