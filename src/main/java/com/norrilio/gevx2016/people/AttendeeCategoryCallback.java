/*
 * Reacts to a category reload. On success or empty it replaces the repository's cached speaker and
 * attendee categories with a copy of the list, or with nothing. It then hands the delegate the
 * categories for its type. Errors go straight to the delegate.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.model.PeopleCategory;

import java.util.ArrayList;
import java.util.List;

class AttendeeCategoryCallback implements PeopleRepository2.LoadCallback<List<PeopleCategory>> {
    final PeopleRepository repository;
    final PeopleRepository2.PersonType type;
    final PeopleRepository2.LoadCallback delegate;

    AttendeeCategoryCallback(PeopleRepository repository, PeopleRepository2.PersonType type, PeopleRepository2.LoadCallback delegate) {
        this.repository = repository;
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(List<PeopleCategory> peopleCategories) {
        repository.cacheCategories(new ArrayList<>(peopleCategories));
        repository.deliverCategories(type, delegate);
    }

    @Override
    public void onEmpty() {
        // An empty list still resets both category maps, so deliverCategories then reports
        // onEmpty.
        repository.cacheCategories(new ArrayList<>());
        repository.deliverCategories(type, delegate);
    }

    @Override
    public void onError(Exception e) {
        delegate.onError(e);
    }
}
