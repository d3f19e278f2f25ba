/*
 * Receives a single Company from CompanyRepository for an ExhibitorDetailPageFragment and stores
 * it on the fragment. Once the fragment's view exists, it also redraws the detail view and its
 * tags.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.companies.CompanyRepository;
import com.norrilio.gevx2016.model.Company;

class CompanyLoadCallback implements CompanyRepository.ResultCallback<Company> {
    final ExhibitorDetailPageFragment fragment;
    CompanyLoadCallback(ExhibitorDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess2(Company result) {

        // Null results are ignored, so the fragment keeps whatever company it already had.
        if (result != null) {
            fragment.company = result;
            if (fragment.rootView != null) {
                fragment.populateView(fragment.rootView);
                fragment.renderTags(fragment.tagsLayout);
            }
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
