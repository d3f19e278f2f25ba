/*
 * Handles a tap on a search result. It stores the company's position in the search fragment's
 * shared company list, then opens the detail page for the company's id and its first company type.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.model.Company;

class ExhibitorSearchClickListener implements ExhibitorSearchListingFragment.SearchListingExhibitorAdapter.ItemClickListener {
    final ExhibitorSearchListingFragment fragment;

     ExhibitorSearchClickListener(ExhibitorSearchListingFragment exhibitorSearchListingFragment) {
        this.fragment = exhibitorSearchListingFragment;
    }

    @Override
    public void onItemClick(Company company) {
        // indexOf relies on Company equality and stores -1 for a company not in the list.
        int index = this.fragment.content.getCompanies().indexOf(company);
        this.fragment.content.setIndex(index);
        // Requires at least one company type; an empty type list throws IndexOutOfBoundsException.
        this.fragment.getHostActivity().showFragment(ExhibitorDetailPageFragment.newInstance(company.getId(),company.getCompanyTypes().get(0)), true);
    }
}
