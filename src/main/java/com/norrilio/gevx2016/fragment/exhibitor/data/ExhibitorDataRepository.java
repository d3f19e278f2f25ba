/*
 * Serves exhibitor groups from memory, from the stored copy in ExhibitorStore, or from a fresh
 * load through ExhibitorsLoader. loadGroups queues the caller, answers at once when groups are
 * held, then either starts a load or flushes the queue; ContentLoadCallback later sets groups and
 * flushes the same queue through notifyCallbacks. The GroupsClearListener registered in the
 * constructor empties the held list when preferences are cleared.
 */
package com.norrilio.gevx2016.fragment.exhibitor.data;

import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.Company;
import com.norrilio.gevx2016.model.CompanyGroup;
import com.norrilio.gevx2016.web.UpdateTracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Combines network access and local cache
 */
public class ExhibitorDataRepository implements ExhibitorManager {

    private final Object lock = new Object();
    /**
     * Listeners waiting for the next flush; each is dropped after one notification, so it hears
     * about later loads only by calling loadGroups again.
     */
    private List<Callback<List<CompanyGroup>>> callbacks;
    JobScheduler api;
    List<CompanyGroup> groups;
    UpdateTracker store;
    private ExhibitorsLoader loader;

    public ExhibitorDataRepository(JobScheduler jobScheduler,
                                   ExhibitorsLoader exhibitorsLoader,
                                   UpdateTracker tracker,
                                   AppPreferences preferences) {
        this.api = jobScheduler;
        this.loader = exhibitorsLoader;
        this.store = tracker;
        preferences.addClearListener(new GroupsClearListener(this));
    }

    public LinkResourceType getFragmentType() {
        return LinkResourceType.EXHIBITORS;
    }

    @Override
    public Date getDate() {
        return ExhibitorStore.getLastUpdate();
    }

    @Override
    public void setDate(Date date) {
        ExhibitorStore.setLastUpdate(date);
    }

    public boolean isStale() {
        Date latestUpdate = MenuManager.getInstance().getLastUpdated2(getFragmentType());
        Date myLastUpdate = getDate();
        UpdateTracker.logUpdate(getFragmentType(),
                myLastUpdate,
                latestUpdate);
        // An untracked type, as left by invalidateCache, counts as stale whatever the dates say.
        return !store.isTracked(getFragmentType())
                || UpdateTracker.shouldUpdate(myLastUpdate, latestUpdate);
    }

    @Override
    public void restoreGroups() {
        groups = ExhibitorStore.getGroups();
    }

    @Override
    public void invalidateCache() {
        store.untrack(LinkResourceType.EXHIBITORS);
    }

    @Override
    public void loadGroups(boolean refreshData, Callback<List<CompanyGroup>> callback) {
        synchronized (lock) {
            if (ValidationUtils.isEmpty(callbacks)) {
                callbacks = new ArrayList<>();
            }

            // Null callbacks are not queued, and an instance already queued is not added twice.
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        // A caller served here is also queued, so it is notified again by the flush below or after
        // the load.
        if (groups != null && callback != null) {
            callback.onSuccess(groups);
        }
        if (refreshData || isStale()) {
            loader.load(new ContentLoadCallback(this));
        } else {
            notifyCallbacks(groups);

        }
    }

    public void clearGroups() {
        if (!ValidationUtils.isEmpty(groups)) {
            groups.clear();
        }
    }

    void notifyCallbacks(List<CompanyGroup> data) {
        List<Callback<List<CompanyGroup>>> callbacksCopy;
        synchronized (lock) {
            if (ValidationUtils.isEmpty(callbacks)) return;

            // Snapshot and clear under the lock, then notify outside it, so listeners that call
            // loadGroups start a new queue instead of being notified in this pass.
            callbacksCopy = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Callback<List<CompanyGroup>> listener : callbacksCopy) {
            // Null or empty data is reported as onError with a bare Exception.
            if (!ValidationUtils.isEmpty(data)) {
                listener.onSuccess(data);
            } else {
                listener.onError(new Exception());
            }
        }
    }

    /**
     * Silent when groups are not held or the callback is null; titles compare case-insensitively
     * and the first match wins.
     */
    @Override
    public void loadCompaniesByGroup(String title, Callback<List<Company>> callback) {
        if (groups != null && callback != null) {
            for (CompanyGroup group : groups) {
                if (group.getTitle().equalsIgnoreCase(title)) {
                    callback.onSuccess(group.getCompanies());
                    return;
                }
            }
            // group not found, return error
            callback.onError(new Exception());
        }
    }
}
