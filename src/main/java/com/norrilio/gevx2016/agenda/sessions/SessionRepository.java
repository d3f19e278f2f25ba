/*
 * Contract for the agenda's session source. It combines in-memory and device-cached sessions with
 * remote fetches, manages bookmarks and their synchronisation, and inherits date accessors from
 * DatedItem. Asynchronous operations report through the nested listener and callback interfaces.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.DatedItem;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.model.Session;

import java.io.IOException;
import java.util.List;

public interface SessionRepository extends DatedItem {

    List<Session> getCachedSessions(String dateKey, String groupKey);

    void syncBookmarks(SessionRepository.SyncListener listener);

    /**
     * An eventId of -1 means no calendar event id is stored with the bookmark.
     */
    void updateBookmark(String id, long eventId, boolean synced);

    void fetchSpeaker(String speakerId, SpeakerCallback callback);

    void toggleBookmark(String eventId, String resourceId, String type,
                        boolean bookmarked, SessionRepository.BookmarkCallback callback);

    /**
     * key and pageId are joined into one map key, so "a" with "bc" and "ab" with "c" share an
     * entry.
     */
    void cacheSessionList(String key, String pageId, List<Session> sessions);

    void loadSessionList(String dateKey, String pageId, boolean ignoreTime, SessionListCallback callback);

    void loadSession(String id, boolean andSync, SessionCallback callback);

    void loadSessions(boolean loadNetwork, SessionListListener callback);

    Session getSession(String id);

    BookmarkResponse getBookmark(String bookmarkId);

    /**
     * Blocks until the network answers. An unsuccessful HTTP response returns null, and a
     * transport failure throws IOException.
     */
    List<Session> fetchRemoteSessions(String pageId) throws IOException;

    void refreshSessions();

    void clear();

    interface SyncListener {
        void onSynced();
    }

    interface SpeakerCallback {
        void onSuccess();

        void onError();
    }

    interface BookmarkCallback {
        void onStart();

        void onSuccess();

        void onError();
    }

    interface SessionListCallback {
        void onError();

        void onSuccess(List<Session> sessions);
    }

    interface SessionCallback {
        void onSuccess(Session session);
    }

    interface SessionListListener {
        void onLoaded(List<Session> sessions);

        /**
         * Pending requests are matched on this id, ignoring case.
         */
        String getRequestId();
    }
}
