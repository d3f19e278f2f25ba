package com.norrilio.gevx2016.maps;

import com.norrilio.gevx2016.maps.repository.MapsRepository;

import java.util.UUID;

/**
 * A single maps query; it carries a random id so the answer can be matched to this request.
 */
public class MapsRequest implements MapRequest {

    MapListCallback callback;
    private MapsRepository repository;

    private String query;

    final String requestId;

    public MapsRequest(String query,
                       MapsRepository repository,
                       MapListCallback callback) {

        this.query = query;
        this.repository = repository;
        this.callback = callback;

        // provide a way to identify this request before data comes back:
        requestId = UUID.randomUUID().toString();
    }

    public void cancel() {
        // Clears the whole repository, not only this request.
        repository.clear();
    }

    public void execute() {
        // get the maps from the repository:
        repository.loadMaps(this.query, new SortingMapListCallback(this));
    }

}
