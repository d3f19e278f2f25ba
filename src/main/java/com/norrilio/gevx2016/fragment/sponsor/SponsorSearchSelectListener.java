package com.norrilio.gevx2016.fragment.sponsor;

import com.norrilio.gevx2016.model.Company;

/**
 * Opens the detail view for a search result, positioned at that company within the full sponsor
 * content.
 */
class SponsorSearchSelectListener implements SponsorSearchListingFragment.SearchListingSponsorAdapter.CompanySelectListener {
    final SponsorSearchListingFragment fragment;

    SponsorSearchSelectListener(SponsorSearchListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompanyClicked(Company company) {
        // indexOf relies on Company equality; a company not in the content list gives -1, which is
        // stored as the index unchanged.
        int position = fragment.content.getCompanies().indexOf(company);
        fragment.content.setIndex(position);
        fragment.getBaseFragment().replaceContent(SponsorDetailFragment.newInstance(fragment.content, company), false);
    }
}
