/*
 * Loads maps by sending a job request and waiting for a matching result on an Otto bus. Each
 * loadMaps call records its callback in pendingCallbacks, at most one per request id. The id is
 * then passed to the job scheduler. When a MapListResult arrives, the first pending callback whose
 * id matches the result's label is notified and removed. The date, clear and save methods do
 * nothing here.
 */
package com.norrilio.gevx2016.maps.repository;

import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.job.JobStatus;
import com.norrilio.gevx2016.model.MapResponse;
import com.norrilio.gevx2016.wrapper.MapListResult;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Defines the event-driven implementation to retrieve map data.
 */
public class EventBusMapsRepository implements MapsRepository {

    /**
     * Set by the injector during construction; null before that.
     */
    JobScheduler api;
    Bus eventBus;

    List<RepositoryCallback> pendingCallbacks = new ArrayList<>();

    public EventBusMapsRepository(AppComponent component) {

        // Injection must come before register(), because eventBus is null until it is injected.
        component.injectEventBusMapsRepository(this);
        eventBus.register(this);
    }

    // Methods from MapsRepository to respond to:

    @Override
    public Date getDate() {
        // This repository keeps no freshness date.
        return null;
    }

    @Override
    public void setDate(Date date) {

    }

    @Override
    public void clear() {

    }

    @Override
    public void saveMaps(List<MapResponse> maps) {

    }

    /**
     * Ids are compared ignoring case, and every entry with the matching id is removed.
     */
    private void removePending(RepositoryCallback<List<MapResponse>> callback) {

        final Iterator iter = pendingCallbacks.iterator();
        while (iter.hasNext()) {
            RepositoryCallback pending = (RepositoryCallback) iter.next();
            if (pending.getRequestId().equalsIgnoreCase(callback.getRequestId())) {
                iter.remove();
            }
        }
    }

    /**
     * A null callback would fail at the getRequestId call.
     */
    @Override
    public void loadMaps(String query, RepositoryCallback<List<MapResponse>> callback) {
        // First check if we've saved any callbacks:
        if (pendingCallbacks.isEmpty()) {
            pendingCallbacks.add(callback);
        } else {
            // Track the callback only if no pending one has the same request id:
           RepositoryCallback pending = findPending(callback);

           // For example, two calls with id "abc" keep one callback, but the scheduler is still
           // called twice.
           if (pending == null) {
               pendingCallbacks.add(callback);
           }
        }

        // Try to fetch the fresh data:
        api.saveNote(query, callback.getRequestId());
    }

    /**
     * The label is matched against each request id ignoring case, so a result labeled "ABC"
     * answers the pending "abc".
     */
    @Subscribe
    public void onAllMapsResponseReceived(MapListResult result) {

        for (RepositoryCallback callback : pendingCallbacks) {

            if (!callback.getRequestId().equalsIgnoreCase(result.getLabel())) continue;

            if (result.getStatus() == JobStatus.SUCCESS) {
                callback.onSuccess(result.getMaps());
            } else {
                // Any status other than SUCCESS reaches the callback as a plain Exception with no
                // message.
                callback.onError(new Exception());
            }

            removePending(callback);
            // The loop stops right after removePending changes the list, so the for-each iterator
            // is not advanced again.
            break;
        }
    }

    /**
     * Returns the first pending callback with the same request id ignoring case, or null if there
     * is none.
     */
    private RepositoryCallback<List<MapResponse>> findPending(RepositoryCallback<List<MapResponse>> callback) {

        for (RepositoryCallback pending : pendingCallbacks) {
            if (pending.getRequestId().equalsIgnoreCase(callback.getRequestId())) {
                return pending;
            }
        }

        return null;
    }
}
