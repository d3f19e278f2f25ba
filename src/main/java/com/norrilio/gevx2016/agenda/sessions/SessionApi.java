/*
 * Declares the remote session and bookmark operations. Each reports asynchronously through one of
 * the nested callback interfaces. The exception is fetchSessionsCall, which returns a Retrofit
 * call that has not run yet, for the caller to execute.
 */
package com.norrilio.gevx2016.agenda.sessions;

import com.norrilio.gevx2016.di.AppComponent;
import com.norrilio.gevx2016.engine.api.model.BookmarkRequest;
import com.norrilio.gevx2016.engine.api.model.BookmarkResponse;
import com.norrilio.gevx2016.model.Session;

import java.util.List;

public interface SessionApi {

    void fetchSessionList(String eventId, SessionListCallback<java.util.List<Session>> callback);

    void fetchSession(String sessionId, SessionCallback<Session> callback);

    void createBookmark(String eventId, BookmarkRequest bookmarkRequest, BookmarkCallback callback);

    void deleteBookmark(String id, BookmarkCallback handler);

    void fetchBookmarks(String eventId, BookmarksListCallback<java.util.List<BookmarkResponse>> callback);

    retrofit2.Call<List<Session>> fetchSessionsCall(String pageId);

    /**
     * Lets the repository run the component's injection into an implementation after constructing
     * it.
     */
    void register(AppComponent component);

    interface BookmarksListCallback<T> {
        void onSuccess(List<BookmarkResponse> responses);

        void onError();
    }

    interface BookmarkCallback<T> {
        void onSuccess(BookmarkResponse response);

        void onError();
    }

    /**
     * Has only a success method, so a caller gets no signal when a single-session fetch does not
     * succeed.
     */
    interface SessionCallback<T> {
        void onSuccess(Session session);
    }

    interface SessionListCallback<T> {
        void onError(Exception error);

        void onSuccess(List<Session> sessions);
    }

}
