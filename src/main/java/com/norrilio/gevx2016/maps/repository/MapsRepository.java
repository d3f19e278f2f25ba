package com.norrilio.gevx2016.maps.repository;

import com.norrilio.gevx2016.DatedItem;
import com.norrilio.gevx2016.model.MapResponse;

import java.util.List;

/**
 * Defines the contract by which maps are retrieved
 * for use by the view(s).
 */
public interface MapsRepository extends DatedItem {

    /**
     * The callback receives either onSuccess or onError; the composite repository wraps it to
     * store the results.
     */
    void loadMaps(String query, RepositoryCallback<List<MapResponse>> callback);

    /**
     * Forces this data repository to delete what it stores.
     */
    void clear();

    /**
     * Saves maps for later access.
     */
    void saveMaps(List<MapResponse> maps);

    /**
     * T is not used; onSuccess always takes a list of maps. getRequestId is used to match results
     * to pending callbacks.
     */
    interface RepositoryCallback<T> {
        String getRequestId();
        void onSuccess(List<MapResponse> maps);
        void onError(Exception e);
    }
}
