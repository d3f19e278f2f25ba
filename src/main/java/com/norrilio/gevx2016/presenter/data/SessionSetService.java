/*
 * Operations for reading session sets and deriving session colours from them. The asynchronous
 * variants report through ListCallback or SingleCallback. Through DatedItem it also carries a
 * last-updated date, which the implementation uses to decide whether a refresh is due.
 */
package com.norrilio.gevx2016.presenter.data;

import com.norrilio.gevx2016.DatedItem;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;

import java.util.List;

public interface SessionSetService extends DatedItem {

    interface ListCallback<T> {
        void onResult(List<T> result);
    }

    interface SingleCallback<T> {
        void onResult(T element);
    }

    /**
     * Takes the default as a colour string and returns a parsed colour int.
     */
    int getSessionColorHex(String sessionId, String defaultColorHex);

    int getSessionColorOrDefault(String sessionId, int defaultColorHex);

    List<SessionSet> getSessionSets(boolean forceReload);

    void loadSessionSets(boolean forceReload, ListCallback<SessionSet> callback);

    void fetchSessionsFor(List<SessionSet> sessionSetGroup, ListCallback<Session> callback);

    void findSessionSet(String sessionSetId, SingleCallback<SessionSet> callback);
}
