/*
 * Static cache over AppPreferences for sessions, bookmarks, keyed speaker lists and the sessions
 * sync date. Reads return null when nothing is stored, and writes read the current collection,
 * change one entry and store it back. Sessions are written through SessionStorage.saveSessions.
 * Saving a bookmark also updates the bookmarked flag on its session, which goes back through
 * saveSession.
 */
package com.norrilio.gevx2016.agenda.detail.cache;

import com.norrilio.gevx2016.agenda.sessions.SessionStorage;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.SpeakerWithGroup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SessionCache {

    /*** HELPERS ***/

    public static Session findSessionById(String stringId) {
        // A null id returns null before preferences are read; matching ignores case and returns
        // the first hit.
        if (stringId == null) {
            return null;
        }
        List<Session> sessions = AppPreferences.requireInstance().getSessions();

        if ((sessions == null) || (sessions.isEmpty())) {
            return null;
        }
        for (Session session : sessions) {

            if (session.getId().equalsIgnoreCase(stringId)) {
                return session;
            }
        }
        return null;

    }

    public static BookmarkResponse getBookmark(String resourceId) {
        // Returns null both when no bookmark map is stored and when the map has no entry for
        // resourceId.
        HashMap<String, BookmarkResponse> bookmarks = AppPreferences.requireInstance().getBookmarks();

        if (bookmarks != null) {
            return bookmarks.get(resourceId);
        }
        return null;

    }

    /*** GETTERS ***/
    public static List<SpeakerWithGroup> getSpeakers(String sessionId) {

        // Reads the same map that saveSpeakers fills, so the key here must be the one passed there
        // as groupId.
        HashMap<String, List<SpeakerWithGroup>> speakers = AppPreferences.requireInstance().getSpeakerWithGroups();

        if (speakers != null){
            return speakers.get(sessionId);
        }
        return null;
    }

    public static List<Session> getSessions() {

        List<Session> sessions = AppPreferences.requireInstance().getSessions();
        return sessions;
    }

    /*** SETTERS ***/
    public static void saveSession(Session session) {

        if (session == null) {
            return;
        }

        // remove the description
        session.description = "";

        // The field is set on the passed object, so the caller also sees an empty description
        // afterwards.
        List<Session> sessions = AppPreferences.requireInstance().getSessions();

        // With sessions [A, B] stored, saving one whose id is "b" replaces B at index 1. An
        // unknown id is appended, and a null or empty list is replaced by a new list holding only
        // this session.
        if ((sessions != null) && (!sessions.isEmpty())) {
            // flag
            boolean alreadyExists = false;

            // overwrite existing record if it exists
            for (int i = 0; i < sessions.size(); i++) {
                Session temp = sessions.get(i);
                if ((temp != null) && (session != null) && (temp.getId().equalsIgnoreCase(session.getId()))) {
                    alreadyExists = true;

                    // replace the stored session with this one
                    sessions.set(i, session);
                    break;
                }
            }
            if (!alreadyExists) {
                sessions.add(session);

            }
        } else {
            sessions = new ArrayList<>();
            sessions.add(session);
        }

        // The whole list is written back in one call, including the unchanged entries.
        SessionStorage.saveSessions(sessions);
    }

    public static void saveSpeakers(String groupId, List<SpeakerWithGroup> speakers) {

        HashMap<String, List<SpeakerWithGroup>> speakerCache = AppPreferences.requireInstance().getSpeakerWithGroups();

        if (speakerCache == null) {
            speakerCache = new HashMap<String, List<SpeakerWithGroup>>();
        }

        // A second call with the same groupId replaces the earlier list.
        speakerCache.put(groupId, speakers);

        AppPreferences.requireInstance().setSpeakerWithGroups(speakerCache);
    }

    public static void saveBookmark(BookmarkResponse bookmark, boolean isDeleted) {

        // read all bookmarks
        HashMap<String, BookmarkResponse> bookmarks = AppPreferences.requireInstance().getBookmarks();

        if (bookmarks == null) {
            bookmarks = new HashMap<String,BookmarkResponse>();
        }

        // put a single bookmark
        bookmarks.put(bookmark.getResourceId(), bookmark);

        // save cache within preferences
        AppPreferences.requireInstance().setBookmarks(bookmarks);

        // Passes isDeleted through as the bookmarked value for the session whose id equals the
        // bookmark's resource id.
        updateSessionBookmark(bookmark.getResourceId(), isDeleted);
    }

    private static void updateSessionBookmark(String sessionId, boolean bookmarked) {

        List<Session> sessions = getSessions();
        if (sessions == null) {
            return;
        }

        for (Session session : sessions) {
            // Only the first matching session is updated; saveSession then re-reads the stored
            // list and replaces the entry by id.
            if (session.id.equalsIgnoreCase(sessionId)) {
                session.bookmarked = bookmarked;
                // this writes back all the sessions in local storage
                saveSession(session);
                break;
            }
        }

    }

    public static Date getLastSyncDate() {
        // Both sync-date methods use the SESSIONS link type as their key.
        return AppPreferences.requireInstance().getLastUpdated(MenuLinkRouter.LinkResourceType.SESSIONS);
    }

    public static void setLastSyncDate(Date lastUpdate) {
        AppPreferences.requireInstance().setLastUpdated(MenuLinkRouter.LinkResourceType.SESSIONS, lastUpdate);
    }
}
