package com.norrilio.gevx2016.maps.repository;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.model.MapResponse;

import java.util.List;

/**
 * Wraps a callback and caches the data in any response we get back.
 */
class FallbackCallback
        implements MapsRepository.RepositoryCallback<List<MapResponse>> {


    /**
     * Handles a remote load: on success it stores the maps; on error it loads the maps from the
     * local source instead.
     */
    final CompositeMapsRepository repository;
    final MapsRepository.RepositoryCallback delegate;

    final String query;

    FallbackCallback(CompositeMapsRepository repository,
                    MapsRepository.RepositoryCallback delegate,
                    String query) {
        this.repository = repository;
        this.delegate = delegate;
        this.query = query;
    }

    @Override
    public void onError(Exception e) {

        // Only fallback on an error/fail state:
        repository.fetchRemote(query, delegate);
    }

    @Override
    public String getRequestId() {

        if (delegate != null) {
            return delegate.getRequestId();
        }

        // Without a delegate there is no request id:
        return "";
    }

    @Override
    public void onSuccess(List<MapResponse> maps) {

        // Fills the in-memory copy first, which clears the stale flag before the delegate is
        // called.
        repository.cacheMaps(maps);

        // Update the local copy and the freshness data:
        repository.replaceLocal(maps);
        // The stored date is taken from the menu manifest, so the next needsRefresh compares equal
        // dates.
        repository.setDate(MenuManager.getInstance().getLastUpdated2(repository.getSection()));

        if (delegate != null) {
            delegate.onSuccess(maps);
        }

        // Called even when delegate is null; removePending returns at once in that case.
        repository.removePending(delegate);
    }
}
