/*
 * Contract for the remote side of session-set loading. Both fetch methods report through a
 * Callback rather than a return value: onSuccess carries the data and onFailure the error.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.List;

public interface SessionSetDataSource  {


    /**
     * Callback for remote calls.
     */
    interface Callback<T> {
        void onSuccess(T t);
        void onFailure(Exception e);
    }

    void fetchSessionSets(String eventId, Callback<List<SessionSet>> callback);

    void fetchSessions(String eventId, List<SessionSet> sessionSets, Callback<List<Session>> callback);


}
