/*
 * Forwards a session load to the delegate. After any DIRTY_CLEAN outcome it asks
 * PeopleRepository.loadSessions again in CLEAN mode for the same id. The CLEAN round goes to
 * localSource and does not chain again, so there is at most one follow-up. The delegate is never
 * null-checked, so callers must pass a real callback.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.model.Session;

import java.util.List;

class SessionListCallback implements PeopleRepository2.LoadCallback<List<Session>> {
    final PeopleRepository repository;
    final PeopleRepository2.LoadCallback delegate;
    final CacheState cacheMode;
    final String key;

    SessionListCallback(PeopleRepository repository, PeopleRepository2.LoadCallback delegate, CacheState cacheMode, String key) {
        this.repository = repository;
        this.delegate = delegate;
        this.cacheMode = cacheMode;
        this.key = key;
    }

    @Override
    public void onSuccess(List<Session> sessions) {
        delegate.onSuccess(sessions);

        if (cacheMode == CacheState.DIRTY_CLEAN) {
            // The follow-up reuses the same delegate, so it receives a first answer and then the
            // CLEAN answer.
            repository.loadSessions(CacheState.CLEAN, key, delegate);
        }
    }

    @Override
    public void onEmpty() {
        delegate.onEmpty();

        if (cacheMode == CacheState.DIRTY_CLEAN) {
            repository.loadSessions(CacheState.CLEAN, key, delegate);
        }
    }

    @Override
    public void onError(Exception e) {
        delegate.onError(e);

        if (cacheMode == CacheState.DIRTY_CLEAN) {
            repository.loadSessions(CacheState.CLEAN, key, delegate);
        }
    }
}
