package com.norrilio.gevx2016.maps.repository;

import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.MapResponse;
import com.norrilio.gevx2016.web.UpdateTracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Combines a local and a remote maps repository behind a single
 * repository, hiding that fact from the client.
 *
 * Loaded maps are kept in memory. When that copy is stale and the section
 * needs an update, maps are loaded from the remote source and stored in the
 * local one; if that fails, or no update is needed, the local source is used.
 */
public class CompositeMapsRepository implements MapsRepository {

    // Local source, also used to store the remote results:
    private final MapsRepository localRepository;

    // Remote source, used when the maps need an update:
    private final MapsRepository remoteRepository;

    // Used to keep the maps in memory. We use the maps' ID to
    // key their location in the cache:
    private LinkedHashMap<String, MapResponse> mapsById;

    // Pending request callbacks:
    private List<RepositoryCallback> pendingCallbacks = new ArrayList<>();

    // Manages the decision to toggle between local/remote data:
    private UpdateTracker freshnessPolicy;

    /**
     * Starts stale, so the first load goes to a store; only cacheMaps clears it.
     */
    private boolean stale = true;

    public CompositeMapsRepository(MapsRepository local,
                                   MapsRepository remote,
                                   UpdateTracker watcher) {

        localRepository = local;
        remoteRepository = remote;
        freshnessPolicy = watcher;
    }

    /**
     * Clears the local store first, then saves to it; the save finishes later on the disk
     * executor.
     */
    final void replaceLocal(List<MapResponse> maps) {

        localRepository.clear();
        localRepository.saveMaps(maps);
    }

    public boolean needsRefresh() {

        // Compares the manifest date with the date this section was last updated locally.
        Date manifestDate = MenuManager.getInstance().getLastUpdated2(getSection());
        Date viewed = getDate();

        UpdateTracker.logUpdate(getSection(), viewed, manifestDate);
        // A section that is not tracked yet always needs a refresh.
        return !freshnessPolicy.isTracked(getSection()) || UpdateTracker.shouldUpdate(viewed, manifestDate);
    }

    /**
     * Despite the name, this loads from the local repository; the result goes into memory through
     * CachingCallback.
     */
    final void fetchRemote(String query, RepositoryCallback<List<MapResponse>> callback) {

        localRepository.loadMaps(query, new CachingCallback(this, callback));
    }

    @Override
    public void clear() {
        // Only the memory copy is cleared; the local and remote stores are left as they are.
        if (mapsById != null) {
            mapsById.clear();
        }

        stale = true;
    }

    public MenuLinkRouter.LinkResourceType getSection() {
        return MenuLinkRouter.LinkResourceType.MAPS;
    }

    @Override
    public void loadMaps(String query, RepositoryCallback<List<MapResponse>> callback) {
        // Memory hit: the caller gets a copy in insertion order, so changes to that list do not
        // touch the cache.
        if (!stale && (mapsById != null)) {

            if (callback != null) {
                callback.onSuccess(new ArrayList<MapResponse>(mapsById.values()));
            }

            removePending(callback);
        }
        else if (stale && needsRefresh()) {
            // Load from the remote source, falling back to the local one on error:
            remoteRepository.loadMaps(query, new FallbackCallback(this, callback, query));
        } else {
            // Stale but up to date per the manifest: load from the local store.
            fetchRemote(query, callback);
        }
    }

    @Override
    public void saveMaps(List<MapResponse> maps) {
        // Intentionally blank. When remote data source is fetched,
        // we (locally) cache instead of saving here.
    }

    /**
     * Replaces the whole memory copy; maps with the same id keep only the last one. A null list
     * throws.
     */
    void cacheMaps(List<MapResponse> maps) {

        if (mapsById == null) {
            mapsById = new LinkedHashMap<>();
        }

        mapsById.clear();
        for (MapResponse map : maps) {
            mapsById.put(map.getId(), map);
        }

        stale = false;
    }

    /**
     * Drops every pending entry whose request id matches, ignoring case.
     */
    void removePending(RepositoryCallback<List<MapResponse>> callback) {

        if (callback == null) return;

        final Iterator iter = pendingCallbacks.iterator();
        while (iter.hasNext()) {
            RepositoryCallback pending = (RepositoryCallback) iter.next();
            if (pending.getRequestId().equalsIgnoreCase(callback.getRequestId())) {
                iter.remove();
            }
        }
    }

    // Freshness key methods:
    @Override
    public Date getDate() {
        return localRepository.getDate();
    }

    @Override
    public void setDate(Date date) {
        localRepository.setDate(date);
        // Marks the section tracked, so needsRefresh then depends only on the dates.
        freshnessPolicy.track(MenuLinkRouter.LinkResourceType.MAPS);
    }
}
