/*
 * Session-set service that keeps an in-memory list of sets and a colour cache, backed by
 * preference storage and a remote SessionSetDataSource. loadSessionSets answers from memory when
 * it can, then either fetches remotely or reads storage on the disk executor. The runnables and
 * callbacks in this package write into the package-private sessionSets field and call back on the
 * main executor. Colours for a session are derived from the sets it belongs to.
 */
package com.norrilio.gevx2016.presenter.data;

import android.graphics.Color;

import com.norrilio.gevx2016.agenda.sessions.SessionRepository;
import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.common.MenuManager;
import com.norrilio.gevx2016.common.ValidationUtils;
import com.norrilio.gevx2016.fragment.MenuLinkRouter.LinkResourceType;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.sessionset.entity.SessionSet;
import com.norrilio.gevx2016.support.ExecutorProvider;
import com.norrilio.gevx2016.web.UpdateTracker;

import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SessionSetServiceImpl implements  SessionSetService {

    private final SessionSetDataSource repository;
    private final ConfigProvider userContext;
    final ExecutorProvider executors;
    private final EventApi api;
    private final UpdateTracker syncTracker;

    /**
     * Null until first loaded. The runnables and callbacks in this package replace it from both
     * the disk and the main executor.
     */
    List<SessionSet> sessionSets;
    private SessionRepository sessionRepository;

    /**
     * Read by getSessionColorOrDefault and emptied by clearCaches.
     */
    private HashMap<String, Integer> colorCache = new HashMap();

    public SessionSetServiceImpl(SessionSetDataSource repository,
                                 SessionRepository sessionRepository,
                                 ConfigProvider userContext,
                                 ExecutorProvider executors,
                                 UpdateTracker syncTracker,
                                 EventApi eventApi,
                                 AppPreferences prefs) {
        this.repository = repository;
        this.sessionRepository = sessionRepository;
        this.userContext = userContext;
        this.executors = executors;
        this.syncTracker = syncTracker;
        this.api = eventApi;
        // From this point, clearing the preferences also empties this service's caches.
        prefs.addClearListener(new CacheClearListener(this));
    }

    @Override
    public int getSessionColorHex(String sessionId, String defaultColorHex) {
        // The default must be a valid colour string, since an unparseable one makes
        // Color.parseColor throw IllegalArgumentException here.
        int defaultColor = Color.parseColor(defaultColorHex);
        return getSessionColorOrDefault(sessionId, defaultColor);
    }

    public LinkResourceType getSessionSetType() {
        return LinkResourceType.SESSION_SETS;
    }

    public boolean shouldRefresh() {
        Date manifestDate = MenuManager.getInstance().getLastUpdated2(getSessionSetType());
        Date cachedDate = getDate();
        UpdateTracker.logUpdate(getSessionSetType(), cachedDate, manifestDate);
        // Refreshes when this type has never been tracked, or when UpdateTracker.shouldUpdate,
        // comparing the stored and manifest dates, says so.
        return !syncTracker.isTracked(getSessionSetType()) || UpdateTracker.shouldUpdate(cachedDate, manifestDate);
    }


    public void clearCaches() {
        // The list is cleared in place, so any caller holding the same reference also sees it
        // emptied.
        if (colorCache != null) colorCache.clear();
        if (sessionSets != null) sessionSets.clear();
    }

    @Override
    public void loadSessionSets(boolean forceReload, ListCallback<SessionSet> callback) {
        // A non-empty in-memory list is sent at once. The load below then calls the callback
        // again, so callers may receive two results.
        if (!ValidationUtils.isEmpty(sessionSets) && callback != null) {
            callback.onResult(sessionSets);
        }
        // The network is used only when a reload is forced and a refresh is due; otherwise sets
        // come from storage. Example: forceReload true with shouldRefresh false reads storage.
        if (forceReload && shouldRefresh()) {
            repository.fetchSessionSets(userContext.getEventId(), new FetchSessionSetsCallback(this, callback));
        }
        else {
            loadFromCache(callback);
        }
    }

    void loadFromCache(ListCallback<SessionSet> callback) {
        LoadPersistedSetsRunnable task = new LoadPersistedSetsRunnable(this, callback);
        executors.diskIoExecutor().execute(task);
    }

    @Override
    public List<SessionSet> getSessionSets(boolean forceReload) {
        try {
            // Returns the in-memory list unless a reload is forced or the list is empty.
            if (!forceReload && !ValidationUtils.isEmpty(sessionSets)) {
                return sessionSets;
            }
            // execute is a blocking Retrofit call, so this method must not run on the main thread.
            // Null means an unsuccessful response or an IOException.
            retrofit2.Call<List<SessionSet>> setsCall = api.getSessionSets(this.userContext.getEventId());
            Response<List<SessionSet>> response = setsCall.execute();
            if (response.isSuccessful()) {
                // The body is copied into a new ArrayList, which becomes the shared list.
                sessionSets = new ArrayList<SessionSet>(response.body());
                return sessionSets;
            }
            return null;
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
            return null;
        }

    }

    @Override
    public void fetchSessionsFor(List<SessionSet> sessionSetGroup, ListCallback<Session> callback) {
        repository.fetchSessions(userContext.getEventId(), sessionSetGroup, new SessionsForwardCallback(this, callback));
    }

    @Override
    public void findSessionSet(String sessionSetId, SingleCallback<SessionSet> callback) {
        // A match in memory is reported at once, but loadSessionSets still runs with a
        // SessionSetFinder, so the callback can fire again when fresh or stored sets arrive.
        if (sessionSets != null && !sessionSets.isEmpty()) {
            for (SessionSet s : sessionSets) {
                if (s.getId().equalsIgnoreCase(sessionSetId)) {
                    callback.onResult(s);
                    break;
                }
            }
        }
        loadSessionSets(true, new SessionSetFinder(this, sessionSetId, callback));
    }

    @Override
    public int getSessionColorOrDefault(String sessionId, int defaultColor) {
        // With no sets loaded, no colour can be derived, so the default comes back without the
        // cache being read.
        if (sessionSets == null) return defaultColor;
        // Null is NOT a valid cache value, if we can't find the color just return the default
        Integer cachedValue = colorCache.get(sessionId);
        if (cachedValue != null) return cachedValue;
        Session session = sessionRepository.getSession(sessionId);
        if (session == null) return defaultColor;
        if (session.getSessionSets() == null) return defaultColor;
        // A session gets a colour only when exactly one of its sets has a non-null colour.
        // Example: set A (#FF0000) and set B (null colour) give red. Sets A (#FF0000) and C
        // (#00FF00) reach count 2 and give the default.
        String hex = null;
        int count = 0;
        for (SessionSet set : sessionSets) {
            if (session.getSessionSets() != null && session.getSessionSets().contains(set.getId()) && (set.getColor() != null)) {
                count++;
                hex = set.getColor();
                if (count >= 2) {
                    // More than one color, ambiguous
                    return defaultColor;
                }
            }
        }
        if (hex == null) return defaultColor;
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException iae) {
            // Unparseable color falls back to the default
            return defaultColor;
        }
    }

    @Override
    public Date getDate() {
        return SessionSetStorage.getLastUpdated();
    }

    @Override
    public void setDate(Date synchDate) {
        // Setting the date also marks the type as tracked, and shouldRefresh checks that mark.
        SessionSetStorage.setLastUpdated(synchDate);
        syncTracker.track(getSessionSetType());
    }

}
