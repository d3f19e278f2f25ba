/*
 * Implements SessionApi over the EventApi Retrofit service. Session reads are enqueued directly on
 * Retrofit calls, and handler classes translate each result into the matching SessionApi callback.
 * Bookmark create, delete and list go through AuthenticatedCaller.enqueue instead. All fields are
 * filled by component injection, which both the constructor and register perform; any request
 * before that would find service null.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.api.EventApi;
import com.norrilio.gevx2016.common.ConfigProvider;
import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.BookmarkRequest;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.inject.JobScheduler;
import com.norrilio.gevx2016.model.Session;
import com.norrilio.gevx2016.network.AuthenticatedCaller;

import java.util.List;

public class SessionApiImpl implements SessionApi {
    EventApi service;
    AuthenticatedCaller callAdapter;
    JobScheduler preferences;
    com.squareup.otto.Bus executor;
    ConfigProvider userStore;

    /**
     * Injection runs inside the constructor, so the fields are set once construction returns.
     */
    public SessionApiImpl(AppComponent component) {
        component.injectSessionApi(this);
    }

    @Override
    public void fetchSessionList(String pageId, SessionListCallback<List<Session>> callback) {
        retrofit2.Call<List<Session>> sessions = service.getSessions(pageId);
        sessions.enqueue(new SessionListResponseHandler(this, callback));
    }

    /**
     * Returns the call without enqueuing it, and the caller decides how to run it;
     * SessionRepositoryImpl.fetchRemoteSessions executes it synchronously.
     */
    @Override
    public retrofit2.Call<List<Session>> fetchSessionsCall(String pageId) {
        return service.getSessions(pageId);
    }

    @Override
    public void fetchSession(String sessionId, SessionCallback<Session> callback) {
        retrofit2.Call<Session> call = service.getSession(sessionId);
        call.enqueue(new SessionResponseHandler(this, callback));
    }


    /**
     * The event id selects the target and the request carries the bookmark id and resource. The
     * handler forwards only a success or a bare error.
     */
    @Override
    public void createBookmark(String eventId, final BookmarkRequest request, BookmarkCallback callback) {
        callAdapter.enqueue(service.addBookmark(eventId, request),
                new BookmarkResponseHandler(this, callback));
    }


    /**
     * The parameter is called sessionId, but SessionRepositoryImpl.toggleBookmark passes the
     * bookmark request id here.
     */
    @Override
    public void deleteBookmark(final String sessionId, final BookmarkCallback callback) {
        callAdapter.enqueue(service.deleteBookmark(sessionId),
                new BookmarkDeleteHandler(this, callback));
    }


    /**
     * The id goes straight to getBookmarks; SessionRepositoryImpl.fetchSpeaker supplies its own id
     * argument here.
     */
    @Override
    public void fetchBookmarks(String userId, final BookmarksListCallback<List<BookmarkResponse>> callback) {
        callAdapter.enqueue(service.getBookmarks(userId),
                new BookmarksResponseHandler(this, callback));
    }


    @Override
    public void register(AppComponent component) {
        component.injectSessionApi(this);
    }
}
