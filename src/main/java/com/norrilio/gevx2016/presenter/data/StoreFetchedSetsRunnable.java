/*
 * Disk-executor step for a successful remote fetch. It replaces the service's in-memory list with
 * a copy of the fetched sets, records the menu's last-updated date as the service date, and
 * persists the sets. Only then does it post DeliverCachedSetsRunnable to the main executor.
 * Delivery reads the service list, so the copy must be in place before that post.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.ArrayList;
import java.util.List;

class StoreFetchedSetsRunnable implements Runnable {
    final FetchSessionSetsCallback outerCallback;
    final List<SessionSet> sets;

    StoreFetchedSetsRunnable(FetchSessionSetsCallback outerCallback, List<SessionSet> sets) {
        this.outerCallback = outerCallback;
        this.sets = sets;
    }

    @Override
    public void run() {
        outerCallback.service.sessionSets = new ArrayList<SessionSet>(sets);
        // setDate also marks the type as tracked, so shouldRefresh no longer refreshes just
        // because the type was untracked.
        outerCallback.service.setDate(MenuManager.getInstance().getLastUpdated2(LinkResourceType.SESSION_SETS));
        SessionSetStorage.saveSessionSets(sets);
        outerCallback.service.executors.mainExecutor().execute(new DeliverCachedSetsRunnable(this));
    }
}
