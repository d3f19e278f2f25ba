/*
 * Click target for ExhibitorAdapter rows. A tapped company opens the fragment's detail screen when
 * the exhibitor link type is DETAIL, and the company website for any other link type.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragment.CompanyClickListener;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.search.SearchableItem;

class ExhibitorGridClickRouter implements CompanyClickListener {
    final ExhibitorListingFragment fragment;

    /**
     * Left empty: ExhibitorItemClickListener sends company rows to onCompanyClicked whenever the
     * listener is a CompanyClickListener.
     */
    @Override
    public void onItemClicked(SearchableItem item) {
    }
    ExhibitorGridClickRouter(ExhibitorListingFragment gmImageGridListFragment) {
        this.fragment = gmImageGridListFragment;
    }

    @Override
    public void onCompanyClicked(Company company) {
        // The link type is read from the fragment's config at click time, not when the router is
        // created.
        if (this.fragment.config.getLinkTypeExhibitors() == CompanyConfig.LinkType.DETAIL) {
            this.fragment.openCompanyDetail(company);
        } else {
            this.fragment.openWebsite(company);
        }
    }
}
