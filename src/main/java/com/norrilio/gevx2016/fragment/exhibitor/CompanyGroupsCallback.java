/*
 * Receives the result of the fragment's group load and hands it to the UI thread through
 * CompanyGroupMatchRunnable. A failed load shows the empty view.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.model.CompanyGroup;

import java.util.List;

class CompanyGroupsCallback implements ExhibitorDataSource.Callback<List<CompanyGroup>> {
    final ExhibitorListingFragment fragment;

    CompanyGroupsCallback(ExhibitorListingFragment exhibitorListingFragment) {
        this.fragment = exhibitorListingFragment;
    }

    @Override
    public void onSuccess(List<CompanyGroup> companyGroups) {
        // A fragment with no activity has no UI thread to post to, so the result is dropped.
        if (ValidationUtils.isNull(this.fragment.getActivity())) {
            return;
        }
        this.fragment.getActivity().runOnUiThread(new CompanyGroupMatchRunnable(this, companyGroups));
    }
    @Override
    public void onError(Exception e) {
        // setEmptyViewVisible posts its own work to the UI thread, so this is fine to call from
        // whatever thread reports the error.
        this.fragment.setEmptyViewVisible(true);
    }
}
