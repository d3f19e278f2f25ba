/*
 * Adds two default methods to PeopleRepository2 that only delegate. updateResource forwards its
 * arguments unchanged to loadCategories, and resetCache forwards to loadPeople. Implementers
 * therefore supply nothing beyond the base interface.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.companies.CacheState;
import com.norrilio.gevx2016.model.PeopleCategory;
import com.norrilio.gevx2016.model.Person;

import java.util.List;

/**
 * The people repository as the sync job sees it: reloads categories and people after a menu
 * update.
 */
public interface PeopleManager extends PeopleRepository2 {

    default void updateResource(String resourceKey, PersonType personType, LoadCallback<List<PeopleCategory>> callback) {
        loadCategories(resourceKey, personType, callback);
    }

    /**
     * Nothing is cleared here; the given policy goes to loadPeople as it is.
     */
    default void resetCache(CacheState cachePolicy, PersonType personType, LoadCallback<List<Person>> callback) {
        loadPeople(cachePolicy, personType, callback);
    }
}
