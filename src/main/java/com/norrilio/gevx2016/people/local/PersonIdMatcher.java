/*
 * Adapts a single-person request to the people-list load: it receives every loaded person and
 * forwards a match by id to the wrapped Person callback, or reports onEmpty when none matches.
 */
package com.norrilio.gevx2016.people.local;

import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

class PersonIdMatcher implements PeopleRepository2.LoadCallback<List<Person>> {

    final LocalPeopleRepository repository;
    final String personId;
    final PeopleRepository2.LoadCallback callback;

    PersonIdMatcher(LocalPeopleRepository repository, String personId, PeopleRepository2.LoadCallback<Person> callback) {
        this.repository = repository;
        this.personId = personId;
        this.callback = callback;
    }
    @Override
    public void onSuccess(List<Person> people) {
        // Reached from ListResultDispatcher only with a non-null, non-empty list.
        if (people != null) {
            boolean found = false;

            for (Person person : people) {
                // Matching ignores case, and every match is forwarded, so duplicate ids call
                // onSuccess more than once.
                if (person.getId().equalsIgnoreCase(personId)) {
                    found = true;
                    callback.onSuccess(person);
                }
            }

            if (!found) {
                callback.onEmpty();
            }
        }
    }

    @Override
    public void onEmpty() {
        callback.onEmpty();
    }

    @Override
    public void onError(Exception exception) {
    }
}
