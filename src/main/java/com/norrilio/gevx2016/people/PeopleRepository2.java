/*
 * Contract for people data. Asynchronous loads report through a LoadCallback, while getPeople,
 * getCategory, getPerson and the sync-date pair answer synchronously. findPerson, getPersonById
 * and setPersonType are default methods that only delegate, to getPerson and clearPeople.
 * Overriding those two therefore changes the aliases as well.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.model.Session;

import java.util.Date;
import java.util.List;

/**
 * Speakers and attendees: loads, cached lookups and stores. Implemented by the local store
 * (people.local), the network source (people.remote) and the composite PeopleRepository.
 */
public interface PeopleRepository2 {

    /**
     * Returns nothing. The result arrives later through onSuccess, onEmpty or onError on the
     * callback.
     */
    void loadPeople(CacheState cachePolicy, PersonType personType, LoadCallback<List<Person>> callback);

    /**
     * Synchronous lookup of what is already held, with no load started.
     */
    List<Person> getPeople(PersonType personType, String category);

    void loadSessions(CacheState cachePolicy, String personId, LoadCallback<List<Session>> callback);

    void loadPerson(CacheState cachePolicy, String id, LoadCallback<Person> callback);

    void loadCategories(String query, PersonType personType, LoadCallback<List<PeopleCategory>> callback);

    PeopleCategory getCategory(PersonType personType, String categoryId);

    void notifyCategories(PersonType personType, List<PeopleCategory> categories);

    void savePeople(PersonType personType, String category, List<Person> people);

    void clearPeople(PersonType personType);

    /**
     * Starts loading the speakers of a session; they arrive as a bus event.
     */
    void loadSpeakers(String sessionId);

    Person getPerson(String id);

    Date getLastSyncDate();

    void setLastSyncDate(Date date);

    /**
     * Returns exactly what getPerson returns, null included.
     */
    default Person findPerson(String id) {
        return getPerson(id);
    }

    default Person getPersonById(String id) {
        return getPerson(id);
    }

    /**
     * Marks the people of this type for a fresh load from the server.
     */
    default void setPersonType(PersonType personType) {
        // The default does nothing but clear; the type is not stored anywhere.
        clearPeople(personType);
    }

    enum PersonType {
        SPEAKER("speaker"),
        ATTENDEE("attendee"),
        ALL("all");

        /**
         * Kept apart from the enum's name(). For example, SPEAKER has name() "SPEAKER" but
         * getName() "speaker".
         */
        private final String name;

        PersonType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * onStart and onEmpty default to doing nothing, so an implementer that does not override
     * onEmpty gets no signal for an empty result.
     */
    interface LoadCallback<T> {
        default void onStart() {
        }

        void onSuccess(T result);

        default void onEmpty() {
        }

        void onError(Exception e);
    }
}
