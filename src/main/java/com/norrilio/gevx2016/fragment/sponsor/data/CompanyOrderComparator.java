/*
 * Sorts companies by category order, then by each company's own order, then by lower-cased name;
 * the fetcher passes it to Collections.sort.
 */
package com.norrilio.gevx2016.fragment.sponsor.data;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.Company;

import java.util.Comparator;

class CompanyOrderComparator implements Comparator<Company>
{
    final SponsorsFetcher fetcher;

    CompanyOrderComparator(SponsorsFetcher fetcher)
    {
        this.fetcher = fetcher;
    }

    @Override
    public int compare(Company lhs, Company rhs)
    {
        // The category step applies only when both companies have a category and the two differ.
        // Otherwise the company orders decide: orders 2 and 5 give -3, so the order-2 company
        // comes first.
        if (!ValidationUtils.isNull(lhs.getCompanyCategory()) && !ValidationUtils.isNull(rhs.getCompanyCategory()))
        {
            if (!lhs.getCompanyCategory().equals(rhs.getCompanyCategory()))
            { return lhs.getCompanyCategory().getOrder() - rhs.getCompanyCategory().getOrder(); }
        }
        if (lhs.getOrder() == rhs.getOrder())
        { return lhs.getCompanyName().toLowerCase().compareTo(rhs.getCompanyName().toLowerCase()); }
        return lhs.getOrder() - rhs.getOrder();
    }
}
