/*
 * Keeps sessions in memory in front of SessionCache, SessionStorage and the remote SessionApi:
 * sessionsById is keyed by id and sessionListsByKey by date plus group. Reads answer from memory
 * first and fall back to the device cache on the disk-I/O executor. They refresh from the network
 * when needsRefresh, forceFetch or isEventActive call for it, handing results to helper classes
 * such as SessionsLoadCallback, CachedSessionsTask and DateFilterCallback, which receive this
 * repository. Bookmark toggles set the flag on the cached Session at once and then issue a remote
 * create or delete. syncBookmarks replays bookmarks not yet synced.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.agenda.detail.cache.SessionCache;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.BookmarkRequest;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.fragment.MenuLinkRouter;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.model.SpeakerWithGroup;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.support.Logger;
import com.norrilio.gevx2016.support.NullSafe;
import com.norrilio.gevx2016.web.UpdateTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SessionRepositoryImpl implements SessionRepository {
    private SessionApi remoteApi;
    private List<SpeakerWithGroup> speakers = new ArrayList<SpeakerWithGroup>();
    /**
     * Held while snapshotSessions copies the values of sessionsById.
     */
    private final Object lock = new Object();
    /**
     * afterSessionsLoaded removes listeners from here by matching request id.
     */
    private List<SessionListListener> pendingRequests = new ArrayList<SessionListListener>();
    /**
     * True at start, after clear and until applyBookmarks runs. While true, loadSessions neither
     * answers from memory nor takes the local path, and always requests the full list remotely.
     */
    private boolean needsRefresh = true;
    /**
     * Keyed by Session.id. mergeIntoCache keeps existing objects and updates only their bookmark
     * fields, while applyBookmarks replaces the whole contents.
     */
    Map<String, Session> sessionsById = new HashMap<String, Session>();
    /**
     * Key is the date key followed by the group key. For example, "day1" with group "talks" is
     * stored under "day1talks".
     */
    Map<String, List<Session>> sessionListsByKey = new LinkedHashMap<String, List<Session>>();
    final ExecutorProvider executors;
    ConfigProvider accountSource;
    /**
     * Reset to zero by clear and at the start of each syncBookmarks.
     */
    int pendingSyncCount;

    /**
     * Injects the API's dependencies through register, then takes the executors from the
     * component's utils component. It also registers a RefreshListener with preferences as a clear
     * listener.
     */
    public SessionRepositoryImpl(AppComponent component, ConfigProvider accounts,
                                 SessionApi api, AppPreferences preferences) {
        this.accountSource = accounts;
        // A null api throws NullPointerException here, before any field is assigned.
        com.google.gson.internal.$Gson$Preconditions.checkNotNull(api);
        this.remoteApi = api;
        this.remoteApi.register(component);
        executors = component.getUtilsComponent();
        preferences.addClearListener(new RefreshListener(this));
    }

    /**
     * Only schedules ClearBookmarksTask on the disk-I/O executor, and returns before that work
     * runs.
     */
    @Override
    public void refreshSessions() {
        executors.diskIoExecutor().execute(new ClearBookmarksTask(this));
    }

    /**
     * Clears the in-memory session cache, speaker data, and synchronization counters.
     */
    @Override
    public void clear() {
        // The sync date kept in SessionCache and the pendingRequests list are not touched here.
        needsRefresh = true;
        if (sessionsById != null)
            sessionsById.clear();
        if (speakers != null)
            speakers.clear();
        if (sessionListsByKey != null)
            sessionListsByKey.clear();
        pendingSyncCount = 0;
    }

    /**
     * Returns a snapshot copy of all currently cached sessions from memory.
     */
    private List<Session> snapshotSessions() {
        // The result is a new ArrayList, so callers may add or remove entries without changing
        // sessionsById; the Session objects themselves are shared.
        Map<String, Session> empty = new HashMap<String, Session>();
        synchronized (lock) {
            Map<String, Session> currentMap = ValidationUtils.isEmpty(sessionsById) ? empty : sessionsById;
            return new ArrayList<Session>(currentMap.values());
        }
    }

    /**
     * Merges the bookmark state (bookmarked, bookmarkSynced, bookmarkId) from
     * previously saved session cache into the freshly loaded session list,
     * then updates internal caches and persists the latest session list.
     *
     * @param sessions The newly loaded session list
     * @return A snapshot of the in-memory sessions after the merge
     */
    List<Session> prepareSessions(List<Session> sessions) {
        List<Session> cachedSessions = SessionCache.getSessions();
        boolean sessionsFound = (cachedSessions != null && !cachedSessions.isEmpty());
        if (sessionsFound) {
            // Ids are compared ignoring case, with one comparison per cached-and-fresh pair (300
            // cached and 300 fresh make 90,000). A fresh session matching several cached ones ends
            // with the values of the last match.
            for (Session cachedSession : cachedSessions) {
                for (Session session : sessions) {
                    if (cachedSession.getId().equalsIgnoreCase(session.getId())) {
                        session.bookmarked = cachedSession.bookmarked;
                        session.bookmarkSynced = cachedSession.bookmarkSynced;
                        session.bookmarkId = cachedSession.bookmarkId;
                        Logger.logDebug("SessionItemsRepo", "onSessionSetReceived: " + cachedSession.bookmarkId + " " + cachedSession.bookmarked + " " + cachedSession.bookmarkSynced);
                    }
                }
            }
        }
        // Sessions already in memory keep their identity, so for those ids the snapshot holds the
        // older object carrying the new bookmark fields, not the freshly loaded one.
        mergeIntoCache(sessions);
        List<Session> mergedList = snapshotSessions();
        // The whole in-memory set is written to storage, including sessions that were not part of
        // this load.
        SessionStorage.saveSessions(mergedList);
        return mergedList;
    }

    /**
     * Clears storage before writing the given list, whereas prepareSessions writes without
     * clearing.
     */
    void persistSessions(List<Session> sessions) {
        SessionStorage.clearSessions();
        SessionStorage.saveSessions(sessions);
    }

    @Override
    public Session getSession(String id) {
        // Memory is checked first, then SessionCache on the calling thread. A hit in SessionCache
        // is not added to sessionsById.
        Session session = sessionsById.get(id);
        if (session != null) {
            return session;
        }
        session = SessionCache.findSessionById(id);
        if (session != null) {
            return session;
        }
        return null;
    }

    void afterSessionsLoaded(SessionListListener request) {
        if (request == null) {
            return;
        }
        // The iterator's remove lets matches be dropped during the loop without
        // ConcurrentModificationException, and every listener with an equal id ignoring case is
        // removed.
        Iterator<SessionListListener> iterator = pendingRequests.iterator();
        while (iterator.hasNext()) {
            SessionListListener listener = iterator.next();
            if (listener.getRequestId().equalsIgnoreCase(request.getRequestId())) {
                iterator.remove();
            }
        }
    }

    private List<Session> filterLinkable(List<Session> list) {
        List<Session> linkable = new ArrayList<Session>();
        for (Session session : list) {
            // Keeps linkable sessions and drops duplicates by equals; contains makes this
            // quadratic in the list size.
            if (session.linkable && !linkable.contains(session)) {
                linkable.add(session);
            }
        }
        return linkable;
    }

    @Override
    public void loadSessions(final boolean forceFetch, final SessionListListener callback) {
        // With fresh, non-empty memory the listener is answered at once, even when forceFetch is
        // true, and the load below still starts.
        List<Session> storedSessions = snapshotSessions();
        if (!needsRefresh && !ValidationUtils.isEmpty(storedSessions)) {
            if (callback != null) {
                callback.onLoaded(storedSessions);
            }
        }
        // Only an unforced load with a fresh cache and no pending event update goes to the local
        // cached task; otherwise the full list is requested remotely.
        if (!forceFetch && !needsRefresh && !isEventActive()) {
            fetchSessions(accountSource.getEventId(), callback);
        } else {
            fetchAllSessions(callback);
        }
    }

    private void mergeIntoCache(List<Session> sessions) {
        // Only the bookmark fields of an existing entry are overwritten, so other changes in a new
        // load, such as a different title, do not reach an entry already held.
        for (Session session : sessions) {
            Session existing = sessionsById.get(session.id);
            if (existing != null) {
                existing.bookmarked = session.bookmarked;
                existing.bookmarkId = session.bookmarkId;
                existing.bookmarkSynced = session.bookmarkSynced;
            } else {
                sessionsById.put(session.id, session);
            }
        }
    }

    /**
     * Compares the repository's last sync date from SessionCache with the menu's last-updated date
     * for the SESSIONS tab. UpdateTracker.shouldUpdate decides the result, and every call logs the
     * pair, so loadSessionList may log twice.
     */
    public boolean isEventActive() {
        Date updated = MenuManager.getInstance().getLastUpdated2(tabType());
        Date date = getDate();
        UpdateTracker.logUpdate(tabType(), date, updated);
        return UpdateTracker.shouldUpdate(date, updated);
    }

    /**
     * Makes no remote call itself; it schedules CachedDateFilterTask on the disk-I/O executor with
     * the same arguments.
     */
    private void loadFromNetwork(String date, String pageId, boolean ignoreTime,
                                 SessionListCallback callback) {
        CachedDateFilterTask task = new CachedDateFilterTask(this,
                date, pageId, ignoreTime, callback);
        executors.diskIoExecutor().execute(task);
    }


    public MenuLinkRouter.LinkResourceType tabType() {
        return MenuLinkRouter.LinkResourceType.SESSIONS;
    }

    /**
     * Requests the full list for the configured event id. SessionsLoadCallback receives this
     * repository and the listener.
     */
    private void fetchAllSessions(SessionListListener listener) {
        SessionsLoadCallback callback = new SessionsLoadCallback(this, listener);
        remoteApi.fetchSessionList(accountSource.getEventId(), callback);
    }

    /**
     * Reads through CachedSessionsTask on the disk-I/O executor, with no network request.
     */
    private void fetchSessions(String eventId, SessionListListener listener) {
        executors.diskIoExecutor().execute(new CachedSessionsTask(this, listener));
    }

    /**
     * A failed fetch falls back to the sessions stored on the device.
     */
    void handleLoadError(String eventId, SessionListListener listener) {
        fetchSessions(eventId, listener);
    }

    @Override
    public BookmarkResponse getBookmark(String sessionId) {
        return SessionCache.getBookmark(sessionId);
    }

    @Override
    public List<Session> fetchRemoteSessions(String pageId) throws IOException {
        // execute() runs on the calling thread and blocks it until the response or an IOException
        // arrives.
        retrofit2.Response<java.util.List<Session>> response = remoteApi.fetchSessionsCall(pageId).execute();
        if (response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    /**
     * Replaces the map's whole contents with the given list and marks the data fresh. A later
     * duplicate id overwrites an earlier one. A null map is recreated as a LinkedHashMap, and
     * insertion order is kept only in that case.
     */
    void applyBookmarks(List<Session> sessions) {
        if (sessionsById == null) {
            sessionsById = new LinkedHashMap<String, Session>();
        }
        sessionsById.clear();
        for (Session session : sessions) {
            sessionsById.put(session.id, session);
        }
        needsRefresh = false;
    }

    @Override
    public void updateBookmark(String id, long eventId, boolean synced) {
        BookmarkResponse response = new BookmarkResponse();
        // For example, updateBookmark("s1", -1L, true) saves a synced bookmark that has only its
        // resource id set.
        if (eventId != -1L) {
            response.setCalendarEventId(eventId);
        }
        response.setResourceId(id);
        SessionCache.saveBookmark(response, synced);
    }

    @Override
    public void cacheSessionList(String key, String pageId, List<Session> sessions) {
        // The list is stored by reference, so later changes to it are seen by getCachedSessions.
        sessionListsByKey.put(key + NullSafe.orEmpty(pageId), sessions);
    }

    @Override
    public List<Session> getCachedSessions(String key, String pageId) {
        return sessionListsByKey.get(key + NullSafe.orEmpty(pageId));
    }


    @Override
    public void loadSessionList(String dateKey, String groupKey, boolean ignoreTime,
                                SessionListCallback callback) {
        // For example, dateKey "day1" with groupKey "talks" reads "day1talks", and a null group
        // reads just "day1".
        String cacheKey = dateKey + (groupKey != null ? groupKey : "");
        List<Session> cachedSessions = sessionListsByKey.get(cacheKey);
        // A cached hit is answered at once with a filtered copy. When an update is due, the method
        // goes on to a remote fetch as well.
        if (!ValidationUtils.isEmpty(cachedSessions)) {
            List<Session> filtered = filterSessions(ignoreTime, cachedSessions, groupKey);
            callback.onSuccess(new ArrayList<Session>(filtered));
            if (!isEventActive()) {
                return;
            }
        }
        // Reached with an update due, or with nothing cached. An update due fetches the full list
        // and passes the date, group and ignoreTime to DateFilterCallback for filtering.
        if (isEventActive()) {
            remoteApi.fetchSessionList(accountSource.getEventId(),
                    new DateFilterCallback(this, dateKey, groupKey, ignoreTime, callback));
            return;
        }

        // Reached only when nothing usable is cached and no update is due, so the list is read
        // from the device.
        loadFromNetwork(dateKey, groupKey, ignoreTime, callback);
    }

    /**
     * Filters in two stages. With a groupKey, it keeps sessions whose session sets contain it, and
     * sessions without sets are dropped. Unless ignoreTime is set, it then keeps only linkable,
     * distinct sessions. For example, groupKey "talks" with ignoreTime false over A (talks,
     * linkable), B (talks, not linkable) and C (no sets) gives [A]. With a null groupKey and
     * ignoreTime true, the input list itself is returned.
     */
    List<Session> filterSessions(boolean ignoreTime, List<Session> sessions, String groupKey) {
        List<Session> filtered = new ArrayList<Session>();
        if (groupKey != null) {
            for (Session session : sessions) {
                if (!ValidationUtils.isEmpty(session.getSessionSets())) {
                    if (session.getSessionSets().contains(groupKey)) {
                        filtered.add(session);
                    }
                }
            }
            sessions = filtered;
        }
        if (!ignoreTime) {
            return filterLinkable(new ArrayList<Session>(sessions));
        }
        return sessions;
    }

    /**
     * Builds the task without running it. forceRefresh and category reach DateGroupFilterTask in
     * the opposite order from this parameter list.
     */
    Runnable createDateFilterTask(List<Session> list, String date, String category,
                                    boolean forceRefresh, SessionListCallback callback) {
        return new DateGroupFilterTask(this, list, date, forceRefresh, category, callback);
    }

    /**
     * Loads a specific session by its unique ID.
     * <p>
     * First attempts to retrieve the session from the current in-memory cache.
     * If not found, the session is looked up in the local cache on a background thread
     * and, when present there, delivered to {@code callback} on the main thread.
     * <p>
     * If {@code loadNetwork == true}, the session is also fetched from the network; the
     * fetched session gets the locally stored bookmark state, is delivered to
     * {@code callback} and is saved to the local cache.
     *
     * @param id          the unique identifier of the session to load
     * @param loadNetwork whether to refresh session data from the network
     * @param callback    the callback to receive the session
     */
    @Override
    public void loadSession(String id, boolean loadNetwork, SessionCallback callback) {
        // With loadNetwork true, the callback can fire twice: first from memory or the device
        // cache, then with the merged network session. If none of these finds the session, it
        // never fires.
        Session found = sessionsById.get(id);
        if (found == null) {
            Runnable task = new SessionFetchTask(this, id, callback);
            executors.diskIoExecutor().execute(task);
        } else {
            callback.onSuccess(found);
        }
        if (loadNetwork) {
            remoteApi.fetchSession(id, new SessionLoadCallback(this, id, callback));
        }
    }


    @Override
    public void toggleBookmark(String eventId, String resourceId, String type, boolean bookmarked,
                               final BookmarkCallback callback) {
        // resourceId must name a session present in SessionCache, which is read here on the
        // calling thread; source is used without a null check.
        final Session source = SessionCache.findSessionById(resourceId);
        final BookmarkRequest request = new BookmarkRequest();
        request.setResourceName("sessions");
        request.setResourceId(resourceId);
        // Reusing the stored bookmark id keeps repeated toggles on the same id. A new random UUID
        // is drawn only when the session has none.
        if (source.bookmarkId != null) {
            request.setId(source.bookmarkId);
        } else {
            request.setId(String.valueOf(UUID.randomUUID()));
        }
        // The flag changes on the cached object before the remote call starts. The callbacks
        // receive source and request so they can handle the outcome.
        source.bookmarked = bookmarked;
        if (bookmarked) {
            remoteApi.createBookmark(accountSource.getEventId(), request,
                    new BookmarkAddCallback(this, source, callback, request));
        } else {
            // Deletion is addressed by the bookmark id, not by the session id.
            remoteApi.deleteBookmark(request.getId(),
                    new BookmarkRemoveCallback(this, source, callback, request));
        }
    }


    @Override
    public synchronized void syncBookmarks(final SyncListener syncListener) {
        // The method is synchronized on this instance, so concurrent calls run their setup one at
        // a time, but the requests they start finish asynchronously.
        pendingSyncCount = 0;
        List<Session> cachedSessions = SessionCache.getSessions();
        if (cachedSessions == null) {
            return;
        }
        List<Session> list = new ArrayList<Session>();
        for (Session cached : cachedSessions) {
            // Only sessions that have a bookmark id and are not synced are replayed. Each is
            // toggled to its current flag, so a local unbookmark becomes a remote delete.
            if ((cached.bookmarkId != null) && !cached.bookmarkSynced) {
                list.add(cached);
            }
        }
        Logger.logDebug("SessionRepositoryImpl", "syncBookmarkedSessions: " + list.size());
        for (final Session session : list) {
            // Each request gets its own BookmarkBatchCounter built over the same list and
            // listener. With an empty list, no request starts and the listener is not called from
            // here.
            toggleBookmark(accountSource.getEventId(), session.id, "sessions", session.bookmarked,
                    new BookmarkBatchCounter(this, list, syncListener));
        }
    }

    /**
     * Calls remoteApi.fetchBookmarks with the given id, and BookmarkSyncCallback receives the
     * speaker callback.
     */
    @Override
    public void fetchSpeaker(final String id, final SpeakerCallback speakerCallback) {
        remoteApi.fetchBookmarks(id, new BookmarkSyncCallback(this, speakerCallback));
    }

    /**
     * The date lives in SessionCache, so clear() leaves it in place, and it feeds isEventActive.
     */
    @Override
    public Date getDate() {
        return SessionCache.getLastSyncDate();
    }

    @Override
    public void setDate(Date since) {
        SessionCache.setLastSyncDate(since);
    }
}
