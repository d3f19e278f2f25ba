/*
 * Bridges repository results to the presenter's view: data goes straight through and an error
 * becomes an empty list, so each result, success or error, ends in one showGroups call.
 */
package com.norrilio.gevx2016.fragment.exhibitor.groups;

import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;
import com.norrilio.gevx2016.model.CompanyGroup;

import java.util.ArrayList;
import java.util.List;

class GroupsCallback implements ExhibitorDataSource.Callback<List<CompanyGroup>> {
    final ExhibitorGroupsPresenter presenter;
    GroupsCallback(ExhibitorGroupsPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public void onSuccess(List<CompanyGroup> data) {
        presenter.view.showGroups(data);
    }

    @Override
    public void onError(Exception e) {
        presenter.view.showGroups(new ArrayList<CompanyGroup>());
    }
}
