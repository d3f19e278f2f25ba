/*
 * Adapts a repository people load to PeoplePresenter. On success it passes the list, with the type
 * and category it was created with, to showPeople for filtering, sorting and saving. An empty
 * result or an error bypasses the presenter and shows null on its view directly.
 */
package com.norrilio.gevx2016.people;

import com.norrilio.gevx2016.model.Person;

import java.util.List;

/**
 * Hands a loaded people list to the presenter; no people or an error shows an empty list.
 */
class PeopleLoadedCallback implements PeopleRepository2.LoadCallback<List<Person>> {
    final PeoplePresenter presenter;
    final PeopleRepository2.PersonType type;
    final String categoryId;

    PeopleLoadedCallback(PeoplePresenter presenter, PeopleRepository2.PersonType type, String categoryId) {
        this.presenter = presenter;
        this.type = type;
        this.categoryId = categoryId;
    }

    @Override
    public void onSuccess(List<Person> people) {
        presenter.showPeople(type, categoryId, people);
    }

    @Override
    public void onEmpty() {
        // The view gets null, not an empty list, and the repository cache is left untouched.
        presenter.view.showPeople(null);
    }

    @Override
    public void onError(Exception e) {
        // The exception is dropped, so the user sees the same result as an empty load.
        presenter.view.showPeople(null);
    }
}
