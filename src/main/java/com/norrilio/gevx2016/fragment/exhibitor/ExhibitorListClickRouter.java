/*
 * Click target for ExhibitorLogoOnlyAdapter rows (SIMPLE layout). It opens the company detail
 * screen when the exhibitor link type is DETAIL, and the company website otherwise. Generic
 * searchable-item clicks are ignored.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.fragment.exhibitor.ExhibitorListingFragment.CompanyClickListener;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.config.company.CompanyConfig;
import com.norrilio.gevx2016.search.SearchableItem;

class ExhibitorListClickRouter implements CompanyClickListener {
    final ExhibitorListingFragment fragment;

    /**
     * Left empty because company rows are sent to onCompanyClicked instead.
     */
    @Override
    public void onItemClicked(SearchableItem searchableItem) {
    }

    ExhibitorListClickRouter(ExhibitorListingFragment exhibitorListingFragment) {
        this.fragment = exhibitorListingFragment;
    }

    @Override
    public void onCompanyClicked(Company company) {
        // The link type is read from the fragment's config at each click.
        if (this.fragment.config.getLinkTypeExhibitors() == CompanyConfig.LinkType.DETAIL) {
            this.fragment.openCompanyDetail(company);
        } else {
            this.fragment.openWebsite(company);
        }
    }
}
