/*
 * Runs on the UI thread and looks for the company group whose title matches the listing fragment's
 * title, ignoring case. It pushes that group's companies into the fragment's adapter and shows the
 * list. A matching group with no companies shows the empty view instead. If no title matches,
 * nothing on screen changes.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.model.CompanyGroup;

import java.util.List;

class CompanyGroupMatchRunnable implements Runnable {
    private final List companyGroups;
    private final CompanyGroupsCallback callback;

    CompanyGroupMatchRunnable(CompanyGroupsCallback callback, List companyGroups) {
        this.callback = callback;
        this.companyGroups = companyGroups;
    }

    @Override
    public void run() {
        // The raw list is cast to CompanyGroup elements. Only the first matching group is used,
        // because both branches inside the match return.
        for (CompanyGroup group : (List<CompanyGroup>) this.companyGroups) {
            if (group.getTitle().equalsIgnoreCase(this.callback.fragment.title)) {
                if (ValidationUtils.isEmpty(group.getCompanies())) {
                    this.callback.fragment.setEmptyViewVisible(true);
                    return;
                }
                this.callback.fragment.setEmptyViewVisible(false);
                // The fragment keeps the same list it hands to the adapter, so openCompanyDetail
                // can find a tapped company's index in it with indexOf.
                this.callback.fragment.companies = group.getCompanies();
                this.callback.fragment.adapter.bindCompanies(group.getCompanies());
                // bindCompanies only replaces and sorts the data, so without this notify the
                // RecyclerView would keep drawing the old rows.
                this.callback.fragment.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
