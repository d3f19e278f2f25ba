/*
 * Sorting rule for ExhibitorListAdapter: ascending order value, then lower-cased company name.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.model.Company;

import java.util.Comparator;

class ListCompanySortComparator implements Comparator<Company> {
    final ExhibitorListAdapter adapter;
    ListCompanySortComparator(ExhibitorListAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public int compare(Company lhs, Company rhs) {
        if (lhs.getOrder() == rhs.getOrder()) {
            // Equal orders fall back to names: 'beta' and 'Alpha' compare as 'beta' against
            // 'alpha', so Alpha sorts first.
            return lhs.getCompanyName().toLowerCase().compareTo(rhs.getCompanyName().toLowerCase());
        }
        return lhs.getOrder() - rhs.getOrder();
    }
}
