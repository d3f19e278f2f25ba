/*
 * Opens sponsor details from a search result. The company's position in sponsorsContent is stored
 * as its index, and then the parent sponsor fragment's content is replaced with a
 * SponsorDetailFragment built from that content.
 */
package com.norrilio.gevx2016.fragment.sponsor;

import com.norrilio.gevx2016.model.Company;

class SponsorSearchSelectListener implements SponsorSearchListingFragment.SearchListingSponsorAdapter.OnSponsorClickListener {
    final SponsorSearchListingFragment fragment;

    SponsorSearchSelectListener(SponsorSearchListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSponsorClick(Company company) {
        int position = fragment.sponsorsContent.getCompanies().indexOf(company);
        fragment.sponsorsContent.setIndex(position);
        fragment.getParentSponsorFragment().replaceContent(SponsorDetailFragment.newInstance(fragment.sponsorsContent, company), false);
    }
}
