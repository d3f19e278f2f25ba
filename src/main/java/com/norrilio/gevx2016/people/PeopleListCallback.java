/*
 * Load callback wrapped around a caller's callback for one person type and cache mode. It persists
 * or only indexes the list, forwards the result, and for DIRTY_CLEAN starts a follow-up CLEAN load
 * whatever the first outcome was.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.model.Person;

import java.util.Date;
import java.util.List;

/**
 * Indexes a loaded people list and passes it to delegate. A CLEAN result is also written to the
 * local store and stamps the sync date; after a DIRTY_CLEAN pass a CLEAN load follows.
 */
class PeopleListCallback implements PeopleRepository2.LoadCallback<List<Person>> {
    final PeopleRepository repository;
    final PeopleRepository2.LoadCallback delegate;
    final PeopleRepository2.PersonType type;
    final CacheState cacheMode;

    PeopleListCallback(PeopleRepository repository, PeopleRepository2.LoadCallback delegate, PeopleRepository2.PersonType type, CacheState cacheMode) {
        this.repository = repository;
        this.delegate = delegate;
        this.type = type;
        this.cacheMode = cacheMode;
    }

    @Override
    public void onSuccess(List<Person> people) {
        // Only CLEAN results reach the local store and move the sync date; other modes just index
        // the list.
        if (cacheMode == CacheState.CLEAN) {
            repository.storePeople(type, people);
            repository.setLastSyncDate(new Date());
        } else {
            repository.indexPeople(people);
        }

        // A null delegate is allowed; the repository work above still happens.
        if (delegate != null) {
            delegate.onSuccess(people);
        }

        // For example, a DIRTY_CLEAN load calls the delegate with its quick result, then
        // loadPeople(CLEAN) can call the same delegate again.
        if (cacheMode == CacheState.DIRTY_CLEAN) {
            repository.loadPeople(CacheState.CLEAN, type, delegate);
        }
    }

    @Override
    public void onEmpty() {
        if (delegate != null) {
            delegate.onEmpty();
        }

        if (cacheMode == CacheState.DIRTY_CLEAN) {
            repository.loadPeople(CacheState.CLEAN, type, delegate);
        }
    }

    @Override
    public void onError(Exception e) {
        if (delegate != null) {
            delegate.onError(e);
        }

        if (cacheMode == CacheState.DIRTY_CLEAN) {
            repository.loadPeople(CacheState.CLEAN, type, delegate);
        }
    }
}
