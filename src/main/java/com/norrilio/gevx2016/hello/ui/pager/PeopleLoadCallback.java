/*
 * Finishes the attendee load that starts when the first hello load comes back empty, and reaches
 * the presenter through the stored HelloLoadCallback. On success the hello repository is marked
 * stale before the reload; empty and error results reload directly. Each reload uses the fallback
 * callback, so the chain ends there.
 */
package com.norrilio.gevx2016.hello.ui.pager;

import com.norrilio.gevx2016.model.Person;
import com.norrilio.gevx2016.people.PeopleRepository2;

import java.util.List;

class PeopleLoadCallback implements PeopleRepository2.LoadCallback<List<Person>> {
    final HelloLoadCallback helloCallback;

    PeopleLoadCallback(HelloLoadCallback helloCallback) {
        this.helloCallback = helloCallback;
    }

    @Override
    public void onSuccess(List<Person> people) {
        helloCallback.presenter.helloRepository.markStale();
        helloCallback.presenter.reloadHellos();
    }

    @Override
    public void onEmpty() {
        helloCallback.presenter.reloadHellos();
    }

    @Override
    public void onError(Exception e) {
        helloCallback.presenter.reloadHellos();
    }
}
