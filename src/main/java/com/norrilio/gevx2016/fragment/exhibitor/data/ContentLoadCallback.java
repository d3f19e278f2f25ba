/*
 * Completes a repository load: on success the content is split into groups, persisted with them,
 * pushed to waiting callbacks and the refresh is recorded; on failure callbacks get whatever
 * groups the repository already held.
 */
package com.norrilio.gevx2016.fragment.exhibitor.data;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.fragment.exhibitor.model.ExhibitorsContent;
import com.norrilio.gevx2016.model.helper.CompanyGroupHelper;

class ContentLoadCallback implements ExhibitorsLoader.ContentCallback<ExhibitorsContent> {
    final ExhibitorDataRepository presenter;
    ContentLoadCallback(ExhibitorDataRepository repository) {
        this.presenter = repository;
    }

    @Override
    public void onSuccess(ExhibitorsContent data) {
        presenter.groups = CompanyGroupHelper.splitExhibitorContentToGroups(data);
        ExhibitorStore.save(data, presenter.groups);
        presenter.notifyCallbacks(presenter.groups);

        presenter.api.scheduleSync();
        ExhibitorStore.setLastUpdate(MenuManager.getInstance().getLastUpdated2(LinkResourceType.EXHIBITORS));
        presenter.store.track(LinkResourceType.EXHIBITORS);

    }

    @Override
    public void onError(Exception e) {
        // If those held groups are null or empty, notifyCallbacks turns this into an onError for
        // each listener.
        presenter.notifyCallbacks(presenter.groups);

    }
}
