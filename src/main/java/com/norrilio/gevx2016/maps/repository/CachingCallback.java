/*
 * Wraps a repository callback so that a successful load is first cached in a
 * CompositeMapsRepository. The result is then passed on, and the delegate's request is dropped
 * from the pending list.
 */
package com.norrilio.gevx2016.maps.repository;

import com.norrilio.gevx2016.model.MapResponse;

import java.util.List;

class CachingCallback
        implements MapsRepository.RepositoryCallback<List<MapResponse>> {


    final CompositeMapsRepository repository;
    final MapsRepository.RepositoryCallback delegate;

    CachingCallback(CompositeMapsRepository repository,
                    MapsRepository.RepositoryCallback delegate) {
        this.repository = repository;
        this.delegate = delegate;
    }

    @Override
    public String getRequestId() {
        return delegate.getRequestId();
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess(List<MapResponse> maps) {

        // The cache is filled before the delegate runs, so a loadMaps call the delegate makes is
        // served from memory.
        repository.cacheMaps(maps);

        if (delegate != null) {
            delegate.onSuccess(maps);
        }

        // CompositeMapsRepository.removePending returns at once for a null delegate.
        repository.removePending(delegate);
    }
}
