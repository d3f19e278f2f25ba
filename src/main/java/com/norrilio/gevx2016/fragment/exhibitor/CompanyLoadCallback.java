package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.model.Company;

/**
 * Replaces the page's company with the loaded one and refreshes the header and detail panel.
 */
class CompanyLoadCallback implements CompanyRepository.ResultCallback<Company> {
    final ExhibitorDetailPageFragment fragment;
    CompanyLoadCallback(ExhibitorDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Company result) {

        // A null result keeps the company already shown.
        if (result != null) {
            fragment.company = result;
            fragment.updateHeader(fragment.headerView);
            if (fragment.detailPanel != null) {
                fragment.updateDetailPanel(fragment.detailPanel);
            }
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
