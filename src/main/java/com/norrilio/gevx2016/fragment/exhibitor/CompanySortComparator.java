/*
 * Orders companies by their order value, then by lower-cased name, for sorting the pager's list in
 * ExhibitorDetailFragment.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.model.Company;

import java.util.Comparator;

class CompanySortComparator implements Comparator<Company> {
    final ExhibitorDetailFragment fragment;

    CompanySortComparator(ExhibitorDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Company lhs, Company rhs) {
        if (lhs.getOrder() == rhs.getOrder()) {
            return lhs.getCompanyName().toLowerCase().compareTo(rhs.getCompanyName().toLowerCase());
        }
        // The smaller order comes first: orders 2 and 5 give -3, so the order-2 company sorts
        // ahead.
        return lhs.getOrder() - rhs.getOrder();
    }
}
