/*
 * Handles one person load started by PeopleRepository.loadPerson. A success indexes the person,
 * writes a CLEAN result back through storePeople, and then informs the delegate. Empty and error
 * results only reach the delegate, which may be null. After any DIRTY_CLEAN outcome it starts one
 * CLEAN loadPerson for the same id and delegate. That CLEAN round does not chain again.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.model.Person;

import java.util.Arrays;

class PersonCallback implements PeopleRepository2.LoadCallback<Person> {
    final PeopleRepository repository;
    final CacheState cacheMode;
    final PeopleRepository2.LoadCallback delegate;
    final String key;

    PersonCallback(PeopleRepository repository, CacheState cacheMode, PeopleRepository2.LoadCallback delegate, String key) {
        this.repository = repository;
        this.cacheMode = cacheMode;
        this.delegate = delegate;
        this.key = key;
    }

    @Override
    public void onSuccess(Person person) {
        // Indexing first means getPeople(filter, null) below, which builds its list from the
        // index, includes this person.
        repository.peopleById.put(person.id, person);

        // Only a CLEAN result is written through storePeople, into the speaker or attendee bucket
        // chosen by isSpeaker: with every indexed person of that kind, since the stored speakers
        // are replaced whole.
        if (cacheMode == CacheState.CLEAN) {
            PeopleRepository2.PersonType filter;

            if (person.isSpeaker) {
                filter = PeopleRepository2.PersonType.SPEAKER;
            } else {
                filter = PeopleRepository2.PersonType.ATTENDEE;
            }
            repository.storePeople(filter, repository.getPeople(filter, null));
        }

        if (delegate != null) {
            delegate.onSuccess(person);
        }

        if (cacheMode == CacheState.DIRTY_CLEAN) {
            // Example: a DIRTY_CLEAN success reaches the delegate here. The chained loadPerson
            // then finds the person in the index and delivers it again, and the CLEAN source may
            // deliver a third time.
            repository.loadPerson(CacheState.CLEAN, key, delegate);
        }
    }

    @Override
    public void onEmpty() {
        if (delegate != null) {
            delegate.onEmpty();
        }

        if (cacheMode == CacheState.DIRTY_CLEAN) {
            repository.loadPerson(CacheState.CLEAN, key, delegate);
        }
    }

    @Override
    public void onError(Exception e) {
        if (delegate != null) {
            delegate.onError(e);
        }

        if (cacheMode == CacheState.DIRTY_CLEAN) {
            repository.loadPerson(CacheState.CLEAN, key, delegate);
        }
    }
}
