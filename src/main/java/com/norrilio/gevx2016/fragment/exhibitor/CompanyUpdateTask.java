/*
 * Runnable that applies a refreshed company from a CompanyResponseWrapper to an
 * ExhibitorDetailPageFragment and redraws the detail view when one exists.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.CompanyResponseWrapper;

class CompanyUpdateTask implements Runnable {
    final ExhibitorDetailPageFragment fragment;
    final CompanyResponseWrapper response;

    CompanyUpdateTask(ExhibitorDetailPageFragment fragment, CompanyResponseWrapper response) {
        this.fragment  = fragment;
        this.response = response;
    }

    @Override
    public void run() {
        // The update applies only to a successful response whose company id matches the company
        // already shown, so a response for another company leaves the page unchanged.
        if (this.response.getResponseStatus() == JobStatus.SUCCESS && fragment.company.getId().equals(this.response.getCompany().getId())) {
            fragment.company = this.response.getCompany();

            // update detail panel, if necessary
            if (fragment.rootView != null) {
                fragment.populateView(fragment.rootView);
                fragment.renderTags(fragment.tagsLayout);
            }
        }
    }
}
