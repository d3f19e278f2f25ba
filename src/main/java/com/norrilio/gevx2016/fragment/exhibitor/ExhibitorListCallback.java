/*
 * Receives the company list loaded for ExhibitorDetailFragment and hands it to a PagerUpdateTask
 * on the activity's UI thread, where the pager is filled.
 */
package com.norrilio.gevx2016.fragment.exhibitor;

import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.model.Company;

import java.util.List;

class ExhibitorListCallback implements ExhibitorDataSource.Callback<List<Company>> {

    final ExhibitorDetailFragment fragment;

    ExhibitorListCallback(ExhibitorDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Company> companies) {
        // With no activity the fragment is not attached, so the result is dropped instead of
        // touching views.
        if (ValidationUtils.isNull(fragment.getActivity())) {
            return;
        }

        fragment.getActivity().runOnUiThread(new PagerUpdateTask(this, companies));
    }

    @Override
    public void onError(Exception e) {

    }
}
