package com.norrilio.gevx2016.fragment.exhibitor.groups;

import com.norrilio.gevx2016.fragment.exhibitor.data.ExhibitorDataSource;

/**
 * Drives ExhibitorDataSource for the groups screen.
 */
public class ExhibitorGroupsPresenter implements ExhibitorPageMarker {
    ExhibitorGroupsView view;
    private ExhibitorDataSource source;
    private boolean firstLoad = true;

    public ExhibitorGroupsPresenter(ExhibitorGroupsView view, ExhibitorDataSource dataSource) {
        this.view = view;
        this.source = dataSource;
    }

    public void load(boolean fromCache) {
        // Not loading from cache means the in-memory groups are first restored from storage.
        if (!fromCache) {
            source.restoreGroups();
        }
        // Only the first load untracks the cache, making it stale so the first visit always
        // fetches.
        if (firstLoad) {
            source.invalidateCache();
            firstLoad = false;
        }
        // The inverse of fromCache is passed as refreshData, so only a non-cache load forces a fetch.
        source.loadGroups(!fromCache, new GroupsCallback(this));
    }
}
