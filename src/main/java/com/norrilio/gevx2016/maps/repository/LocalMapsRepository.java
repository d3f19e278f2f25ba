package com.norrilio.gevx2016.maps.repository;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.MapResponse;
import com.norrilio.gevx2016.support.ExecutorProvider;

import java.util.Date;
import java.util.List;

/**
 * A map repository implementation backed by locally stored maps.
 * Maps passed to {@link #saveMaps(List)} are stored for later access.
 */
public class LocalMapsRepository implements MapsRepository {

    /**
     * Guards copying the incoming map lists in CacheSyncRunnable.
     */
    final Object lock = new Object();

    AppPreferences database;
    private ExecutorProvider threadPool;

    public LocalMapsRepository(AppPreferences database, ExecutorProvider pool) {

        this.database = database;
        threadPool = pool;
    }

    @Override
    public void loadMaps(String query, RepositoryCallback<List<MapResponse>> callback) {

        // Check local storage for any cached maps:
        List<MapResponse> maps = database.getFloorPlans();

        // We found some, so let's notify the caller:
        if (maps != null) {

            // An empty stored list still counts as success; only a null list goes to onError.
            callback.onSuccess(maps);
        } else {
            callback.onError(new Exception());
        }


    }

    /**
     * Deletes the cache.
     */
    @Override
    public void clear() {
        // Clears synchronously, while saveMaps writes later on the disk executor, so a clear
        // followed by a save leaves the saved maps.
        database.setFloorPlans((List<MapResponse>)null);
    }

    @Override
    public void saveMaps(List<MapResponse> maps) {

        // A null list is ignored; an empty one is dropped later by the sync task.
        if (maps == null)
            return;

        // Sync cache with the new set using a worker thread:
        CacheSyncRunnable task = new CacheSyncRunnable(this, maps);
        // Returns before the write is done; a loadMaps call right after this may still read the
        // old maps.
        threadPool.diskIoExecutor().execute(task);
    }

    // Freshness key methods:
    @Override
    public Date getDate() {
        // These read the shared preferences instance, not the database passed to the constructor.
        return AppPreferences.requireInstance().getLastUpdated(MenuLinkRouter.LinkResourceType.MAPS);
    }

    @Override
    public void setDate(Date date) {
        AppPreferences.requireInstance().setLastUpdated(MenuLinkRouter.LinkResourceType.MAPS, date);
    }
}
