/*
 * Handles the first category load started by PeopleRepository.loadCategories. A non-empty result
 * is cached and delivered at once, and then refreshCategories reloads through the other source. An
 * empty result skips delivery and only triggers that reload.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.model.PeopleCategory;

import java.util.ArrayList;
import java.util.List;

class CategoryLoadCallback implements PeopleRepository2.LoadCallback<List<PeopleCategory>> {
    final PeopleRepository repository;
    final PeopleRepository2.PersonType type;
    final PeopleRepository2.LoadCallback delegate;
    final String key;

    CategoryLoadCallback(PeopleRepository repository, PeopleRepository2.PersonType type, PeopleRepository2.LoadCallback delegate, String key) {
        this.repository = repository;
        this.type = type;
        this.delegate = delegate;
        this.key = key;
    }

    @Override
    public void onSuccess(List<PeopleCategory> peopleCategories) {
        repository.cacheCategories(new ArrayList<>(peopleCategories));
        repository.deliverCategories(type, delegate);
        // The delegate can be called twice: once here from the first source, and again when
        // AttendeeCategoryCallback delivers the reloaded categories.
        repository.refreshCategories(key, type, delegate);
    }

    @Override
    public void onEmpty() {
        // Nothing is cached or delivered yet, so the delegate's only answer comes from the reload.
        repository.refreshCategories(key, type, delegate);
    }

    @Override
    public void onError(Exception e) {}
}
