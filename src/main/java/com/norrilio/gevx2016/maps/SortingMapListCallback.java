package com.norrilio.gevx2016.maps;

import com.norrilio.gevx2016.maps.repository.MapsRepository;
import com.norrilio.gevx2016.model.MapResponse;

import java.util.Collections;
import java.util.List;

/**
 * A callback implementation that sorts the loaded list of maps
 * before passing it on to the request's callback.
 */
class SortingMapListCallback
        implements MapsRepository.RepositoryCallback<List<MapResponse>> {


    /**
     * Request whose id and callback this callback forwards to.
     */
    final MapsRequest presenter;

    SortingMapListCallback(MapsRequest presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getRequestId() {
        // Returns the owning request's id, so repositories can match pending callbacks and results
        // to that request.
        return presenter.requestId;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess(List<MapResponse> maps) {

        // Sorts in place by MapResponse's natural order, so the list the repository passed in is
        // reordered as well.
        Collections.sort(maps);
        presenter.callback.onMapsLoaded(maps);
    }
}
